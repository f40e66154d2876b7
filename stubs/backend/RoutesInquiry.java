// Stand-in for the app's backend: the paths of the [inquiry] area (parts inquiries and the parts
// sellers' quotes, the parts catalogue of a car model, new-car inquiries and the dealers' quotes,
// mortgage orders).
package backend;

import static backend.Db.now;
import static backend.Db.num;
import static backend.Db.s;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Tables: "carPartInquiry" (buyer userId, sent with the buyer's mobile, type 1 parts list / 2 photos and text, tid, cOemBrand,
 * ctimerModelName, img, pics, partInfo, carPartInquiryDetailList [{kpsCode, kpsName, num}]),
 * "carPartInquiryOffer" (carPartInquiryId, seller shopId, carPartIds of the seller's own "carPart"
 * rows, offerPrice = their prices' sum in cents), "carInquiry" (buyer userId, tid, cOemBrand,
 * coemAbbrShow, ctimerModelName, img, username, mobile, color, remark, city, isMortgage 0/1),
 * "carInquiryOffer" (carInquiryId, dealer shopId, carId = the dealer's listing of that model or "",
 * offerPrice, frontMoney, serviceFee in cents, refundType, temporaryLicensing, isHave, giveTime).
 * Seeded catalogue: "epcPart" (original parts: tid, assembly, sub_assembly, timer_sub_assembly_id,
 * kps_code, kps_name) and "epcBrandPart" (tid, partBrand, timer_name, kps_code). An inquiry's
 * "status" is what the viewer sees: for its buyer "1" once quoted, for a seller "1" once he quoted.
 */
public class RoutesInquiry {
    static void register(Backend b) {
        b.on("/app/car/carPart/getAssemblyCatalogueByTid", RoutesInquiry::assemblies);
        b.on("/app/car/carPart/getPartsInfoByTidPicNum", r -> epc(r, "epcPart", "timer_sub_assembly_id", r.p("subAssemblyId")));
        b.on("/app/car/carPart/getBrandCatalogue", RoutesInquiry::brands);
        b.on("/app/car/carPart/getPartInfoByBrand", r -> epc(r, "epcBrandPart", "partBrand", r.p("partBrand")));

        b.on("/app/car/carPartInquiry/add", RoutesInquiry::partInquiryAdd);
        b.on("/app/car/carPartInquiry/inquiryPageList", r -> inquiries(r, "carPartInquiry", "carPartInquiryOffer", true));
        b.on("/app/car/carPartInquiry/needOfferPageList", r -> inquiries(r, "carPartInquiry", "carPartInquiryOffer", false));
        b.on("/app/car/carPartInquiryOffer/add", r -> partOffer(r, false));
        b.on("/app/car/carPartInquiryOffer/modify", r -> partOffer(r, true));
        b.on("/app/car/carPartInquiryOffer/myOffer", r -> myOffers(r, "carPartInquiryOffer", "carPartInquiryId"));
        b.on("/app/car/carPartInquiryOffer/offerPageList", r -> offers(r, "carPartInquiry", "carPartInquiryOffer", "carPartInquiryId"));

        b.on("/app/car/carInquiry/add", RoutesInquiry::carInquiryAdd);
        b.on("/app/car/carInquiry/inquiryPageList", r -> inquiries(r, "carInquiry", "carInquiryOffer", true));
        b.on("/app/car/carInquiry/needOfferPageList", r -> inquiries(r, "carInquiry", "carInquiryOffer", false));
        b.on("/app/car/carInquiry/inquiryInfo", RoutesInquiry::carInquiryInfo);
        b.on("/app/car/carInquiry/mortgagePageList", r -> {
            r.user();
            return Page.of(newest(r.db().where("carInquiry", q -> "1".equals(s(q.get("isMortgage"))))), r);
        });
        b.on("/app/car/carInquiryOffer/add", r -> carOffer(r, false));
        b.on("/app/car/carInquiryOffer/modify", r -> carOffer(r, true));
        b.on("/app/car/carInquiryOffer/myOffer", r -> myOffers(r, "carInquiryOffer", "carInquiryId"));
        b.on("/app/car/carInquiryOffer/offerPageList", r -> offers(r, "carInquiry", "carInquiryOffer", "carInquiryId"));
    }

    static String me(Req r) {
        return s(r.user().get("id"));
    }

