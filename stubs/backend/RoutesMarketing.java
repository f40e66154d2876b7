// Stand-in for the app's backend: the paths of the [marketing] area (paid tools' prices, the VIP
// and marketing-tool purchases and their payment notices, the promoted products, promoter figures,
// customer leads and the invitation link).
package backend;

import static backend.Db.now;
import static backend.Db.num;
import static backend.Db.s;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Tables: "profitTool" (seeded prices; type 1 banner, 2 related products, 3 home-page shop slot,
 * 4 guess-you-like, 5 VIP; fee in cents, times = uses bought, days = how long it runs). The
 * purchases "userVipBuy", "profitShop", "profitAboutItem", "profitLikeItem", "profitBanner":
 * userId, orderNo, profitToolId, fee, times, days, payType, the invoice fields, img and jump;
 * payStatus "1" unpaid, "2" once a payment provider's notice (notifyTest) came; a paid
 * related-products / guess-you-like row holds the chosen "carPartIds" / "carIds" that [home] and
 * [car] mark as promoted. The seeded "promoter" (sub-promoters: mobile, parentMobile),
 * "promoterCompany" (the companies a promoter brought in, promoterMobile, with their sales) and
 * "userCustomer" (leads, ownerMobile) are the backend's own data, keyed by the promoter's mobile.
 */
public class RoutesMarketing {
    private static final Random RANDOM = new Random();
    private static final String[] INVOICE = {"invoiceType", "invoiceEmail", "invoiceCompany", "invoiceTax",
            "invoiceMobile", "invoiceUsername", "invoiceAddress"};

