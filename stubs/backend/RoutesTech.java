// Stand-in for the app's backend: the paths of the [tech] area (technicians found by level, paid
// consultations with them and their after-sale steps, the technician's earnings).
package backend;

import static backend.Db.now;
import static backend.Db.s;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A technician is a "user" row of type 5 whose certification passed (status 4); "onlineStatus"
 * "1" (set through modifyInfo) puts them in the list customers search. Their level is "tlevel"
 * (empty until the operators grade them: level 1), and the fee of a consultation is the
 * "technicianLevel" row's payMoney (cents, seeded).
 *
 * "technicianOrder": orderNo, userId (the customer), technicianId, payType, payMoney, status ("1"
 * unpaid, "2" paid: chatting, "3" resolved, "4" refund asked, "5" refunded, "6" refund refused,
 * "7" reviewed), complaintStatus ("0" none, "1" open, "2" withdrawn), refundReason, refuseReason,
 * gmtCreate, payTime. "technicianOrderComplaint": technicianOrderId, user ("1" the customer, "2"
 * the technician), content, imgs. A resolved order earns the technician an "accountLog" entry
 * (type "1"; withdrawals are type "2", written by /app/user/withdrawal/add); a review is a
 * "skillEvaluate" row (id = the order id, technicianId).
 */
public class RoutesTech {
    static final String NOTIFY = "/app/technician/technicianOrder/notifyTest";
    private static final Random RANDOM = new Random();

    static void register(Backend b) {
        b.on("/app/user/user/skillPageList", RoutesTech::skillPageList);
        b.on("/app/user/user/technicianStatics", RoutesTech::statics);
        b.on("/app/user/user/technicianStaticsList", r -> Page.of(RoutesMine.accountLog(r), r));

        b.on("/app/technician/technicianOrder/add", RoutesTech::add);
        b.on(NOTIFY, RoutesTech::notifyPaid);
        b.on("/app/technician/technicianOrder/pageList",
                r -> Page.of(orders(r, "userId", "2", "3", "4", "5", "6", "7"), r));
        b.on("/app/technician/technicianOrder/technicianOrderPageList", r -> Page.of(orders(r, "technicianId",
                r.p("type").equals("1") ? new String[]{"2"} : r.p("type").equals("2") ? new String[]{"3", "7"}
                        : new String[]{"4", "5", "6"}), r));

        b.on("/app/technician/technicianOrder/confirm", RoutesTech::confirm);
        b.on("/app/technician/technicianOrder/refund", r -> {
            Map<String, Object> o = order(r, "userId", "2", "订单不能退款");
            r.db().update(o, Map.of("status", "4", "refundReason", required(r, "refundReason", "请输入退款原因")));
            return null;
        });
        b.on("/app/technician/technicianOrder/refundPass", r -> {
            r.db().update(order(r, "technicianId", "4", "没有待处理的退款"), Map.of("status", "5"));
            return null;
        });
        b.on("/app/technician/technicianOrder/refundRefuse", r -> {
            Map<String, Object> o = order(r, "technicianId", "4", "没有待处理的退款");
            r.db().update(o, Map.of("status", "6", "refuseReason", required(r, "refuseReason", "请输入拒绝理由")));
            return null;
        });
        b.on("/app/technician/technicianOrder/evaluate", RoutesTech::evaluate);

        b.on("/app/technician/technicianOrder/complaint", r -> {
            Map<String, Object> o = order(r, "userId", "6", "订单不能投诉");
            if ("1".equals(s(o.get("complaintStatus")))) {
                throw new ApiError(1, "投诉处理中");
            }
            complaintRow(r, o, "1", required(r, "content", "请输入投诉理由"));
            r.db().update(o, Map.of("complaintStatus", "1"));
            return null;
        });
        b.on("/app/technician/technicianOrder/complaintList", r -> {
            Map<String, Object> o = r.db().get("technicianOrder", r.p("id"));
            String me = s(r.user().get("id"));
            if (o == null || !(me.equals(s(o.get("userId"))) || me.equals(s(o.get("technicianId"))))) {
                throw new ApiError(1, "订单不存在");
            }
            return complaints(r, o);
        });
        b.on("/app/technician/technicianOrder/technicianReplayComplaint", r -> {
            Map<String, Object> o = order(r, "technicianId", null, null);
            if (!"1".equals(s(o.get("complaintStatus")))) {
                throw new ApiError(1, "没有待回复的投诉");
            }
            complaintRow(r, o, "2", required(r, "content", "请输入内容"));
            return null;
        });
        b.on("/app/technician/technicianOrder/cancelComplaint", r -> {
            Map<String, Object> o = order(r, "userId", null, null);
            if (!"1".equals(s(o.get("complaintStatus")))) {
                throw new ApiError(1, "没有可撤销的投诉");
            }
            r.db().update(o, Map.of("complaintStatus", "2"));
            return null;
        });
    }