    /** The param, "" when the app sent nothing or a Java null as text. */
    static String p(Req r, String name) {
        String v = r.p(name).trim();
        return "null".equals(v) ? "" : v;
    }

    static List<Map<String, Object>> newest(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    // ---- catalogue ----

    static Object assemblies(Req r) {
        r.user();
        Map<String, Map<String, Object>> out = new LinkedHashMap<>();
        for (Map<String, Object> part : r.db().where("epcPart", e -> r.p("tid").equals(s(e.get("tid"))))) {
            out.computeIfAbsent(s(part.get("timer_sub_assembly_id")), k -> {
                Map<String, Object> m = new LinkedHashMap<>();
                for (String f : new String[]{"assembly", "timer_assembly_id", "sub_assembly", "timer_sub_assembly_id"}) {
                    m.put(f, s(part.get(f)));
                }
                m.put("assembly_enable", "1");
                m.put("sub_assembly_enable", "1");
                return m;
            });
        }
        return new ArrayList<>(out.values());
    }

    static Object brands(Req r) {
        r.user();
        List<String> out = new ArrayList<>();
        for (Map<String, Object> part : r.db().where("epcBrandPart", e -> r.p("tid").equals(s(e.get("tid"))))) {
            if (!out.contains(s(part.get("partBrand")))) {
                out.add(s(part.get("partBrand")));
            }
        }
        return out;
    }

    /** The catalogue rows of the model under one sub-assembly or brand, every field as text. */
    static Object epc(Req r, String table, String key, String value) {
        r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> part : r.db().where(table, e -> r.p("tid").equals(s(e.get("tid"))) && value.equals(s(e.get(key))))) {
            Map<String, Object> m = new LinkedHashMap<>();
            part.forEach((k, v) -> m.put(k, s(v)));
            m.remove("id");
            m.putIfAbsent("kps_code_tmp", s(part.get("kps_code")));
            out.add(m);
        }
        return out;
    }

    // ---- inquiries (parts and new cars alike) ----

    static boolean quotedBy(Req r, String offerTable, String key, Object inquiryId, String shopId) {
        return !r.db().where(offerTable, o -> s(inquiryId).equals(s(o.get(key)))
                && (shopId == null || shopId.equals(s(o.get("shopId"))))).isEmpty();
    }

