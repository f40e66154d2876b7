// Stand-in for the app's backend: the paths of the [car] area (new-car listings, their search and
// detail, car orders with the deposit's payment, refund, invoice and review, and the sell-car
// listings a dealer publishes).
package backend;

import static backend.Db.now;
import static backend.Db.num;
import static backend.Db.s;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Tables: "car" (a dealer's listing as /car/add posts it, plus userId/shopId = the dealer,
 * isDeleted, salesNum; money in cents), "carOrder" (buyer userId, dealer shopId, the car's
 * figures copied, status 1 unpaid, 2 paid, 3 checked by the dealer, 4 invoice to upload, 5 to
 * review, 6 done, 7 deposit refund: refundStats 1 asked, 2 refunded, 3 refused (refundType 3);
 * refundType 1/2 = asked within / after 24 h of payTime), "carClick" (search click tracking),
 * "carEvaluate" (the review, id = the order id, read by the [home] review paths) and the seeded
 * "commissionCarSale" (deposit by sale price in yuan: minPrice ≤ price < maxPrice → frontMoney in
 * cents).
 */
public class RoutesCar {
    static final String NOTIFY = "/app/car/carOrder/notifyTest";
    static final List<String> CAR_FIELDS = Arrays.asList("salePrice", "tid", "img", "cTimerModelName", "cModelYear",
            "cOemBrand", "cSeriesBbg", "stock", "carImg", "vedio", "temporaryLicensing", "refundType", "price",
            "frontMoney", "serviceFee", "color", "regionShow", "regionCodeMatch", "regionAppMatch");

    static void register(Backend b) {
        b.on("/app/commission/commissionCarSale/getFrontMoney", RoutesCar::frontMoney);
        b.on("/app/car/car/add", RoutesCar::add);
        b.on("/app/car/car/modify", RoutesCar::modify);
        b.on("/app/car/car/del", r -> {
            r.db().update(own(r, r.p("id")), Map.of("isDeleted", "1"));
            return null;
        });
        b.on("/app/car/car/get", r -> view(r, car(r, r.p("id"))));
        b.on("/app/car/car/myList", r -> {
            String me = s(r.user().get("id"));
            return Page.of(views(r, c -> me.equals(s(c.get("userId")))), r);
        });
        b.on("/app/car/car/pageList", RoutesCar::pageList);
        b.on("/app/car/car/likeList", RoutesCar::likeList);
        b.on("/app/car/car/clickCar", r -> click(r, "about"));
        b.on("/app/car/car/clickLikeCar", r -> click(r, "like"));

        b.on("/app/car/carOrder/add", RoutesCar::orderAdd);
        b.on("/app/car/carOrder/setInvoice", RoutesCar::setInvoice);
        b.on("/app/car/carOrder/getPayParam", RoutesCar::payParam);
        b.on(NOTIFY, RoutesCar::notifyPaid);
        b.on("/app/car/carOrder/myBuyPageList", r -> orders(r, "userId"));
        b.on("/app/car/carOrder/mySellPageList", r -> orders(r, "shopId"));
        b.on("/app/car/carOrder/check", r -> {
            step(order(r, "shopId"), "2", "3");
            r.db().save();
            return null;
        });
        b.on("/app/car/carOrder/comfirm", RoutesCar::confirm);
        b.on("/app/car/carOrder/refundApply24", r -> refund(r, true));
        b.on("/app/car/carOrder/refundApply", r -> refund(r, false));
        b.on("/app/car/carOrder/cancelRefundApply", RoutesCar::cancelRefund);
        b.on("/app/car/carOrder/refundApss", RoutesCar::refundAgree);
        b.on("/app/car/carOrder/refundRefuse", RoutesCar::refundRefuse);
        b.on("/app/car/carOrder/invoice", RoutesCar::invoice);
        b.on("/app/car/carOrder/evaluate", RoutesCar::evaluate);
    }

    // ---- listings ----