    static String required(Req r, String name, String msg) {
        if (r.p(name).trim().isEmpty()) {
            throw new ApiError(1, msg);
        }
        return r.p(name);
    }

    /** A certified technician (type 5, status 4). */
    static boolean technician(Map<String, Object> u) {
        return u != null && s(u.get("type")).equals("5") && s(u.get("status")).equals("4");
    }

    /** The technician's level: "tlevel", or 1 before the operators grade them. */
    static String level(Map<String, Object> u) {
        return s(u.get("tlevel")).isEmpty() ? "1" : s(u.get("tlevel"));
    }

    /** The fee (cents) of a consultation with a technician of the level. */
    static String fee(Req r, String level) {
        for (Map<String, Object> row : r.db().where("technicianLevel", row -> level.equals(s(row.get("level"))))) {
            return s(row.get("payMoney"));
        }
        throw new ApiError(1, "技师等级未设置");
    }

    /** Online technicians of the level whose name, skills or description contain the search. */
    static Object skillPageList(Req r) {
        r.user();
        String level = r.p("level");
        String search = r.p("search").trim();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : r.db().where("user", u -> technician(u) && "1".equals(s(u.get("onlineStatus")))
                && (level.isEmpty() || level.equals(level(u))))) {
            String text = s(u.get("legalPersonName")) + " " + s(u.get("skillTypeBrand")) + " "
                    + s(u.get("skillTypeMaintenanceSkill")) + " " + s(u.get("skillDescribe"));
            if (!search.isEmpty() && !text.contains(search)) {
                continue;
            }
            Map<String, Object> row = RoutesLogin.profile(u);
            row.put("tlevel", level(u));
            row.put("payMoney", fee(r, level(u)));
            row.put("orderNum", String.valueOf(r.db().where("technicianOrder",
                    o -> s(u.get("id")).equals(s(o.get("technicianId"))) && !"1".equals(s(o.get("status")))).size()));
            out.add(row);
        }
        return Page.of(out, r);
    }

    /** An unpaid consultation; the reply is the chosen channel's pay param. Paid only by notifyTest. */
    static Object add(Req r) {
        Map<String, Object> u = r.user();
        int payType = Backend.payType(r);
        Map<String, Object> t = r.db().get("user", r.p("technicianId"));
        if (!technician(t)) {
            throw new ApiError(1, "技师不存在");
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderNo", "JS" + System.currentTimeMillis() + RANDOM.nextInt(10));
        o.put("userId", s(u.get("id")));
        o.put("technicianId", s(t.get("id")));
        o.put("payType", String.valueOf(payType));
        o.put("payMoney", fee(r, level(t)));
        o.put("status", "1");
        o.put("complaintStatus", "0");
        o.put("refundReason", "");
        o.put("refuseReason", "");
        o.put("gmtCreate", now());
        r.db().insert("technicianOrder", o);

        return Backend.payParam(o.get("orderNo"), payType, NOTIFY);
    }

    /** The payment provider's notice (orderNo): the consultation is paid and the chat may start. */
    static Object notifyPaid(Req r) {
        Map<String, Object> o = Backend.noticed(r, "technicianOrder");
        if (!"1".equals(s(o.get("status")))) {
            throw new ApiError(1, "订单不是待付款状态");
        }
        r.db().update(o, Map.of("status", "2", "payTime", now()));
        return null;
    }

    /** The caller's order (as the party named by key) at the status, if one is given. */
    static Map<String, Object> order(Req r, String key, String status, String msg) {
        Map<String, Object> o = r.db().get("technicianOrder", r.p("id"));
        if (o == null || !s(r.user().get("id")).equals(s(o.get(key)))) {
            throw new ApiError(1, "订单不存在");
        }
        if (status != null && !status.equals(s(o.get("status")))) {
            throw new ApiError(1, msg);
        }
        return o;
    }

    /** The caller's orders (as the party named by key) at these statuses, newest first, as the lists show them. */
    static List<Map<String, Object>> orders(Req r, String key, String... statuses) {
        String me = s(r.user().get("id"));
        List<String> wanted = Arrays.asList(statuses);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : r.db().where("technicianOrder",
                o -> me.equals(s(o.get(key))) && wanted.contains(s(o.get("status"))))) {
            Map<String, Object> row = new LinkedHashMap<>(o);
            Map<String, Object> customer = r.db().get("user", o.get("userId"));
            Map<String, Object> tech = r.db().get("user", o.get("technicianId"));
            if (customer != null) {
                String name = s(customer.get("shopName"));
                for (String k : new String[]{"companyName", "legalPersonName", "mobile"}) {
                    name = name.isEmpty() ? s(customer.get(k)) : name;
                }
                row.put("shopName", name);
                row.put("mobile", s(customer.get("mobile")));
            }
            if (tech != null) {
                row.put("technicianName", s(tech.get("legalPersonName")).isEmpty() ? s(tech.get("mobile"))
                        : s(tech.get("legalPersonName")));
            }
            row.put("technicianOrderComplaintList", complaints(r, o));
            out.add(0, row);
        }
        return out;
    }

    static List<Map<String, Object>> complaints(Req r, Map<String, Object> o) {
        return r.db().where("technicianOrderComplaint", c -> s(o.get("id")).equals(s(c.get("technicianOrderId"))));
    }

    static void complaintRow(Req r, Map<String, Object> o, String user, String content) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("technicianOrderId", s(o.get("id")));
        c.put("user", user);
        c.put("content", content);
        c.put("imgs", r.p("imgs"));
        r.db().insert("technicianOrderComplaint", c);
    }

    /** The customer marks the consultation resolved: the fee becomes the technician's income. */
    static Object confirm(Req r) {
        Map<String, Object> o = order(r, "userId", "2", "订单不是咨询中");
        r.db().update(o, Map.of("status", "3"));
        Map<String, Object> in = new LinkedHashMap<>();
        in.put("userId", s(o.get("technicianId")));
        in.put("type", "1");
        in.put("status", "3");
        in.put("money", s(o.get("payMoney")));
        in.put("title", "技师咨询收入");
        in.put("time", now());
        in.put("technicianOrderId", s(o.get("id")));
        r.db().insert("accountLog", in);
        return null;
    }

    /** The customer's review of a resolved consultation, listed under the technician. */
    static Object evaluate(Req r) {
        Map<String, Object> o = order(r, "userId", "3", "订单不能评价");
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("id", s(o.get("id")));
        e.put("technicianId", s(o.get("technicianId")));
        e.put("userId", s(o.get("userId")));
        e.put("shopId", s(o.get("technicianId")));
        e.put("score", r.i("score", 5));
        e.put("evaluateContent", required(r, "evaluateContent", "请输入评价内容"));
        e.put("evaluateImgs", r.p("evaluateImgs"));
        e.put("evaluateTime", now());
        r.db().insert("skillEvaluate", e);
        r.db().update(o, Map.of("status", "7"));
        return null;
    }

    /** The technician's totals in cents: all = income so far, in = income, out = withdrawals not refused. */
    static Object statics(Req r) {
        long in = 0, out = 0;
        for (Map<String, Object> row : RoutesMine.accountLog(r)) {
            if (s(row.get("type")).equals("1")) {
                in += RoutesMine.money(row);
            } else if (s(row.get("type")).equals("2") && !s(row.get("status")).equals("3")) {
                out += RoutesMine.money(row);
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("all", String.valueOf(in));
        d.put("in", String.valueOf(in));
        d.put("out", String.valueOf(out));
        return d;
    }
}
