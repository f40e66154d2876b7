// Stand-in for the app's backend: the paths of the [orders] area (cart, parts orders, payment,
// invoices, after-sale cases and complaints).
package backend;

import static backend.Db.now;
import static backend.Db.s;
import static backend.Req.mine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Tables: "carPartCart" (userId, carPartId, num), "carPartOrder" (one per shop of a checkout;
 * status 1 freight to set, 2 to pay, 3 to ship, 4 shipped, 5 to review, 6 done, 7 closed; money in
 * cents), "carPartOrderDetail" (its lines, with the after-sale state refundType/refundStatus),
 * "carPartOrderRefund" (refundStype 1 refund, 2 return and refund, 3 exchange; refundStatus 1
 * applied), "carPartOrderComplaint", and the review rows "carPartEvaluate" the [home] lists read.
 * Reads "carPart" (the catalogue; onlineStock) and "user" (shops). The seller's back office is
 * played at once: freight is set when the order is placed, the order ships when it is paid, and
 * the shop answers a complaint when it is filed. Nothing is paid except through notifyTest.
 */
public class RoutesOrders {
    static final String NOTIFY = "/app/car/carPartOrder/notifyTest";

    static void register(Backend b) {
        b.on("/app/car/carPartCart/list", RoutesOrders::cartList);
        b.on("/app/car/carPartCart/set", RoutesOrders::cartSet);

        b.on("/app/car/carPartOrder/add", RoutesOrders::add);
        b.on("/app/car/carPartOrder/pageList", RoutesOrders::pageList);
        b.on("/app/car/carPartOrder/getPayParam", RoutesOrders::payParam);
        b.on(NOTIFY, RoutesOrders::notifyPaid);
        b.on("/app/car/carPartOrder/close", r -> move(r, "7", "订单不能关闭", "1", "2"));
        b.on("/app/car/carPartOrder/confirm", r -> move(r, "5", "订单未发货", "4"));
        b.on("/app/car/carPartOrder/evaluate", RoutesOrders::evaluate);
        b.on("/app/car/carPartOrder/setInvoice", RoutesOrders::setInvoice);
        b.on("/app/car/carPartOrder/queryTrack", RoutesOrders::track);

        b.on("/app/car/carPartOrderRefund/add", RoutesOrders::refundAdd);
        b.on("/app/car/carPartOrderRefund/pageList", RoutesOrders::refundList);

        b.on("/app/car/carPartOrderComplaint/add", RoutesOrders::complaintAdd);
        b.on("/app/car/carPartOrderComplaint/get", RoutesOrders::complaintGet);
        b.on("/app/car/carPartOrderComplaint/cancel", RoutesOrders::complaintCancel);
    }

    static long n(Object o) {
        return (long) Db.num(o);
    }

    static Map<String, Object> part(Req r, String id) {
        Map<String, Object> part = r.db().get("carPart", id);
        if (part == null) {
            throw new ApiError(1, "商品不存在");
        }
        return part;
    }

    // ---- cart ----

    /** The user's cart, one entry per shop: {shopId, shopName, list: the parts (id = carPartId)}. */
    static Object cartList(Req r) {
        Map<String, Map<String, Object>> shops = new LinkedHashMap<>();
        for (Map<String, Object> c : r.mine("carPartCart")) {
            Map<String, Object> part = r.db().get("carPart", c.get("carPartId"));
            if (part == null) {
                continue;
            }
            String shopId = s(part.get("shopId"));
            Map<String, Object> shop = shops.computeIfAbsent(shopId, k -> {
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("shopId", k);
                e.put("shopName", RoutesHome.shopName(r, k));
                e.put("list", new ArrayList<Map<String, Object>>());
                return e;
            });
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", s(part.get("id")));
            item.put("shopId", shopId);
            for (String k : new String[]{"itemName", "brand", "byq", "bzgg", "pjspt", "price", "onlineStock"}) {
                item.put(k, s(part.get(k)));
            }
            item.put("num", s(c.get("num")));
            ((List<Map<String, Object>>) shop.get("list")).add(item);
        }
        return new ArrayList<>(shops.values());
    }