    /** mine: the caller's own inquiries; else the others' inquiries a seller may quote. */
    static Object inquiries(Req r, String table, String offerTable, boolean mine) {
        String me = me(r);
        String key = table + "Id";
        String status = r.p("status");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> q : newest(r.db().where(table, q -> mine == me.equals(s(q.get("userId")))))) {
            Map<String, Object> row = inquiryView(r, table, q);
            row.put("status", quotedBy(r, offerTable, key, q.get("id"), mine ? null : me) ? "1" : "0");
            if (status.isEmpty() || status.equals(row.get("status"))) {
                rows.add(row);
            }
        }
        return Page.of(rows, r);
    }

    static Map<String, Object> inquiryView(Req r, String table, Map<String, Object> q) {
        Map<String, Object> row = new LinkedHashMap<>(q);
        String offerTable = table + "Offer";
        row.put("offerCount", String.valueOf(r.db().where(offerTable, o -> s(q.get("id")).equals(s(o.get(table + "Id")))).size()));
        Map<String, Object> buyer = r.db().get("user", q.get("userId"));
        row.putIfAbsent("mobile", buyer == null ? "" : s(buyer.get("mobile")));
        if ("2".equals(s(q.get("type"))) && !s(q.get("pics")).isEmpty()) {
            row.put("img", s(q.get("pics")));
        }
        return row;
    }

    static Map<String, Object> inquiry(Req r, String table, String id) {
        Map<String, Object> q = r.db().get(table, id);
        if (q == null) {
            throw new ApiError(1, "询价不存在");
        }
        return q;
    }

    static Object partInquiryAdd(Req r) {
        String me = me(r);
        String type = r.p("type");
        if (p(r, "tid").isEmpty()) {
            throw new ApiError(1, "2".equals(type) ? "请先匹配您的车型" : "请选择车型");
        }
        List<Map<String, Object>> details = new ArrayList<>();
        if ("2".equals(type)) {
            if (p(r, "partInfo").isEmpty()) {
                throw new ApiError(1, "请输入配件信息");
            }
            if (p(r, "pics").isEmpty()) {
                throw new ApiError(1, "请上传铭牌图/车头图/旧件图/清单照片");
            }
        } else {
            try {
                for (JsonElement e : JsonParser.parseString(r.p("parts")).getAsJsonArray()) {
                    Map<String, Object> d = new LinkedHashMap<>();
                    d.put("kpsCode", e.getAsJsonObject().get("kpsCode").getAsString());
                    d.put("kpsName", e.getAsJsonObject().get("kpsName").getAsString());
                    d.put("num", e.getAsJsonObject().get("num").getAsString());
                    details.add(d);
                }
            } catch (RuntimeException e) {
                details.clear();
            }
            if (details.isEmpty()) {
                throw new ApiError(1, "请选择配件");
            }
        }
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("userId", me);
        q.put("type", "2".equals(type) ? "2" : "1");
        q.put("tid", p(r, "tid"));
        q.put("cOemBrand", p(r, "cOemBrand"));
        q.put("ctimerModelName", p(r, "cTimerModelName"));
        q.put("img", p(r, "img"));
        q.put("pics", p(r, "pics"));
        q.put("partInfo", p(r, "partInfo"));
        q.put("carPartInquiryDetailList", details);
        q.put("transactionPrice", "");
        q.put("gmtCreate", now());
        r.db().insert("carPartInquiry", q);
        return null;
    }

    static Object carInquiryAdd(Req r) {
        String me = me(r);
        String[][] checks = {{"username", "请输入姓名"}, {"mobile", "请输入电话"}, {"color", "请输入颜色"},
                {"remark", "请输入备注"}, {"city", "请选择上牌城市"}};
        for (String[] c : checks) {
            if (p(r, c[0]).isEmpty()) {
                throw new ApiError(1, c[1]);
            }
        }
        Map<String, Object> model = RoutesHome.model(r, p(r, "tid"));
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("userId", me);
        q.put("tid", p(r, "tid"));
        q.put("cOemBrand", p(r, "cOemBrand").isEmpty() ? s(model.get("c_oem_brand")) : p(r, "cOemBrand"));
        q.put("coemAbbrShow", p(r, "cOemAbbrShow").isEmpty() ? s(model.get("cOemAbbrShow")) : p(r, "cOemAbbrShow"));
        q.put("ctimerModelName", p(r, "cTimerModelName").isEmpty() ? s(model.get("c_timer_model_name")) : p(r, "cTimerModelName"));
        q.put("img", p(r, "img"));
        for (String f : new String[]{"username", "mobile", "color", "remark", "city"}) {
            q.put(f, p(r, f));
        }
        q.put("isMortgage", "1".equals(r.p("isMortgage")) ? "1" : "0");
        q.put("transactionPrice", "");
        q.put("gmtCreate", now());
        r.db().insert("carInquiry", q);
        return null;
    }

    /** The detail screen reads extInfo (the model's parameters and guide price) and info as JSON texts. */
    static Object carInquiryInfo(Req r) {
        r.user();
        Map<String, Object> row = inquiryView(r, "carInquiry", inquiry(r, "carInquiry", r.p("id")));
        Map<String, Object> model = RoutesHome.model(r, s(row.get("tid")));
        Map<String, Object> ext = new LinkedHashMap<>();
        try {
            JsonParser.parseString(s(model.get("extInfo"))).getAsJsonObject().entrySet()
                    .forEach(e -> ext.put(e.getKey(), e.getValue().getAsString()));
        } catch (RuntimeException ignored) {
        }
        ext.put("price", (long) num(model.get("c_MSRP_new_launach")));
        row.put("extInfo", Db.GSON.toJson(ext));
        row.put("info", Db.GSON.toJson(Map.of("c_structure", s(model.get("c_structure")))));
        return row;
    }

    // ---- quotes ----

    static Map<String, Object> offerView(Req r, Map<String, Object> o) {
        Map<String, Object> row = new LinkedHashMap<>(o);
        row.put("shopName", RoutesHome.shopName(r, o.get("shopId")));
        return row;
    }

    static Object myOffers(Req r, String offerTable, String key) {
        String me = me(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : r.db().where(offerTable, o -> r.p("id").equals(s(o.get(key))) && me.equals(s(o.get("shopId"))))) {
            out.add(offerView(r, o));
        }
        return out;
    }

    /** The quotes an inquiry received, for its buyer. */
    static Object offers(Req r, String table, String offerTable, String key) {
        String me = me(r);
        Map<String, Object> q = inquiry(r, table, r.p("id"));
        if (!me.equals(s(q.get("userId")))) {
            throw new ApiError(1, "询价不存在");
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : r.db().where(offerTable, o -> r.p("id").equals(s(o.get(key))))) {
            out.add(offerView(r, o));
        }
        return Page.of(out, r);
    }

    /** The caller's quote of the inquiry: none allowed before add, one needed for modify. */
    static Map<String, Object> ownOffer(Req r, String offerTable, Predicate<Map<String, Object>> which, boolean modify) {
        String me = me(r);
        List<Map<String, Object>> mine = r.db().where(offerTable, o -> which.test(o) && me.equals(s(o.get("shopId"))));
        if (modify && mine.isEmpty()) {
            throw new ApiError(1, "报价不存在");
        }
        if (!modify && !mine.isEmpty()) {
            throw new ApiError(1, "您已报价，请修改报价");
        }
        return modify ? mine.get(0) : new LinkedHashMap<>();
    }

    static Object partOffer(Req r, boolean modify) {
        String me = me(r);
        String inquiryId = r.p("carPartInquiryId");
        Map<String, Object> q = inquiry(r, "carPartInquiry", inquiryId);
        if (me.equals(s(q.get("userId")))) {
            throw new ApiError(1, "不能给自己的询价报价");
        }
        if (p(r, "carPartIds").isEmpty()) {
            throw new ApiError(1, "未选择配件");
        }
        long price = 0;
        for (String id : p(r, "carPartIds").split(",")) {
            Map<String, Object> part = r.db().get("carPart", id.trim());
            if (part == null || !me.equals(s(part.get("shopId")))) {
                throw new ApiError(1, "只能用本店的配件报价");
            }
            price += (long) num(part.get("price"));
        }
        Map<String, Object> o = ownOffer(r, "carPartInquiryOffer", x -> inquiryId.equals(s(x.get("carPartInquiryId"))), modify);
        o.put("carPartInquiryId", inquiryId);
        o.put("shopId", me);
        o.put("carPartIds", p(r, "carPartIds"));
        o.put("offerPrice", String.valueOf(price));
        o.put(modify ? "gmtModified" : "gmtCreate", now());
        if (modify) {
            r.db().save();
        } else {
            r.db().insert("carPartInquiryOffer", o);
        }
        return null;
    }

    static Object carOffer(Req r, boolean modify) {
        String me = me(r);
        Map<String, Object> o = modify
                ? ownOffer(r, "carInquiryOffer", x -> r.p("id").equals(s(x.get("id"))), true)
                : ownOffer(r, "carInquiryOffer", x -> r.p("carInquiryId").equals(s(x.get("carInquiryId"))), false);
        Map<String, Object> q = inquiry(r, "carInquiry", modify ? s(o.get("carInquiryId")) : r.p("carInquiryId"));
        if (me.equals(s(q.get("userId")))) {
            throw new ApiError(1, "不能给自己的询价报价");
        }
        String[][] checks = {{"offerPrice", "请输入报价金额"}, {"frontMoney", "请输入定金金额"}, {"serviceFee", "请输入服务金额"},
                {"temporaryLicensing", "请说明是否有临牌"}, {"isHave", "请说明交车时间"}, {"giveTime", "请选择预交车时间"},
                {"refundType", "请选择退定金"}};
        for (String[] c : checks) {
            if (p(r, c[0]).isEmpty()) {
                throw new ApiError(1, c[1]);
            }
        }
        for (String[] c : checks) {
            o.put(c[0], p(r, c[0]));
        }
        o.put("carInquiryId", s(q.get("id")));
        o.put("shopId", me);
        String carId = "";
        for (Map<String, Object> car : r.db().where("car", c -> s(q.get("tid")).equals(s(c.get("tid")))
                && me.equals(s(c.get("shopId") != null ? c.get("shopId") : c.get("userId"))) && !"1".equals(s(c.get("isDeleted"))))) {
            carId = s(car.get("id"));
        }
        o.put("carId", carId);
        o.put("isDeleted", "0");
        o.put("gmtModified", now());
        if (modify) {
            r.db().save();
        } else {
            o.put("gmtCreate", now());
            r.db().insert("carInquiryOffer", o);
        }
        return null;
    }
}