    /** The deposit proposed for a sale price (yuan), in cents. */
    static Object frontMoney(Req r) {
        r.user();
        double price = num(r.p("salePrice"));
        for (Map<String, Object> rule : r.db().all("commissionCarSale")) {
            if (price >= num(rule.get("minPrice")) && price < num(rule.get("maxPrice"))) {
                return s(rule.get("frontMoney"));
            }
        }
        throw new ApiError(1, "未设置定金规则");
    }

    /** Only a VIP car dealer (type 3/4) publishes; the figures arrive as the form sends them. */
    static Object add(Req r) {
        Map<String, Object> u = r.user();
        if (!"3".equals(s(u.get("type"))) && !"4".equals(s(u.get("type")))) {
            throw new ApiError(1, "只有汽车经销商可以发布卖车信息");
        }
        if (!"1".equals(s(u.get("isVip")))) {
            throw new ApiError(1, "只有会员可以发布卖车信息");
        }
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("userId", s(u.get("id")));
        car.put("shopId", s(u.get("id")));
        fill(r, car);
        car.put("salesNum", "0");
        car.put("isDeleted", "0");
        r.db().insert("car", car);
        return null;
    }

    static Object modify(Req r) {
        fill(r, own(r, r.p("id")));
        r.db().save();
        return null;
    }

    static void fill(Req r, Map<String, Object> car) {
        for (String f : CAR_FIELDS) {
            car.put(f, r.p(f));
        }
        if (r.p("tid").isEmpty() || r.p("salePrice").isEmpty() || num(r.p("frontMoney")) <= 0) {
            throw new ApiError(1, "请填写完整的车辆信息");
        }
    }

    static Map<String, Object> car(Req r, String id) {
        Map<String, Object> car = r.db().get("car", id);
        if (car == null || "1".equals(s(car.get("isDeleted")))) {
            throw new ApiError(1, "车辆不存在");
        }
        return car;
    }

    static Map<String, Object> own(Req r, String id) {
        Map<String, Object> car = car(r, id);
        if (!s(r.user().get("id")).equals(s(car.get("userId")))) {
            throw new ApiError(1, "只能修改自己发布的车辆");
        }
        return car;
    }

    static boolean promoted(Req r, String table, Map<String, Object> car) {
        for (Map<String, Object> row : r.db().all(table)) {
            if (("," + s(row.get("carIds")) + "," + s(row.get("carId")) + ",").contains("," + s(car.get("id")) + ",")) {
                return true;
            }
        }
        return false;
    }

    /** A listing as the app reads it (CarDetailBean, CarSearchBean, MyWantSellBean). */
    static Map<String, Object> view(Req r, Map<String, Object> car) {
        Map<String, Object> row = new LinkedHashMap<>(car);
        row.put("ctimerModelName", s(car.get("cTimerModelName")));
        row.put("cmodelYear", s(car.get("cModelYear")));
        row.put("coemBrand", s(car.get("cOemBrand")));
        row.put("cseriesBbg", s(car.get("cSeriesBbg")));
        row.put("shopName", RoutesHome.shopName(r, car.get("shopId")));
        String tid = s(car.get("tid"));
        List<Map<String, Object>> models = r.db().where("carModel", m -> tid.equals(s(m.get("tid"))));
        row.put("extInfo", models.isEmpty() ? "" : s(models.get(0).get("extInfo")));
        Map<String, Object> u = RoutesHome.optUser(r);
        row.put("isCollect", u != null && !r.db().where("carCollect", c -> s(u.get("id")).equals(s(c.get("userId")))
                && s(car.get("id")).equals(s(c.get("carId")))).isEmpty() ? "1" : "0");
        row.put("itemAbout", promoted(r, "profitAboutItem", car) ? "1" : "0");
        row.put("itemLike", promoted(r, "profitLikeItem", car) ? "1" : "0");
        return row;
    }