    /** num is added to the part's count in the cart; num 0 removes the part. */
    static Object cartSet(Req r) {
        Map<String, Object> user = r.user();
        Map<String, Object> part = part(r, r.p("carPartId"));
        int num = r.i("num", 0);
        List<Map<String, Object>> rows = r.db().where("carPartCart",
                c -> mine(c, user) && s(part.get("id")).equals(s(c.get("carPartId"))));
        if (num == 0) {
            for (Map<String, Object> c : rows) {
                r.db().delete("carPartCart", c.get("id"));
            }
            return null;
        }
        if (s(part.get("shopId")).equals(s(user.get("id")))) {
            throw new ApiError(1, "商家不能添加自己的产品到购物车");
        }
        long total = (rows.isEmpty() ? 0 : n(rows.get(0).get("num"))) + num;
        if (total > n(part.get("onlineStock"))) {
            throw new ApiError(1, "库存不足");
        }
        if (total < 1) {
            throw new ApiError(1, "数量不能少于1件");
        }
        if (rows.isEmpty()) {
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("userId", s(user.get("id")));
            c.put("carPartId", s(part.get("id")));
            c.put("num", String.valueOf(total));
            r.db().insert("carPartCart", c);
        } else {
            r.db().update(rows.get(0), Map.of("num", String.valueOf(total)));
        }
        return null;
    }

    // ---- orders ----

    /**
     * One order per shop of buyInfo ([{shopId, remark, parts: [{carPartId, num}]}]); data = the new
     * order ids. Stock is taken at once; the shop sets the freight at once (status 2): same-city
     * delivery (the shop's freeSwitch 1 and its city in the address) costs its freeFee unless the
     * goods exceed its freeAmount, other deliveries ¥10.
     */
    static Object add(Req r) {
        Map<String, Object> user = r.user();
        JsonArray buy;
        try {
            buy = JsonParser.parseString(r.p("buyInfo")).getAsJsonArray();
        } catch (RuntimeException e) {
            buy = new JsonArray();
        }
        if (buy.size() == 0) {
            throw new ApiError(1, "请选择商品");
        }
        if (r.p("address").isEmpty()) {
            throw new ApiError(1, "请选择收货地址");
        }
        // Checked in full before anything is written.
        for (JsonElement e : buy) {
            for (JsonElement p : e.getAsJsonObject().getAsJsonArray("parts")) {
                Map<String, Object> part = part(r, s(p.getAsJsonObject().get("carPartId").getAsString()));
                if (s(part.get("shopId")).equals(s(user.get("id")))) {
                    throw new ApiError(1, "商家不能购买自己的产品");
                }
                if (p.getAsJsonObject().get("num").getAsLong() > n(part.get("onlineStock"))) {
                    throw new ApiError(1, "库存不足");
                }
            }
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement e : buy) {
            JsonObject shopBuy = e.getAsJsonObject();
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("orderNo", "PJ" + System.currentTimeMillis() + (int) (Math.random() * 10));
            o.put("userId", s(user.get("id")));
            o.put("shopId", shopBuy.get("shopId").getAsString());
            o.put("username", r.p("username"));
            o.put("mobile", r.p("mobile"));
            o.put("address", r.p("address"));
            o.put("remark", shopBuy.has("remark") ? shopBuy.get("remark").getAsString() : "");
            o.put("ysType", r.p("ysType"));
            o.put("isFromCart", r.p("isFromCart"));
            o.put("invoiceType", "0");
            invoice(r, o);
            o.put("complaintStatus", "0");
            o.put("status", "1");
            o.put("gmtCreate", now());
            r.db().insert("carPartOrder", o);
            long price = 0;
            for (JsonElement pe : shopBuy.getAsJsonArray("parts")) {
                Map<String, Object> part = part(r, pe.getAsJsonObject().get("carPartId").getAsString());
                long num = pe.getAsJsonObject().get("num").getAsLong();
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("carPartOrderId", s(o.get("id")));
                d.put("carPartId", s(part.get("id")));
                for (String k : new String[]{"itemName", "brand", "bzgg", "pjspt", "price"}) {
                    d.put(k, s(part.get(k)));
                }
                d.put("num", String.valueOf(num));
                d.put("totalPrice", String.valueOf(n(part.get("price")) * num));
                d.put("refundType", "0");
                d.put("refundStatus", "0");
                r.db().insert("carPartOrderDetail", d);
                price += n(part.get("price")) * num;
                r.db().update(part, Map.of("onlineStock", String.valueOf(n(part.get("onlineStock")) - num)));
                if (r.p("isFromCart").equals("1")) {
                    for (Map<String, Object> c : r.db().where("carPartCart",
                            c -> mine(c, user) && s(part.get("id")).equals(s(c.get("carPartId"))))) {
                        r.db().delete("carPartCart", c.get("id"));
                    }
                }
            }
            // The seller's back office sets the freight.
            Map<String, Object> shop = r.db().get("user", o.get("shopId"));
            boolean city = shop != null && s(shop.get("freeSwitch")).equals("1")
                    && !s(shop.get("companyAddrCity")).isEmpty() && r.p("address").contains(s(shop.get("companyAddrCity")));
            long freight = city ? (price > n(shop.get("freeAmount")) * 100 ? 0 : n(shop.get("freeFee")) * 100) : 1000;
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("price", String.valueOf(price));
            v.put("isCity", city ? "1" : "0");
            v.put("freeFee", String.valueOf(freight));
            v.put("totalPrice", String.valueOf(price + freight));
            v.put("status", "2");
            r.db().update(o, v);
            ids.add(s(o.get("id")));
        }
        return ids;
    }

