// Stand-in for the app's backend: one request's path, params (query string, form-urlencoded or
// multipart body) and uploaded files.
package backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Req {
    private final Backend backend;
    private final HttpExchange ex;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    Req(Backend backend, HttpExchange ex) throws Exception {
        this.backend = backend;
        this.ex = ex;
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (body.length > 0 && (type == null || type.contains("form-urlencoded"))) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        }
    }

    public String path() {
        return ex.getRequestURI().getPath();
    }

    /** The param's value, or "". */
    public String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public int i(String name, int def) {
        try {
            return Integer.parseInt(p(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public Map<String, String> params() {
        return params;
    }

    /** The uploaded file of a multipart part, or null. */
    public File file(String name) {
        return files.get(name);
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    public Backend backend() {
        return backend;
    }

    public Db db() {
        return backend.db();
    }

    /** The row of the user the "token" param names. */
    public Map<String, Object> user() {
        String token = p("token");
        if (!token.isEmpty()) {
            for (Map<String, Object> u : db().where("user", u -> token.equals(u.get("token")))) {
                return u;
            }
        }
        throw new ApiError(401, "登录已失效,请重新登录");
    }

    /** The caller's rows of the table (those whose "userId" is the caller's id). */
    public List<Map<String, Object>> mine(String table) {
        Map<String, Object> u = user();
        return db().where(table, row -> mine(row, u));
    }

    /** Whether the row's "userId" is the user's id. */
    static boolean mine(Map<String, Object> row, Map<String, Object> user) {
        return Db.s(user.get("id")).equals(Db.s(row.get("userId")));
    }

    /** The address of a path on this server, as the caller reached it. */
    public String url(String path) {
        String host = header("Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + backend.port()) + path;
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] body, String boundary) throws Exception {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int from = headEnd + 4;
            int len = Math.max(0, next - 2 - from); // CRLF before the delimiter
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                String fname = head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                File f = File.createTempFile("upload", "-" + new File(fname).getName().replaceAll("[^\\w.-]", "_"));
                f.deleteOnExit();
                Files.write(f.toPath(), Arrays.copyOfRange(body, from, from + len));
                files.put(name, f);
            } else {
                params.put(name, new String(body, from, len, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