    /** Live listings that match, newest first. */
    static List<Map<String, Object>> views(Req r, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : r.db().where("car", c -> !"1".equals(s(c.get("isDeleted"))) && p.test(c))) {
            out.add(0, view(r, c));
        }
        return out;
    }

    /** Sold in the city: nationwide, or the city (or its province) is in the listing's region codes. */
    static boolean inCity(Map<String, Object> car, String cityCode) {
        String codes = "," + s(car.get("regionCodeMatch")) + ",";
        return cityCode.isEmpty() || "全国".equals(s(car.get("regionShow"))) || codes.contains("," + cityCode + ",")
                || cityCode.length() == 6 && codes.contains("," + cityCode.substring(0, 2) + "0000,");
    }

    /** The new cars of one model; sortType 1 newest, 2 sales, 3 good reviews, 4 price (low first). */
    static Object pageList(Req r) {
        String tid = r.p("tid");
        String cityCode = r.p("cityCode");
        List<Map<String, Object>> rows = views(r, c -> tid.equals(s(c.get("tid"))) && inCity(c, cityCode));
        String sort = r.p("sortType");
        if ("2".equals(sort)) {
            rows.sort(Comparator.comparingDouble(m -> -num(m.get("salesNum"))));
        } else if ("3".equals(sort)) {
            rows.sort(Comparator.comparingLong(m -> -r.db().where("carEvaluate",
                    e -> s(m.get("id")).equals(s(e.get("carId"))) && RoutesHome.type(e) == 1).size()));
        } else if ("4".equals(sort)) {
            rows.sort(Comparator.comparingDouble(m -> num(m.get("salePrice"))));
        }
        return Page.of(rows, r);
    }

    /** Similar cars: the other listings of the city, "guess you like" promotions first, then by nearness of price. */
    static Object likeList(Req r) {
        String id = r.p("id");
        return RoutesHome.liked(views(r, c -> !id.equals(s(c.get("id"))) && inCity(c, r.p("cityCode"))),
                "salePrice", num(r.p("salePrice")));
    }

    static Object click(Req r, String kind) {
        Map<String, Object> u = r.user();
        car(r, r.p("carId"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", s(u.get("id")));
        row.put("carId", r.p("carId"));
        row.put("shopId", r.p("shopId"));
        row.put("kind", kind);
        r.db().insert("carClick", row);
        return null;
    }

    // ---- orders ----

    static Object orderAdd(Req r) {
        Map<String, Object> u = r.user();
        Map<String, Object> car = car(r, r.p("carId"));
        if (s(u.get("id")).equals(s(car.get("userId")))) {
            throw new ApiError(1, "不能购买自己发布的车辆");
        }
        if (num(car.get("stock")) <= 0) {
            throw new ApiError(1, "库存不足");
        }
        if (r.p("username").isEmpty() || r.p("mobile").isEmpty() || !r.p("idcard").matches("[^,]+,[^,]+")) {
            throw new ApiError(1, "请填写提车人信息并上传身份证照片");
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderNo", "C" + System.currentTimeMillis());
        o.put("carId", s(car.get("id")));
        o.put("userId", s(u.get("id")));
        o.put("shopId", s(car.get("shopId")));
        for (String f : new String[]{"username", "mobile", "idcard", "remark1", "carInquiryId"}) {
            o.put(f, r.p(f));
        }
        for (String f : new String[]{"cTimerModelName", "price", "salePrice", "frontMoney", "serviceFee"}) {
            o.put(f, s(car.get(f)));
        }
        o.put("carImg", s(car.get("carImg")).split(",")[0]);
        o.put("status", "1");
        for (String f : new String[]{"payTime", "refundStats", "refundType", "refundReason", "refundPz", "refuseReason",
                "invoiceType", "invoiceImg"}) {
            o.put(f, "");
        }
        o.put("gmtCreate", now());
        return s(r.db().insert("carOrder", o).get("id"));
    }

    /** The order of the caller, who must be its buyer (who "userId") or its dealer ("shopId"). */
    static Map<String, Object> order(Req r, String who) {
        Map<String, Object> o = r.db().get("carOrder", r.p("id"));
        if (o == null || !s(r.user().get("id")).equals(s(o.get(who)))) {
            throw new ApiError(1, "订单不存在");
        }
        return o;
    }

    static String status(Map<String, Object> o) {
        return s(o.get("status"));
    }

    static void step(Map<String, Object> o, String from, String to) {
        if (!from.equals(status(o))) {
            throw new ApiError(1, "订单状态已变更，请刷新");
        }
        o.put("status", to);
    }

    static Object setInvoice(Req r) {
        Map<String, Object> o = order(r, "userId");
        String type = r.p("invoiceType");
        if (!Arrays.asList("1", "2", "3").contains(type)) {
            throw new ApiError(1, "请选择发票类型");
        }
        if (!s(o.get("invoiceImg")).isEmpty()) {
            throw new ApiError(1, "发票已开具");
        }
        for (String f : new String[]{"invoiceType", "invoiceCompany", "invoiceTax", "invoiceCompanyAddress", "invoicePhone",
                "invoiceBank", "invoiceBankNo", "invoiceUsername", "invoiceMobile", "invoiceAddress"}) {
            o.put(f, r.p(f));
        }
        r.db().save();
        return null;
    }

    /** The deposit's pay param (format at the top of the Alipay PayTask stand-in); paid only by notifyTest. */
    static Object payParam(Req r) {
        Map<String, Object> o = order(r, "userId");
        int payType = Backend.payType(r);
        if (!"1".equals(status(o))) {
            throw new ApiError(1, "订单已支付");
        }
        return Backend.payParam(o.get("orderNo"), payType, NOTIFY);
    }

    /** The provider's notice (orderNo): the deposit is paid, one car of the stock is sold. */
    static Object notifyPaid(Req r) {
        Map<String, Object> o = Backend.noticed(r, "carOrder");
        if ("1".equals(status(o))) {
            o.put("status", "2");
            o.put("payTime", now());
            Map<String, Object> car = r.db().get("car", o.get("carId"));
            if (car != null) {
                car.put("stock", String.valueOf((long) num(car.get("stock")) - 1));
                car.put("salesNum", String.valueOf((long) num(car.get("salesNum")) + 1));
            }
            r.db().save();
        }
        return null;
    }

    /** Paid orders of the buyer or the dealer; searchStatus 1 待提车 (2/3), 2 已成交 (4-6). */
    static Object orders(Req r, String who) {
        String me = s(r.user().get("id"));
        String q = r.p("cTimerModelName").trim();
        String st = r.p("searchStatus");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : r.db().where("carOrder", o -> me.equals(s(o.get(who))) && !"1".equals(status(o))
                && s(o.get("cTimerModelName")).contains(q)
                && (!"1".equals(st) || "23".contains(status(o))) && (!"2".equals(st) || "456".contains(status(o))))) {
            Map<String, Object> row = new LinkedHashMap<>(o);
            row.put("ctimerModelName", s(o.get("cTimerModelName")));
            row.put("shopName", RoutesHome.shopName(r, o.get("shopId")));
            out.add(0, row);
        }
        return Page.of(out, r);
    }

    static boolean refused(Map<String, Object> o) {
        return "7".equals(status(o)) && "3".equals(s(o.get("refundStats")));
    }

    /** The buyer confirms the car is as ordered: the invoice is next when one was asked for, else the review. */
    static Object confirm(Req r) {
        Map<String, Object> o = order(r, "userId");
        if (!"2".equals(status(o)) && !"3".equals(status(o)) && !refused(o)) {
            throw new ApiError(1, "订单状态已变更，请刷新");
        }
        o.put("status", s(o.get("invoiceType")).isEmpty() ? "5" : "4");
        r.db().save();
        return null;
    }

    /** Within 24 h of payTime any reason does; after that proof (refundPz) is needed and refundApply24 is refused. */
    static Object refund(Req r, boolean within24h) {
        Map<String, Object> o = order(r, "userId");
        if (!"2".equals(status(o)) && !"3".equals(status(o)) && !refused(o)) {
            throw new ApiError(1, "订单状态已变更，请刷新");
        }
        if (r.p("refundReason").isEmpty()) {
            throw new ApiError(1, "请输入退款原因");
        }
        String pay = s(o.get("payTime"));
        boolean late = false;
        try {
            late = !pay.isEmpty() && System.currentTimeMillis() > new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(pay).getTime() + 86400000L;
        } catch (java.text.ParseException ignored) {
        }
        if (within24h && late) {
            throw new ApiError(1, "订单已超过付定金24小时，不能无理由退款");
        }
        if (!within24h && r.p("refundPz").isEmpty()) {
            throw new ApiError(1, "请上传退款凭证");
        }
        if (!refused(o)) {
            o.put("statusBeforeRefund", status(o));
        }
        o.put("status", "7");
        o.put("refundStats", "1");
        o.put("refundType", within24h ? "1" : "2");
        o.put("refundReason", r.p("refundReason"));
        o.put("refundPz", r.p("refundPz"));
        r.db().save();
        return null;
    }

    static Map<String, Object> asked(Req r, String who) {
        Map<String, Object> o = order(r, who);
        if (!"7".equals(status(o)) || !"1".equals(s(o.get("refundStats")))) {
            throw new ApiError(1, "没有待处理的退定金申请");
        }
        return o;
    }

    static Object cancelRefund(Req r) {
        Map<String, Object> o = asked(r, "userId");
        o.put("status", s(o.get("statusBeforeRefund")));
        o.put("refundStats", "");
        o.put("refundType", "");
        r.db().save();
        return null;
    }

    /** The dealer agrees: the deposit goes back and the car returns to the stock. */
    static Object refundAgree(Req r) {
        Map<String, Object> o = asked(r, "shopId");
        o.put("refundStats", "2");
        Map<String, Object> car = r.db().get("car", o.get("carId"));
        if (car != null) {
            car.put("stock", String.valueOf((long) num(car.get("stock")) + 1));
        }
        r.db().save();
        return null;
    }

    static Object refundRefuse(Req r) {
        Map<String, Object> o = asked(r, "shopId");
        if (r.p("refuseReason").isEmpty()) {
            throw new ApiError(1, "请输入拒绝理由");
        }
        o.put("refundStats", "3");
        o.put("refundType", "3");
        o.put("refuseReason", r.p("refuseReason"));
        r.db().save();
        return null;
    }

    static Object invoice(Req r) {
        Map<String, Object> o = order(r, "shopId");
        if (r.p("invoiceImg").isEmpty()) {
            throw new ApiError(1, "请上传发票");
        }
        step(o, "4", "5");
        o.put("invoiceImg", r.p("invoiceImg"));
        r.db().save();
        return null;
    }

    /** The buyer's review becomes the car's review (table "carEvaluate", id = the order id). */
    static Object evaluate(Req r) {
        Map<String, Object> o = order(r, "userId");
        if (r.p("evaluateContent").isEmpty()) {
            throw new ApiError(1, "请输入评价内容");
        }
        step(o, "5", "6");
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", s(o.get("id")));
        e.put("carOrderId", s(o.get("id")));
        e.put("carId", s(o.get("carId")));
        e.put("userId", s(o.get("userId")));
        e.put("shopId", s(o.get("shopId")));
        e.put("score", r.i("score", 5));
        e.put("evaluateContent", r.p("evaluateContent"));
        e.put("evaluateImgs", r.p("evaluateImgs"));
        e.put("evaluateTime", now());
        r.db().insert("carEvaluate", e);
        return null;
    }
}