    static final String[] INVOICE = {"invoiceCompany", "invoiceTax", "invoiceCompanyAddress", "invoicePhone",
            "invoiceBank", "invoiceBankNo", "invoiceUsername", "invoiceMobile", "invoiceAddress"};

    /** Copies the invoice params (when invoiceType is sent) into the order. */
    static void invoice(Req r, Map<String, Object> o) {
        if (r.p("invoiceType").isEmpty()) {
            return;
        }
        o.put("invoiceType", r.p("invoiceType"));
        for (String k : INVOICE) {
            o.put(k, r.p(k));
        }
    }

    /** The caller's order named by carPartOrderId. */
    static Map<String, Object> order(Req r) {
        Map<String, Object> o = r.db().get("carPartOrder", r.p("carPartOrderId"));
        if (o == null || !mine(o, r.user())) {
            throw new ApiError(1, "订单不存在");
        }
        return o;
    }

    static List<Map<String, Object>> lines(Req r, Object orderId) {
        return r.db().where("carPartOrderDetail", d -> s(orderId).equals(s(d.get("carPartOrderId"))));
    }

    /** An order as the app's CarPartOrderBean reads it. */
    static Map<String, Object> view(Req r, Map<String, Object> o) {
        Map<String, Object> v = texts(o);
        v.put("shopName", RoutesHome.shopName(r, o.get("shopId")));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> d : lines(r, o.get("id"))) {
            list.add(line(d));
        }
        v.put("carPartOrderDetailList", list);
        return v;
    }

    static Map<String, Object> line(Map<String, Object> d) {
        Map<String, Object> v = texts(d);
        v.put("yf", "0");
        return v;
    }

    /** A copy of the row with every value as text. */
    static Map<String, Object> texts(Map<String, Object> row) {
        Map<String, Object> v = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : row.entrySet()) {
            v.put(e.getKey(), s(e.getValue()));
        }
        return v;
    }

    /** searchStatus 0 all, 1 awaiting payment (1 and 2), 3/4/5 that status; key: order number, shop or part. */
    static Object pageList(Req r) {
        String st = r.p("searchStatus");
        String key = r.p("key").trim();
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> all = r.mine("carPartOrder");
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> v = view(r, all.get(i));
            String status = s(v.get("status"));
            boolean inTab = st.isEmpty() || st.equals("0") || st.equals(status) || (st.equals("1") && status.equals("2"));
            if (inTab && (key.isEmpty() || matches(v, key))) {
                out.add(v);
            }
        }
        return Page.of(out, r);
    }

    static boolean matches(Map<String, Object> v, String key) {
        if (s(v.get("orderNo")).contains(key) || s(v.get("shopName")).contains(key)) {
            return true;
        }
        for (Map<String, Object> d : (List<Map<String, Object>>) v.get("carPartOrderDetailList")) {
            if (s(d.get("itemName")).contains(key) || s(d.get("brand")).contains(key)) {
                return true;
            }
        }
        return false;
    }

    /** The pay param of the chosen channel (1 Alipay, 2 WeChat, 3 UnionPay) for an order at status 2. */
    static Object payParam(Req r) {
        Map<String, Object> o = order(r);
        int payType = Backend.payType(r);
        if (!s(o.get("status")).equals("2")) {
            throw new ApiError(1, s(o.get("status")).equals("1") ? "等待卖家设置运费" : "订单不是待付款状态");
        }
        r.db().update(o, Map.of("payType", String.valueOf(payType)));
        return Backend.payParam(s(o.get("orderNo")), payType, NOTIFY);
    }

    /** The payment notice (orderNo): the order is paid (3), and the shop ships it at once (4, with a waybill). */
    static Object notifyPaid(Req r) {
        Map<String, Object> o = Backend.noticed(r, "carPartOrder");
        if (!s(o.get("status")).equals("2")) {
            throw new ApiError(1, "订单不是待付款状态");
        }
        String now = now();
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("status", "4");
        v.put("payTime", now);
        v.put("sendTime", now);
        v.put("kddh", "SF" + System.currentTimeMillis());
        v.put("kdgs", "顺丰速运");
        v.put("kdgsbm", "SF");
        r.db().update(o, v);
        return null;
    }

    /** Moves the caller's order to status "to" when it is in one of the "from" statuses (close puts the stock back). */
    static Object move(Req r, String to, String refused, String... from) {
        Map<String, Object> o = order(r);
        if (!List.of(from).contains(s(o.get("status")))) {
            throw new ApiError(1, refused);
        }
        if (to.equals("7")) {
            for (Map<String, Object> d : lines(r, o.get("id"))) {
                Map<String, Object> part = r.db().get("carPart", d.get("carPartId"));
                if (part != null) {
                    r.db().update(part, Map.of("onlineStock", String.valueOf(n(part.get("onlineStock")) + n(d.get("num")))));
                }
            }
        }
        r.db().update(o, Map.of("status", to, to.equals("7") ? "closeTime" : "confirmTime", now()));
        return null;
    }

    /** The review of an order awaiting it (status 5 → 6): one "carPartEvaluate" row, id = the order id. */
    static Object evaluate(Req r) {
        Map<String, Object> o = order(r);
        if (!s(o.get("status")).equals("5")) {
            throw new ApiError(1, "订单不能评价");
        }
        if (r.p("evaluateContent").isEmpty()) {
            throw new ApiError(1, "请输入评价内容");
        }
        List<String> partIds = new ArrayList<>();
        for (Map<String, Object> d : lines(r, o.get("id"))) {
            partIds.add(s(d.get("carPartId")));
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", s(o.get("id")));
        e.put("carPartOrderId", s(o.get("id")));
        e.put("carPartId", String.join(",", partIds));
        e.put("userId", s(o.get("userId")));
        e.put("shopId", s(o.get("shopId")));
        e.put("score", r.i("score", 0));
        e.put("evaluateContent", r.p("evaluateContent"));
        e.put("evaluateImgs", r.p("evaluateImgs"));
        e.put("evaluateTime", now());
        r.db().insert("carPartEvaluate", e);
        r.db().update(o, Map.of("status", "6"));
        return null;
    }

    /** The invoice of a received order that has none yet. */
    static Object setInvoice(Req r) {
        Map<String, Object> o = order(r);
        if (!s(o.get("invoiceType")).equals("0") && !s(o.get("invoiceType")).isEmpty()) {
            throw new ApiError(1, "该订单已申请开票");
        }
        if (!r.p("invoiceType").equals("1") && !r.p("invoiceType").equals("2")) {
            throw new ApiError(1, "请选择发票类型");
        }
        Map<String, Object> v = new LinkedHashMap<>();
        invoice(r, v);
        r.db().update(o, v);
        return null;
    }

    /** The steps of the caller's shipment with this waybill, newest first: {time, context}. */
    static Object track(Req r) {
        Map<String, Object> user = r.user();
        for (Map<String, Object> o : r.db().where("carPartOrder", o -> mine(o, user) && !r.p("kddh").isEmpty()
                && r.p("kddh").equals(s(o.get("kddh"))))) {
            List<Map<String, Object>> out = new ArrayList<>();
            if (!s(o.get("confirmTime")).isEmpty()) {
                out.add(step(s(o.get("confirmTime")), "已签收，签收人：" + s(o.get("username"))));
            }
            out.add(step(s(o.get("sendTime")), "【" + RoutesHome.shopName(r, o.get("shopId")) + "】已发货，"
                    + s(o.get("kdgs")) + "已揽收，运单号" + s(o.get("kddh"))));
            return out;
        }
        throw new ApiError(1, "暂无物流信息");
    }

    static Map<String, Object> step(String time, String context) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("time", time);
        m.put("context", context);
        return m;
    }

    // ---- after-sale ----

    /** A refund (refundStype 1/2) or exchange (3, with the delivery address) on one line of a paid order (status 3/4). */
    static Object refundAdd(Req r) {
        Map<String, Object> o = order(r);
        if (!s(o.get("status")).equals("3") && !s(o.get("status")).equals("4")) {
            throw new ApiError(1, "当前订单状态不能申请售后");
        }
        Map<String, Object> d = r.db().get("carPartOrderDetail", r.p("carPartOrderDetailId"));
        if (d == null || !s(o.get("id")).equals(s(d.get("carPartOrderId")))) {
            throw new ApiError(1, "商品不存在");
        }
        String stype = r.p("refundStype");
        if (!List.of("1", "2", "3").contains(stype)) {
            throw new ApiError(1, "请选择服务类型");
        }
        if (r.p("refundReason").isEmpty()) {
            throw new ApiError(1, stype.equals("3") ? "请选择换货原因" : "请选择退款原因");
        }
        if (List.of("1", "2").contains(s(d.get("refundStatus")))) {
            throw new ApiError(1, "该商品已申请售后");
        }
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("orderno", "TK" + System.currentTimeMillis());
        f.put("userId", s(o.get("userId")));
        f.put("shopId", s(o.get("shopId")));
        f.put("carPartOrderId", s(o.get("id")));
        f.put("carPartOrderDetailId", s(d.get("id")));
        for (String k : new String[]{"refundReason", "refundSm", "refundImgs", "refundStype"}) {
            f.put(k, r.p(k));
        }
        if (stype.equals("3")) {
            if (r.p("address").isEmpty()) {
                throw new ApiError(1, "请选择收货地址");
            }
            f.put("username", r.p("username"));
            f.put("mobile", r.p("mobile"));
            f.put("address", r.p("address"));
        }
        f.put("refundStatus", "1");
        f.put("gmtCreate", now());
        r.db().insert("carPartOrderRefund", f);
        r.db().update(d, Map.of("refundType", stype, "refundStatus", "1"));
        return null;
    }

    /** The caller's after-sale cases, newest first, each as its order with the one line in carPartOrderDetail. */
    static Object refundList(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> all = r.mine("carPartOrderRefund");
        for (int i = all.size() - 1; i >= 0; i--) {
            Map<String, Object> f = all.get(i);
            Map<String, Object> o = r.db().get("carPartOrder", f.get("carPartOrderId"));
            Map<String, Object> d = r.db().get("carPartOrderDetail", f.get("carPartOrderDetailId"));
            if (o == null || d == null) {
                continue;
            }
            Map<String, Object> v = view(r, o);
            for (Map.Entry<String, Object> e : f.entrySet()) {
                if (!e.getKey().equals("id")) {
                    v.put(e.getKey(), s(e.getValue()));
                }
            }
            Map<String, Object> l = line(d);
            l.put("totalPrice", s(d.get("totalPrice")));
            v.put("carPartOrderDetail", l);
            out.add(v);
        }
        return Page.of(out, r);
    }

    // ---- complaints ----

    /** A complaint on the caller's order; the shop answers it at once (status 2). */
    static Object complaintAdd(Req r) {
        Map<String, Object> o = order(r);
        if (r.p("content").isEmpty()) {
            throw new ApiError(1, "请输入投诉理由");
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("carPartOrderId", s(o.get("id")));
        c.put("userId", s(o.get("userId")));
        c.put("shopId", s(o.get("shopId")));
        c.put("content", r.p("content"));
        c.put("imgs", r.p("imgs"));
        c.put("isCancel", "0");
        c.put("status", "2");
        c.put("shopContent", "您好，已收到您的投诉，我们会尽快与您联系处理。");
        c.put("shopImgs", "");
        c.put("plateformContent", "");
        c.put("gmtCreate", now());
        r.db().insert("carPartOrderComplaint", c);
        r.db().update(o, Map.of("complaintStatus", "1"));
        return null;
    }

    /** The latest complaint on the caller's order. */
    static Object complaintGet(Req r) {
        Map<String, Object> o = order(r);
        List<Map<String, Object>> cs = r.db().where("carPartOrderComplaint", c -> s(o.get("id")).equals(s(c.get("carPartOrderId"))));
        if (cs.isEmpty()) {
            throw new ApiError(1, "暂无投诉");
        }
        return texts(cs.get(cs.size() - 1));
    }

    static Object complaintCancel(Req r) {
        Map<String, Object> user = r.user();
        Map<String, Object> c = r.db().get("carPartOrderComplaint", r.p("id"));
        if (c == null || !mine(c, user)) {
            throw new ApiError(1, "投诉不存在");
        }
        if (s(c.get("isCancel")).equals("1")) {
            throw new ApiError(1, "投诉已撤销");
        }
        r.db().update(c, Map.of("isCancel", "1"));
        return null;
    }
}
