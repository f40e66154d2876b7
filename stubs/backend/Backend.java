// Stand-in for the app's backend server (HttpConstants.HOST and the other hosts the code names):
// a small HTTP server on this machine answering the paths the app calls with
// {"code":0,"msg":"操作成功","data":…}, and WeChat's API paths the app GETs (api.weixin.qq.com) bare
// as WeChat does. Each area registers its paths in backend.Routes<Area>.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Backend {
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, Handler> bare = new ConcurrentHashMap<>();
    private final Map<String, String> pages = new ConcurrentHashMap<>();
    private final Db db;
    private final File uploadDir;
    private HttpServer server;
    private ExecutorService executor;

    private Backend(String dataFile) throws Exception {
        db = new Db(dataFile);
        uploadDir = dataFile != null ? new File(dataFile + ".files")
                : Files.createTempDirectory("backend-files").toFile();
        uploadDir.mkdirs();
        on("/common/file/upload", this::upload);
        RoutesLogin.register(this);
        RoutesHome.register(this);
        RoutesInquiry.register(this);
        RoutesCar.register(this);
        RoutesOrders.register(this);
        RoutesMine.register(this);
        RoutesMarketing.register(this);
        RoutesTech.register(this);
        RoutesSettings.register(this);
    }

    /** Starts a server on the port (0 = a free one); dataFile (may be null) keeps the tables. */
    public static Backend start(int port, String dataFile) {
        try {
            Backend b = new Backend(dataFile);
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            b.server.createContext("/", b::serve);
            b.executor = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            });
            b.server.setExecutor(b.executor);
            b.server.start();
            return b;
        } catch (Exception e) {
            throw new RuntimeException("backend failed to start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public Db db() {
        return db;
    }

    public void on(String path, Handler h) {
        handlers.put(path, h);
    }

    /** Answers the path with the handler's value as bare JSON (WeChat's API form, no code/msg/data). */
    public void bare(String path, Handler h) {
        bare.put(path, h);
    }

    /** Serves a fixed HTML page at the path (the web pages the app opens in a WebView). */
    public void page(String path, String html) {
        pages.put(path, html);
    }

    private void serve(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/upload/")) {
                File f = new File(uploadDir, new File(path).getName());
                if (f.isFile()) {
                    send(ex, 200, "application/octet-stream", Files.readAllBytes(f.toPath()));
                } else {
                    send(ex, 404, "text/plain", new byte[0]);
                }
                return;
            }
            if (bare.containsKey(path)) {
                send(ex, 200, "application/json;charset=utf-8", Db.GSON.toJson(bare.get(path).handle(new Req(this, ex))).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (pages.containsKey(path)) {
                send(ex, 200, "text/html;charset=utf-8", pages.get(path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> reply = new LinkedHashMap<>();
            Handler h = handlers.get(path);
            try {
                if (h == null) {
                    throw new ApiError(404, "接口不存在: " + path);
                }
                Object data = h.handle(new Req(this, ex));
                reply.put("code", 0);
                reply.put("msg", "操作成功");
                if (data instanceof Page) {
                    reply.put("count", ((Page) data).count);
                    data = ((Page) data).rows;
                }
                if (data != null) {
                    reply.put("data", data);
                }
            } catch (ApiError e) {
                reply.clear();
                reply.put("code", e.code);
                reply.put("msg", e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                reply.clear();
                reply.put("code", 500);
                reply.put("msg", "服务器错误: " + e);
            }
            send(ex, 200, "application/json;charset=utf-8", Db.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** /common/file/upload (multipart "file"): stores the file; data = the URL it is served at. */
    private Object upload(Req r) throws Exception {
        File f = r.file("file");
        if (f == null) {
            throw new ApiError(1, "请选择文件");
        }
        String ext = f.getName().contains(".") ? f.getName().substring(f.getName().lastIndexOf('.')) : "";
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        Files.copy(f.toPath(), new File(uploadDir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        return r.url("/upload/" + name);
    }

    /** The "payType" param of a pay path: 1 Alipay, 2 WeChat, 3 UnionPay. */
    static int payType(Req r) {
        int payType = r.i("payType", 0);
        if (payType < 1 || payType > 3) {
            throw new ApiError(1, "请选择支付方式");
        }
        return payType;
    }

    /** The order of the table a notifyTest path's notice names by its "orderNo". */
    static Map<String, Object> noticed(Req r, String table) {
        for (Map<String, Object> o : r.db().where(table, o -> r.p("orderNo").equals(Db.s(o.get("orderNo"))))) {
            return o;
        }
        throw new ApiError(1, "订单不存在");
    }

    /**
     * What a pay path answers for payType 1 (Alipay "param"), 3 (UnionPay "tn", "type") or 2 (WeChat's
     * fields): the order number and the module's notifyTest path, in the format at the top of the
     * Alipay PayTask stand-in. Only that notice marks the order paid.
     */
    static Map<String, Object> payParam(Object orderNo, int payType, String notify) {
        String param = "out_trade_no=" + orderNo + "&notify_url=" + notify;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("orderNo", orderNo);
        if (payType == 1) {
            // In this stub, Alipay's order string is just the unsigned text
            // "out_trade_no=…&notify_url=…". A real order string handed to Alipay's PayTask also
            // carries the app's id, the order details and a signature.
            d.put("param", param);
        } else if (payType == 3) {
            d.put("tn", param);
            d.put("type", "00");
        } else {
            // The appid, partnerid and sign values here are fixed strings, and prepayid is the
            // same param text the other pay types get. In WeChat Pay, prepayid is issued by
            // WeChat's order API, and sign is computed over these fields with the merchant's key.
            d.put("appid", "wx_app");
            d.put("partnerid", "partner");
            d.put("prepayid", param);
            d.put("package", "Sign=WXPay");
            d.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            d.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            d.put("sign", "sign");
        }
        return d;
    }

    /** Starts the server alone: java backend.Backend [PORT [DATAFILE]]. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Backend b = start(port, args.length > 1 ? args[1] : null);
        System.out.println("backend listening on http://127.0.0.1:" + b.port());
    }
}
