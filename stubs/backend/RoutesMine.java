// Stand-in for the app's backend: the paths of the [mine] area (profile edits, password, seller
// deposit refund, delivery addresses, bank cards, shop account and withdrawal, favourites).
package backend;

import static backend.Db.now;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RoutesMine {
    static void register(Backend b) {
        b.on("/app/user/user/modifyInfo", RoutesMine::modifyInfo);
        b.on("/app/user/user/modifyPassword", RoutesMine::modifyPassword);
        b.on("/app/deposit/depositRefund/apply", r -> depositRefund(r, 4, 5));
        b.on("/app/deposit/depositRefund/cancel", r -> depositRefund(r, 5, 4));

        b.on("/app/user/userAddress/list", RoutesMine::addresses);
        b.on("/app/user/userAddress/add", r -> saveAddress(r, null));
        b.on("/app/user/userAddress/modify", r -> saveAddress(r, own(r, "userAddress")));
        b.on("/app/user/userAddress/del", r -> delete(r, "userAddress"));

        b.on("/app/user/userBank/list", r -> r.mine("userBank"));
        b.on("/app/user/userBank/add", RoutesMine::addBank);
        b.on("/app/user/userBank/del", r -> delete(r, "userBank"));

        b.on("/app/user/user/carShopStatics", RoutesMine::totals);
        b.on("/app/user/user/carPartShopStatics", RoutesMine::totals);
        b.on("/app/user/user/carShopStaticsList", r -> Page.of(accountLog(r), r));
        b.on("/app/user/user/carPartShopStaticsList", r -> Page.of(accountLog(r), r));
        b.on("/app/user/withdrawal/add", RoutesMine::withdrawal);

        b.on("/app/car/carPart/collctPageList", r -> Page.of(collected(r, "carPartCollect", "carPartId", "carPart"), r));
        b.on("/app/car/car/collctPageList", r -> Page.of(collected(r, "carCollect", "carId", "car"), r));
    }

    /** The row of the table named by the "id" param, when it belongs to the caller. */
    static Map<String, Object> own(Req r, String table) {
        Map<String, Object> row = r.db().get(table, r.p("id"));
        if (row == null || !Req.mine(row, r.user())) {
            throw new ApiError(1, "记录不存在");
        }
        return row;
    }

    static Object delete(Req r, String table) {
        r.db().delete(table, own(r, table).get("id"));
        return null;
    }

    /**
     * Sets every field sent (other than the token) on the user's row; a number field stays a
     * number. A location that is not a number (no fix on the phone) is stored empty.
     */
    static Object modifyInfo(Req r) {
        Map<String, Object> user = r.user();
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : r.params().entrySet()) {
            String k = e.getKey();
            String v = e.getValue();
            if (k.equals("token") || k.equals("id") || k.equals("password")) {
                continue;
            }
            if (k.equals("businessLat") || k.equals("businessLng")) {
                try {
                    Double.parseDouble(v);
                } catch (NumberFormatException ex) {
                    v = "";
                }
            }
            Object old = user.get(k);
            Object value = v;
            if (old instanceof Number && v.matches("-?\\d+")) {
                value = Long.parseLong(v);
            } else if (old instanceof Number && v.matches("-?\\d+\\.\\d+")) {
                value = Double.parseDouble(v);
            }
            values.put(k, value);
        }
        r.db().update(user, values);
        return null;
    }

    static Object modifyPassword(Req r) {
        Map<String, Object> user = r.user();
        if (!r.p("oldPassword").equals(String.valueOf(user.get("password")))) {
            throw new ApiError(1, "旧密码错误");
        }
        r.db().update(user, Collections.singletonMap("password", r.p("newPassword")));
        return null;
    }

    /** Seller deposit refund: apply moves status 4 (paid) to 5 (under review), cancel back. */
    static Object depositRefund(Req r, int from, int to) {
        Map<String, Object> user = r.user();
        if (!String.valueOf(from).equals(String.valueOf(user.get("status")))) {
            throw new ApiError(1, from == 4 ? "保证金未支付，无法申请退还" : "没有待审核的退还申请");
        }
        r.db().update(user, Collections.singletonMap("status", (long) to));
        return null;
    }

    /** The user's addresses, the default one first. */
    static List<Map<String, Object>> addresses(Req r) {
        List<Map<String, Object>> rows = r.mine("userAddress");
        rows.sort((a, c) -> String.valueOf(c.get("isDefault")).compareTo(String.valueOf(a.get("isDefault"))));
        return rows;
    }

    /** Adds (row null) or modifies an address; a new default clears the others. */
    static Object saveAddress(Req r, Map<String, Object> row) {
        Map<String, Object> user = r.user();
        Map<String, Object> values = new LinkedHashMap<>();
        for (String k : new String[]{"username", "mobile", "province", "city", "district", "detailAddress"}) {
            values.put(k, r.p(k));
        }
        values.put("isDefault", "1".equals(r.p("isDefault")) ? "1" : "0");
        if ("1".equals(values.get("isDefault"))) {
            for (Map<String, Object> other : r.mine("userAddress")) {
                r.db().update(other, Collections.singletonMap("isDefault", "0"));
            }
        }
        if (row == null) {
            values.put("userId", user.get("id"));
            r.db().insert("userAddress", values);
        } else {
            r.db().update(row, values);
        }
        return null;
    }

    static Object addBank(Req r) {
        Map<String, Object> user = r.user();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", user.get("id"));
        row.put("realname", r.p("realname"));
        row.put("bankName", r.p("bankName"));
        row.put("bankNo", r.p("bankNo"));
        r.db().insert("userBank", row);
        return null;
    }

    /**
     * The user's account entries ("accountLog": type 1 order income with status 1 expected, 2
     * frozen, 3 settled; 2 commission; 3 withdrawal with status 1 applied, 2 paid, 3 refused;
     * money in cents), newest first.
     */
    static List<Map<String, Object>> accountLog(Req r) {
        List<Map<String, Object>> rows = r.mine("accountLog");
        rows.sort((a, c) -> String.valueOf(c.get("time")).compareTo(String.valueOf(a.get("time"))));
        return rows;
    }

    static long money(Map<String, Object> row) {
        return (long) Double.parseDouble(String.valueOf(row.get("money")));
    }

    /** Shop account totals in cents: balance = settled income - withdrawals not refused. */
    static Map<String, Object> totals(Req r) {
        long in = 0, yuji = 0, lock = 0, out = 0;
        for (Map<String, Object> row : accountLog(r)) {
            String type = String.valueOf(row.get("type"));
            String status = String.valueOf(row.get("status"));
            if (type.equals("3")) {
                if (!status.equals("3")) {
                    out += money(row);
                }
            } else if (type.equals("1") && status.equals("1")) {
                yuji += money(row);
            } else if (type.equals("1") && status.equals("2")) {
                lock += money(row);
            } else {
                in += money(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", String.valueOf(in - out));
        data.put("yuji", String.valueOf(yuji));
        data.put("lock", String.valueOf(lock));
        data.put("in", String.valueOf(in));
        data.put("out", String.valueOf(out));
        return data;
    }

    /** A withdrawal request (money in cents) to a bank card, entered as an applied entry. */
    static Object withdrawal(Req r) {
        Map<String, Object> user = r.user();
        long money = r.i("money", 0);
        if (money <= 0) {
            throw new ApiError(1, "请输入正确的提现金额");
        }
        if (!"5".equals(String.valueOf(user.get("type"))) && money > Long.parseLong(String.valueOf(totals(r).get("balance")))) {
            throw new ApiError(1, "可提现金额不足");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", user.get("id"));
        // the technician's ledger counts withdrawals as type 2, the shops' as type 3
        row.put("type", "5".equals(String.valueOf(user.get("type"))) ? "2" : "3");
        row.put("status", "1");
        row.put("money", String.valueOf(money));
        row.put("title", "提现到" + r.p("bankName"));
        row.put("time", now());
        row.put("realname", r.p("realname"));
        row.put("bankName", r.p("bankName"));
        row.put("bankNo", r.p("bankNo"));
        r.db().insert("accountLog", row);
        return null;
    }

    /**
     * The items the user has favourited (rows of the favourites table naming an item of the
     * catalogue table), newest first, each with its shop's name.
     */
    static List<Map<String, Object>> collected(Req r, String table, String key, String items) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> favs = r.mine(table);
        Collections.reverse(favs);
        for (Map<String, Object> fav : favs) {
            Map<String, Object> item = r.db().get(items, fav.get(key));
            if (item == null) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>(item);
            Map<String, Object> shop = r.db().get("user", item.get("shopId") != null ? item.get("shopId") : item.get("userId"));
            if (shop != null) {
                String name = String.valueOf(shop.get("shopName"));
                row.put("shopName", name.isEmpty() || name.equals("null") ? shop.get("companyName") : name);
            }
            out.add(row);
        }
        return out;
    }
}