    static void register(Backend b) {
        b.on("/app/profit/profitTool/list", r -> {
            r.user();
            return r.db().where("profitTool", t -> r.p("type").equals(s(t.get("type"))));
        });
        b.on("/app/user/userVipBuy/add", r -> buy(r, "userVipBuy", "5", "/app/user/userVipBuy/notifyTest"));
        b.on("/app/user/userVipBuy/notifyTest", r -> paid(r, "userVipBuy"));
        b.on("/app/profit/profitShop/add", r -> buy(r, "profitShop", "3", "/app/profit/profitShop/notifyTest"));
        b.on("/app/profit/profitShop/notifyTest", r -> paid(r, "profitShop"));
        b.on("/app/profit/profitShop/hasBuy", r -> bought(r, "profitShop"));
        b.on("/app/profit/profitAboutItem/add", r -> buy(r, "profitAboutItem", "2", "/app/profit/profitAboutItem/notifyTest"));
        b.on("/app/profit/profitAboutItem/notifyTest", r -> paid(r, "profitAboutItem"));
        b.on("/app/profit/profitAboutItem/hasBuy", r -> bought(r, "profitAboutItem"));
        b.on("/app/profit/profitAboutItem/setCarParts", r -> choose(r, "profitAboutItem", "carPartIds", "carPart", "shopId"));
        b.on("/app/profit/profitAboutItem/setCars", r -> choose(r, "profitAboutItem", "carIds", "car", "userId"));
        b.on("/app/profit/profitLikeItem/add", r -> buy(r, "profitLikeItem", "4", "/app/profit/profitLikeItem/notifyTest"));
        b.on("/app/profit/profitLikeItem/notifyTest", r -> paid(r, "profitLikeItem"));
        b.on("/app/profit/profitLikeItem/setCarParts", r -> choose(r, "profitLikeItem", "carPartIds", "carPart", "shopId"));
        b.on("/app/profit/profitLikeItem/setCars", r -> choose(r, "profitLikeItem", "carIds", "car", "userId"));
        b.on("/app/profit/profitBanner/add", r -> buy(r, "profitBanner", "1", "/app/profit/profitBanner/notifyTest"));
        b.on("/app/profit/profitBanner/notifyTest", r -> paid(r, "profitBanner"));
        b.on("/app/profit/profitBanner/hasBuy", r -> bought(r, "profitBanner"));

        // The seller's own parts / cars, with the promotion flags, for choosing what is promoted.
        b.on("/app/car/carPart/myAllList", r -> {
            String me = s(r.user().get("id"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> part : r.db().where("carPart", p -> me.equals(s(p.get("shopId"))))) {
                out.add(RoutesHome.partView(r, part));
            }
            return out;
        });
        b.on("/app/car/car/myAllList", r -> {
            String me = s(r.user().get("id"));
            return RoutesCar.views(r, c -> me.equals(s(c.get("userId"))));
        });

        b.on("/app/user/user/myPromoterStatics", r -> {
            List<Map<String, Object>> subs = subPromoters(r);
            List<Map<String, Object>> companies = new ArrayList<>();
            for (Map<String, Object> p : subs) {
                companies.addAll(companies(r, s(p.get("mobile")), ""));
            }
            return figures(subs, companies);
        });
        b.on("/app/user/user/myPromoterList", RoutesMarketing::subPromoters);
        b.on("/app/user/user/promoterCompanyStatics", r -> {
            List<Map<String, Object>> companies = companies(r, promoterMobile(r), "");
            return figures(companies, companies);
        });
        b.on("/app/user/user/promoterCompanyList", r -> companies(r, promoterMobile(r), r.p("type")));
        b.on("/app/user/userCustomer/pageList", r -> {
            String mobile = s(r.user().get("mobile"));
            return Page.of(r.db().where("userCustomer", c -> mobile.equals(s(c.get("ownerMobile")))), r);
        });
        // The registration page link a promoter's invitation QR code carries.
        b.on("/app/user/user/h5RegisterUrl", r -> r.url("/h5/register.html?promoterId=" + s(r.user().get("id"))));
    }

    /** An unpaid purchase of a price plan of the tool type; the reply is the chosen channel's pay param. */
    static Object buy(Req r, String table, String type, String notify) {
        Map<String, Object> u = r.user();
        int payType = Backend.payType(r);
        Map<String, Object> tool = r.db().get("profitTool", r.p("profitToolId"));
        if (tool == null || !type.equals(s(tool.get("type")))) {
            throw new ApiError(1, "请先选择金额");
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderNo", "P" + System.currentTimeMillis() + RANDOM.nextInt(10));
        o.put("userId", s(u.get("id")));
        o.put("profitToolId", s(tool.get("id")));
        o.put("fee", s(tool.get("fee")));
        o.put("times", s(tool.get("times")));
        o.put("days", s(tool.get("days")));
        o.put("payType", String.valueOf(payType));
        o.put("payStatus", "1");
        for (String k : INVOICE) {
            o.put(k, r.p(k));
        }
        o.put("img", r.p("img"));
        o.put("jump", r.p("jump"));
        r.db().insert(table, o);

        return Backend.payParam(o.get("orderNo"), payType, notify);
    }

    /**
     * The provider's notice (orderNo): the purchase is paid. A VIP runs on from today (or from the
     * current expiry); a shop slot and a banner go onto the home page at once (the operators'
     * scheduling, stood in for).
     */
    static Object paid(Req r, String table) {
        Map<String, Object> o = Backend.noticed(r, table);
        if (!"1".equals(s(o.get("payStatus")))) {
            return null;
        }
        o.put("payStatus", "2");
        o.put("payTime", now());
        Map<String, Object> u = r.db().get("user", o.get("userId"));
        long days = (long) num(o.get("days"));
        if (table.equals("userVipBuy") && u != null) {
            LocalDate from = LocalDate.now();
            if ("1".equals(s(u.get("isVip"))) && s(u.get("vipExpireTime")).matches("\\d{4}-\\d\\d-\\d\\d.*")) {
                LocalDate end = LocalDate.parse(s(u.get("vipExpireTime")).substring(0, 10));
                from = end.isAfter(from) ? end : from;
            }
            u.put("isVip", 1);
            u.put("vipExpireTime", from.plusDays(days).toString());
        } else if (table.equals("profitShop")) {
            Map<String, Object> shop = new LinkedHashMap<>();
            shop.put("shopId", o.get("userId"));
            shop.put("img", o.get("img"));
            shop.put("jump", "1".equals(s(o.get("jump"))) ? 1 : 0);
            r.db().insert("indexShop", shop);
        } else if (table.equals("profitBanner")) {
            o.put("startTime", LocalDate.now().toString());
            o.put("endTime", LocalDate.now().plusDays(days).toString());
            o.put("status", "1");
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("img", o.get("img"));
            banner.put("jump", "1".equals(s(o.get("jump"))) ? 1 : 0);
            banner.put("shopId", o.get("userId"));
            r.db().insert("indexBanner", banner);
        }
        r.db().save();
        return null;
    }

    /** The caller's paid purchases of the tool, the newest first. */
    static List<Map<String, Object>> bought(Req r, String table) {
        String me = s(r.user().get("id"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : r.db().where(table, o -> me.equals(s(o.get("userId"))) && "2".equals(s(o.get("payStatus"))))) {
            out.add(0, o);
        }
        return out;
    }

    /** Sets the products (own parts or cars) a paid related-products / guess-you-like tool promotes. */
    static Object choose(Req r, String table, String field, String itemTable, String ownerField) {
        List<Map<String, Object>> paid = bought(r, table);
        if (paid.isEmpty()) {
            throw new ApiError(1, table.equals("profitAboutItem") ? "请先购买相关商品推荐" : "请先购买相似推荐");
        }
        String me = s(r.user().get("id"));
        for (String id : r.p(field).split(",")) {
            Map<String, Object> item = r.db().get(itemTable, id.trim());
            if (item == null || !me.equals(s(item.get(ownerField)))) {
                throw new ApiError(1, "请选择商品");
            }
        }
        for (Map<String, Object> o : paid) {
            o.put(field, r.p(field));
        }
        r.db().save();
        return null;
    }

    /** The sub-promoters of the caller (a top-level promoter). */
    static List<Map<String, Object>> subPromoters(Req r) {
        String mobile = s(r.user().get("mobile"));
        return r.db().where("promoter", p -> mobile.equals(s(p.get("parentMobile"))));
    }

    /** The mobile of the promoter the "userId" param names (one of mine), or the caller's. */
    static String promoterMobile(Req r) {
        Map<String, Object> u = r.user();
        if (r.p("userId").isEmpty() || r.p("userId").equals(s(u.get("id")))) {
            return s(u.get("mobile"));
        }
        Map<String, Object> p = r.db().get("promoter", r.p("userId"));
        if (p == null || !s(u.get("mobile")).equals(s(p.get("parentMobile")))) {
            throw new ApiError(1, "推广员不存在");
        }
        return s(p.get("mobile"));
    }

    /** The companies the promoter brought in, of the user type when one is given. */
    static List<Map<String, Object>> companies(Req r, String promoterMobile, String type) {
        return r.db().where("promoterCompany", c -> promoterMobile.equals(s(c.get("promoterMobile")))
                && (type.isEmpty() || type.equals(s(c.get("type")))));
    }

    /** New rows this and last month, all rows, and the companies' sales (amounts in cents). */
    static Map<String, Object> figures(List<Map<String, Object>> added, List<Map<String, Object>> companies) {
        String thisMonth = YearMonth.now().toString();
        String lastMonth = YearMonth.now().minusMonths(1).toString();
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("thisMonth", String.valueOf(added.stream().filter(p -> s(p.get("createTime")).startsWith(thisMonth)).count()));
        d.put("lastMonth", String.valueOf(added.stream().filter(p -> s(p.get("createTime")).startsWith(lastMonth)).count()));
        d.put("all", String.valueOf(added.size()));
        for (String k : Arrays.asList("sellPartAmount", "buyPartAmount", "sellCar", "buyCar")) {
            long sum = 0;
            for (Map<String, Object> c : companies) {
                sum += (long) num(c.get(k));
            }
            d.put(k, String.valueOf(sum));
        }
        return d;
    }
}
