// Stand-in for the app's backend: the paths of the [home] area (home feed, parts catalogue and its
// searches, shops, favourites, reviews and replies, the car-model tree, VIN/photo look-ups and
// system messages).
package backend;

import static backend.Db.num;
import static backend.Db.s;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Tables read here: "carPart" (the catalogue, seeded; shopId = a "user" row of type 2),
 * "carPartBrand", "indexBanner", "indexNotice", "indexShop", "sysMessage" (userId "" = to all),
 * "carBrand", "carModel" (one row per model with tid and extInfo), "carSeriesVideo", "carVin",
 * "car" (new-car listings of the [car] area). Written here: "carPartCollect" / "carCollect"
 * (userId + carPartId / carId), "carPartClick", and the replies "subEvaluate". Reviews are the
 * rows the orders' evaluate paths add to "carPartEvaluate" (carPartOrderId, carPartId), "carEvaluate"
 * (carOrderId, carId) and "skillEvaluate" (technicianId): id = the order id, userId (author),
 * shopId (the seller), score 1-5, evaluateContent, evaluateImgs, evaluateTime.
 */
public class RoutesHome {
    static void register(Backend b) {
        b.on("/app/index/banner", r -> r.db().all("indexBanner"));
        b.on("/app/index/notice", r -> r.db().all("indexNotice"));
        b.on("/app/index/shop", r -> r.db().all("indexShop"));
        b.on("/app/index/carPartList", r -> Page.of(parts(r, p -> inProvince(r, p)), r));
        b.on("/app/index/carList", r -> Page.of(cars(r, c -> inProvince(r, c)), r));

        b.on("/app/car/carPartBrand/list", r -> byLetter(r.db().all("carPartBrand"), "brand", "brand"));
        b.on("/app/car/carPart/pageList", RoutesHome::pageList);
        b.on("/app/car/carPart/shopPartList", RoutesHome::shopPartList);
        b.on("/app/car/carPart/get", RoutesHome::getPart);
        b.on("/app/car/carPart/likeList", RoutesHome::likeList);
        b.on("/app/car/carPart/clickCarPart", r -> click(r, "about"));
        b.on("/app/car/carPart/clickLikeCarPart", r -> click(r, "like"));
        b.on("/app/car/car/shopCartList", RoutesHome::shopCarList);

        b.on("/app/user/user/getShop", r -> shopView(shop(r, r.p("shopId"))));
        b.on("/app/user/user/partShopList", RoutesHome::partShopList);
        b.on("/app/user/user/getCityDeliver", RoutesHome::cityDeliver);

        b.on("/app/car/carPartCollect/add", r -> collect(r, "carPartCollect", "carPartId"));
        b.on("/app/car/carPartCollect/cancel", r -> uncollect(r, "carPartCollect", "carPartId"));
        b.on("/app/car/carCollect/add", r -> collect(r, "carCollect", "carId"));
        b.on("/app/car/carCollect/cancel", r -> uncollect(r, "carCollect", "carId"));

        b.on("/app/car/carPart/evaluatePageList", r -> Page.of(reviews(r, "carPartEvaluate", "carPartId", true), r));
        b.on("/app/car/carPart/evaluateCount", r -> reviewCount(r, "carPartEvaluate", "carPartId"));
        b.on("/app/car/car/evaluatePageList", r -> Page.of(reviews(r, "carEvaluate", "carId", true), r));
        b.on("/app/car/car/evaluateCount", r -> reviewCount(r, "carEvaluate", "carId"));
        b.on("/app/user/user/skillEvaluatePageList", r -> Page.of(reviews(r, "skillEvaluate", "technicianId", true), r));
        b.on("/app/user/user/skillEvaluateCount", r -> reviewCount(r, "skillEvaluate", "technicianId"));
        b.on("/app/car/carPart/delEvaluate", r -> delReview(r, "carPartEvaluate", r.p("carPartOrderId")));
        b.on("/app/car/car/delEvaluate", r -> delReview(r, "carEvaluate", r.p("carOrderId")));
        b.on("/app/car/carPart/subEvaluateList", r -> replies(r, "carPart", r.p("carPartOrderId")));
        b.on("/app/car/car/subEvaluateList", r -> replies(r, "car", r.p("carOrderId")));
        b.on("/app/car/carPart/addSubEvaluate", r -> addReply(r, "carPart", "carPartEvaluate", r.p("carPartOrderId")));
        b.on("/app/car/car/addSubEvaluate", r -> addReply(r, "car", "carEvaluate", r.p("carOrderId")));
        b.on("/app/car/carPart/delSubEvaluate", RoutesHome::delReply);
        b.on("/app/car/car/delSubEvaluate", RoutesHome::delReply);

        b.on("/app/car_model/carModelSeries/getBrandList", RoutesHome::carBrands);
        b.on("/app/car_model/carModel/getSeriesList", RoutesHome::seriesList);
        b.on("/app/car_model/carModel/list1", RoutesHome::modelList);
        b.on("/app/car_model/carModel/info", RoutesHome::modelInfo);
        b.on("/app/car/carModelLibrary/get", RoutesHome::seriesVideo);
        b.on("/app/car/carPart/getOnlyTid", RoutesHome::vin);
        b.on("/app/car/carPart/getOnlyTidByFile", RoutesHome::photo);

        b.on("/app/sys/sysMessage/pageList", RoutesHome::sysMessages);
    }

    // ---- helpers ----

    /** The caller's row, or null when the token names nobody. */
    static Map<String, Object> optUser(Req r) {
        try {
            return r.user();
        } catch (ApiError e) {
            return null;
        }
    }

    static Map<String, Object> shop(Req r, Object shopId) {
        Map<String, Object> shop = r.db().get("user", shopId);
        if (shop == null) {
            throw new ApiError(1, "店铺不存在");
        }
        return shop;
    }

    /** The shop's name: its shopName, else its companyName ("" when there is no such shop). */
    static String shopName(Req r, Object shopId) {
        Map<String, Object> shop = r.db().get("user", shopId);
        return shop == null ? "" : s(shop.get("shopName")).isEmpty() ? s(shop.get("companyName")) : s(shop.get("shopName"));
    }

    /** A shop as the app shows it: the user row without its secrets. */
    static Map<String, Object> shopView(Map<String, Object> shop) {
        Map<String, Object> row = new LinkedHashMap<>(shop);
        row.remove("token");
        row.remove("password");
        if (s(row.get("shopName")).isEmpty()) {
            row.put("shopName", s(shop.get("companyName")));
        }
        row.putIfAbsent("companyImg", "");
        return row;
    }

    static boolean inProvince(Req r, Map<String, Object> item) {
        String code = r.p("provinceCode");
        if (code.isEmpty()) {
            return true;
        }
        Map<String, Object> shop = r.db().get("user", item.get("shopId") != null ? item.get("shopId") : item.get("userId"));
        return shop != null && code.equals(s(shop.get("companyAddrProvinceAdcode")));
    }

    /** Straight-line distance in km between two lat/lng points. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180;
        double a = 0.5 - Math.cos((lat2 - lat1) * p) / 2
                + Math.cos(lat1 * p) * Math.cos(lat2 * p) * (1 - Math.cos((lng2 - lng1) * p)) / 2;
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** Same-city delivery: the shop delivers in town (freeSwitch not "2") within 50 km of the caller's business address. */
    static boolean sameCity(Map<String, Object> user, Map<String, Object> shop) {
        if (user == null || shop == null || s(user.get("businessLat")).isEmpty() || s(shop.get("businessLat")).isEmpty()) {
            return false;
        }
        if (s(shop.get("freeSwitch")).isEmpty() || "2".equals(s(shop.get("freeSwitch")))) {
            return false;
        }
        return km(num(user.get("businessLat")), num(user.get("businessLng")),
                num(shop.get("businessLat")), num(shop.get("businessLng"))) <= 50;
    }

    /** Groups rows into 26 lists, A to Z, by their "letter" field; each element keeps the two named fields. */
    static List<List<Map<String, Object>>> byLetter(List<Map<String, Object>> rows, String nameField, String outName) {
        List<List<Map<String, Object>>> out = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            List<Map<String, Object>> group = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                if (s(row.get("letter")).equalsIgnoreCase(String.valueOf(c))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("img", s(row.get("img")));
                    m.put(outName, s(row.get(nameField)));
                    group.add(m);
                }
            }
            out.add(group);
        }
        return out;
    }

    // ---- parts ----

    /** Catalogue rows as the lists send them: shop name and the promotion flags filled in. */
    static List<Map<String, Object>> parts(Req r, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> part : r.db().where("carPart", p)) {
            out.add(partView(r, part));
        }
        return out;
    }

    static Map<String, Object> partView(Req r, Map<String, Object> part) {
        Map<String, Object> row = new LinkedHashMap<>(part);
        Map<String, Object> shop = r.db().get("user", part.get("shopId"));
        if (shop != null) {
            row.put("shopName", s(shop.get("shopName")));
        }
        row.put("itemAbout", promoted(r, "profitAboutItem", part) ? "1" : s(part.get("itemAbout")).isEmpty() ? "0" : s(part.get("itemAbout")));
        row.put("itemLike", promoted(r, "profitLikeItem", part) ? "1" : s(part.get("itemLike")).isEmpty() ? "0" : s(part.get("itemLike")));
        return row;
    }

    /** Whether the part's shop chose it for a bought promotion tool (the [marketing] area's rows). */
    static boolean promoted(Req r, String table, Map<String, Object> part) {
        for (Map<String, Object> row : r.db().all(table)) {
            if (s(part.get("id")).equals(s(row.get("carPartId"))) || ("," + s(row.get("carPartIds")) + ",").contains("," + s(part.get("id")) + ",")) {
                return true;
            }
        }
        return false;
    }

    static boolean matches(Map<String, Object> part, String word) {
        if (word.isEmpty()) {
            return true;
        }
        for (String f : new String[]{"itemName", "brand", "carModels", "bzgg", "oe"}) {
            if (s(part.get(f)).contains(word)) {
                return true;
            }
        }
        return false;
    }

    static int goodReviews(Req r, Object partId) {
        int n = 0;
        for (Map<String, Object> e : r.db().all("carPartEvaluate")) {
            if (hasId(e, "carPartId", s(partId)) && type(e) == 1) {
                n++;
            }
        }
        return n;
    }

    /** Orders the list: sortType 2 sales, 3 good reviews, 4 price (low first); else as stored. */
    static void sort(Req r, List<Map<String, Object>> rows, String sortType) {
        if ("2".equals(sortType)) {
            rows.sort(Comparator.comparingDouble((Map<String, Object> m) -> -num(m.get("salesNum"))));
        } else if ("3".equals(sortType)) {
            rows.sort(Comparator.comparingInt((Map<String, Object> m) -> -goodReviews(r, m.get("id"))));
        } else if ("4".equals(sortType)) {
            rows.sort(Comparator.comparingDouble((Map<String, Object> m) -> num(m.get("price"))));
        }
    }

    /** /carPart/pageList: brand, keyword1 (free text), keyword (the VIN's model), sortType or cityDeliver=1. */
    static Object pageList(Req r) {
        Map<String, Object> user = optUser(r);
        String brand = r.p("brand");
        String keyword1 = r.p("keyword1").trim();
        String keyword = r.p("keyword").trim();
        boolean city = "1".equals(r.p("cityDeliver"));
        List<Map<String, Object>> rows = parts(r, p -> (brand.isEmpty() || brand.equals(s(p.get("brand"))))
                && matches(p, keyword1)
                && (keyword.isEmpty() || s(p.get("carModels")).contains(keyword))
                && (!city || sameCity(user, r.db().get("user", p.get("shopId")))));
        sort(r, rows, r.p("sortType"));
        return Page.of(rows, r);
    }

    /** /carPart/shopPartList: one shop's parts; sortType 1 as stored, 2 sales, 3 price, 4 same city. */
    static Object shopPartList(Req r) {
        String shopId = r.p("shopId");
        String keyword1 = r.p("keyword1").trim();
        String sortType = r.p("sortType");
        Map<String, Object> user = optUser(r);
        List<Map<String, Object>> rows = parts(r, p -> shopId.equals(s(p.get("shopId"))) && matches(p, keyword1)
                && (!"4".equals(sortType) || sameCity(user, r.db().get("user", p.get("shopId")))));
        sort(r, rows, "3".equals(sortType) ? "4" : sortType.equals("2") ? "2" : "");
        return Page.of(rows, r);
    }

    static Object getPart(Req r) {
        Map<String, Object> part = r.db().get("carPart", r.p("id"));
        if (part == null) {
            throw new ApiError(1, "商品不存在");
        }
        Map<String, Object> row = partView(r, part);
        Map<String, Object> user = optUser(r);
        boolean collected = user != null && !r.db().where("carPartCollect",
                c -> s(user.get("id")).equals(s(c.get("userId"))) && s(part.get("id")).equals(s(c.get("carPartId")))).isEmpty();
        row.put("isCollect", collected ? "1" : "0");
        return row;
    }

    /** "Guess you like": other parts, the liked-item promotions first, then by nearness of price. */
    static Object likeList(Req r) {
        String id = r.p("id");
        return liked(parts(r, p -> !id.equals(s(p.get("id")))), "price", num(r.p("price")));
    }

    /** The first four rows: the liked-item promotions first, then by nearness of the price field to the price. */
    static List<Map<String, Object>> liked(List<Map<String, Object>> rows, String priceField, double price) {
        rows.sort(Comparator.comparing((Map<String, Object> m) -> !"1".equals(s(m.get("itemLike"))))
                .thenComparingDouble(m -> Math.abs(num(m.get(priceField)) - price)));
        return rows.size() > 4 ? new ArrayList<>(rows.subList(0, 4)) : rows;
    }

    static Object click(Req r, String kind) {
        Map<String, Object> user = r.user();
        if (r.db().get("carPart", r.p("carPartId")) == null) {
            throw new ApiError(1, "商品不存在");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", s(user.get("id")));
        row.put("carPartId", r.p("carPartId"));
        row.put("shopId", r.p("shopId"));
        row.put("kind", kind);
        r.db().insert("carPartClick", row);
        return null;
    }

    // ---- cars (listings of the [car] area) ----

    static List<Map<String, Object>> cars(Req r, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> car : r.db().where("car", c -> !"1".equals(s(c.get("isDeleted"))) && p.test(c))) {
            Map<String, Object> row = new LinkedHashMap<>(car);
            if (row.get("ctimerModelName") == null) {
                row.put("ctimerModelName", s(car.get("cTimerModelName")));
            }
            if (row.get("shopId") == null) {
                row.put("shopId", s(car.get("userId")));
            }
            out.add(row);
        }
        return out;
    }

    static Object shopCarList(Req r) {
        String shopId = r.p("shopId");
        String keyword1 = r.p("keyword1").trim();
        Map<String, Object> user = optUser(r);
        boolean city = "1".equals(r.p("cityDeliver"));
        List<Map<String, Object>> rows = cars(r, c -> shopId.equals(s(c.get("shopId") != null ? c.get("shopId") : c.get("userId")))
                && (keyword1.isEmpty() || s(c.get("cTimerModelName")).contains(keyword1) || s(c.get("cSeriesBbg")).contains(keyword1)
                || s(c.get("cOemBrand")).contains(keyword1))
                && (!city || sameCity(user, r.db().get("user", shopId))));
        if ("3".equals(r.p("sortType"))) {
            rows.sort(Comparator.comparingDouble(m -> num(m.get("salePrice"))));
        }
        return Page.of(rows, r);
    }

    // ---- shops ----

    /** Approved parts shops (users of type 2, status 4/5) by keyword1 (name or brands sold), brand, companyType and, in VIN mode, keyword. */
    static Object partShopList(Req r) {
        String keyword1 = r.p("keyword1").trim();
        String keyword = r.p("keyword").trim();
        String brand = r.p("brand");
        String companyType = r.p("companyType");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> u : r.db().where("user", u -> "2".equals(s(u.get("type")))
                && ("4".equals(s(u.get("status"))) || "5".equals(s(u.get("status")))))) {
            String id = s(u.get("id"));
            List<Map<String, Object>> own = r.db().where("carPart", p -> id.equals(s(p.get("shopId"))));
            boolean ok = (companyType.isEmpty() || companyType.equals(s(u.get("companyType"))))
                    && (keyword1.isEmpty() || s(u.get("shopName")).contains(keyword1) || s(u.get("sellBrand")).contains(keyword1)
                    || own.stream().anyMatch(p -> matches(p, keyword1)))
                    && (brand.isEmpty() || s(u.get("sellBrand")).contains(brand) || own.stream().anyMatch(p -> brand.equals(s(p.get("brand")))))
                    && (keyword.isEmpty() || own.stream().anyMatch(p -> s(p.get("carModels")).contains(keyword)));
            if (ok) {
                rows.add(shopView(u));
            }
        }
        return Page.of(rows, r);
    }

    static Object cityDeliver(Req r) {
        Map<String, Object> shop = shop(r, r.p("shopId"));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("freeSwitch", s(shop.get("freeSwitch")).isEmpty() ? "2" : s(shop.get("freeSwitch")));
        out.put("freeAmount", s(shop.get("freeAmount")));
        out.put("freeFee", s(shop.get("freeFee")));
        return out;
    }

    // ---- favourites ----

    static Object collect(Req r, String table, String key) {
        Map<String, Object> user = r.user();
        String id = r.p(key);
        if (r.db().get(key.equals("carId") ? "car" : "carPart", id) == null) {
            throw new ApiError(1, "商品不存在");
        }
        if (r.db().where(table, c -> s(user.get("id")).equals(s(c.get("userId"))) && id.equals(s(c.get(key)))).isEmpty()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userId", s(user.get("id")));
            row.put(key, id);
            r.db().insert(table, row);
        }
        return null;
    }

    static Object uncollect(Req r, String table, String key) {
        Map<String, Object> user = r.user();
        String id = r.p(key);
        for (Map<String, Object> c : r.db().where(table, c -> s(user.get("id")).equals(s(c.get("userId"))) && id.equals(s(c.get(key))))) {
            r.db().delete(table, c.get("id"));
        }
        return null;
    }

    // ---- reviews and replies ----

    /** Whether the row's key field (one id or a comma list) holds the id. */
    static boolean hasId(Map<String, Object> row, String key, String id) {
        return !id.isEmpty() && ("," + s(row.get(key)) + ",").contains("," + id + ",");
    }

    /** 1 good (score 4-5), 2 medium (3), 3 bad (1-2); a row's own "type" wins. */
    static int type(Map<String, Object> e) {
        if (!s(e.get("type")).isEmpty()) {
            return (int) num(e.get("type"));
        }
        double score = num(e.get("score"));
        return score >= 4 ? 1 : score >= 3 ? 2 : 3;
    }

    static List<Map<String, Object>> reviews(Req r, String table, String key, boolean filter) {
        String id = r.p(key);
        String type = filter ? r.p("type") : "";
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : r.db().where(table, e -> hasId(e, key, id)
                && (type.isEmpty() || type.equals(String.valueOf(type(e)))))) {
            Map<String, Object> row = new LinkedHashMap<>(e);
            Map<String, Object> author = r.db().get("user", e.get("userId"));
            if (author != null) {
                row.put("shopName", s(author.get("shopName")).isEmpty() ? s(author.get("nickName")).isEmpty()
                        ? s(author.get("mobile")) : s(author.get("nickName")) : s(author.get("shopName")));
                row.put("companyLogo", s(author.get("companyLogo")));
            }
            row.put("type", String.valueOf(type(e)));
            row.put("subEvaluateCount", String.valueOf(r.db().where("subEvaluate",
                    s2 -> s(e.get("id")).equals(s(s2.get("evaluateId"))) && table.equals(s(s2.get("evaluateTable")))).size()));
            out.add(row);
        }
        out.sort(Comparator.comparing((Map<String, Object> m) -> s(m.get("evaluateTime"))).reversed());
        return out;
    }

    static Object reviewCount(Req r, String table, String key) {
        List<Map<String, Object>> all = reviews(r, table, key, false);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("all", String.valueOf(all.size()));
        for (int t = 1; t <= 3; t++) {
            final int tt = t;
            out.put("type" + t, String.valueOf(all.stream().filter(e -> type(e) == tt).count()));
        }
        return out;
    }

    /** Deletes the caller's own review (its id is the order id the app sends). */
    static Object delReview(Req r, String table, String id) {
        Map<String, Object> user = r.user();
        Map<String, Object> e = r.db().get(table, id);
        if (e == null) {
            throw new ApiError(1, "评价不存在");
        }
        if (!s(user.get("id")).equals(s(e.get("userId")))) {
            throw new ApiError(1, "只能删除自己的评价");
        }
        r.db().delete(table, id);
        for (Map<String, Object> s2 : r.db().where("subEvaluate", s2 -> id.equals(s(s2.get("evaluateId"))) && table.equals(s(s2.get("evaluateTable"))))) {
            r.db().delete("subEvaluate", s2.get("id"));
        }
        return null;
    }

    static Object replies(Req r, String kind, String evaluateId) {
        String table = kind.equals("car") ? "carEvaluate" : "carPartEvaluate";
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s2 : r.db().where("subEvaluate", s2 -> evaluateId.equals(s(s2.get("evaluateId"))) && table.equals(s(s2.get("evaluateTable"))))) {
            Map<String, Object> row = new LinkedHashMap<>(s2);
            Map<String, Object> shop = r.db().get("user", s2.get("shopId"));
            if (shop != null) {
                row.put("shopName", s(shop.get("shopName")));
                row.put("companyLogo", s(shop.get("companyLogo")));
            }
            out.add(row);
        }
        return out;
    }

    /** The shop that was reviewed answers under the review. */
    static Object addReply(Req r, String kind, String table, String evaluateId) {
        Map<String, Object> user = r.user();
        Map<String, Object> e = r.db().get(table, evaluateId);
        if (e == null) {
            throw new ApiError(1, "评价不存在");
        }
        if (!s(user.get("id")).equals(s(e.get("shopId")))) {
            throw new ApiError(1, "只有被评价的商家可以回复");
        }
        if (r.p("evaluateContent").isEmpty()) {
            throw new ApiError(1, "请输入评论内容");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("evaluateId", evaluateId);
        row.put("evaluateTable", table);
        row.put("shopId", s(user.get("id")));
        row.put("evaluateContent", r.p("evaluateContent"));
        r.db().insert("subEvaluate", row);
        row.put("gmtCreate", row.get("createTime"));
        r.db().save();
        return null;
    }

    static Object delReply(Req r) {
        Map<String, Object> user = r.user();
        Map<String, Object> row = r.db().get("subEvaluate", r.p("id"));
        if (row == null) {
            throw new ApiError(1, "评论不存在");
        }
        if (!s(user.get("id")).equals(s(row.get("shopId")))) {
            throw new ApiError(1, "只能删除自己的评论");
        }
        r.db().delete("subEvaluate", row.get("id"));
        return null;
    }

    // ---- car-model tree ----

    static Object carBrands(Req r) {
        String q = r.p("cOemBrand").trim();
        return byLetter(r.db().where("carBrand", b -> q.isEmpty() || s(b.get("c_oem_brand")).contains(q)), "c_oem_brand", "c_oem_brand");
    }

    /** isStop=1 drops stopped models, isXj=1 keeps the models on sale. */
    static boolean live(Req r, Map<String, Object> m) {
        return (!"1".equals(r.p("isStop")) || !"1".equals(s(m.get("isStop"))))
                && (!"1".equals(r.p("isXj")) || "1".equals(s(m.get("isXj"))));
    }

    static Object seriesList(Req r) {
        String brand = r.p("cOemBrand");
        String q = r.p("cSeriesBbg").trim();
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> m : r.db().where("carModel", m -> brand.equals(s(m.get("c_oem_brand")))
                && (q.isEmpty() || s(m.get("c_series_BBG")).contains(q)) && live(r, m))) {
            Map<String, Object> g = groups.computeIfAbsent(s(m.get("cOemAbbrShow")), k -> {
                Map<String, Object> n = new LinkedHashMap<>();
                n.put("cOemAbbrShow", k);
                n.put("series", new ArrayList<Map<String, Object>>());
                return n;
            });
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> series = (List<Map<String, Object>>) g.get("series");
            if (series.stream().noneMatch(x -> s(x.get("c_series_BBG")).equals(s(m.get("c_series_BBG"))))) {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("c_series_BBG", s(m.get("c_series_BBG")));
                x.put("img", s(m.get("img")));
                series.add(x);
            }
        }
        return new ArrayList<>(groups.values());
    }

    /** The models of one series, grouped by model year (newest first). */
    static Object modelList(Req r) {
        String q = r.p("cTimerModelName").trim();
        TreeMap<String, List<Map<String, Object>>> years = new TreeMap<>(Comparator.reverseOrder());
        for (Map<String, Object> m : r.db().where("carModel", m -> r.p("cOemBrand").equals(s(m.get("c_oem_brand")))
                && r.p("cSeriesBbg").equals(s(m.get("c_series_BBG")))
                && (r.p("cOemAbbrShow").isEmpty() || r.p("cOemAbbrShow").equals(s(m.get("cOemAbbrShow"))))
                && (q.isEmpty() || s(m.get("c_timer_model_name")).contains(q)) && live(r, m))) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String f : new String[]{"tid", "c_timer_model_name", "c_model_year", "img", "extInfo", "c_capacity_in_litre_L"}) {
                row.put(f, s(m.get(f)));
            }
            row.put("c_MSRP_new_launach", (long) num(m.get("c_MSRP_new_launach")));
            years.computeIfAbsent(s(m.get("c_model_year")), k -> new ArrayList<>()).add(row);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : years.entrySet()) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("cModelYear", e.getKey());
            g.put("list", e.getValue());
            out.add(g);
        }
        return out;
    }

    static Map<String, Object> model(Req r, String tid) {
        for (Map<String, Object> m : r.db().where("carModel", m -> tid.equals(s(m.get("tid"))))) {
            return m;
        }
        throw new ApiError(1, "未查询到车型信息");
    }

    static Object modelInfo(Req r) {
        Map<String, Object> row = new LinkedHashMap<>(model(r, r.p("tid")));
        row.put("extInfo", s(row.get("extInfo")));
        return row;
    }

    static Object seriesVideo(Req r) {
        for (Map<String, Object> v : r.db().where("carSeriesVideo", v -> r.p("cOemBrand").equals(s(v.get("c_oem_brand")))
                && r.p("cSeriesBbg").equals(s(v.get("c_series_BBG"))))) {
            return s(v.get("video"));
        }
        throw new ApiError(1, "暂无车系视频");
    }

    static Map<String, Object> identified(Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("tid", s(m.get("tid")));
        out.put("c_oem_brand", s(m.get("c_oem_brand")));
        out.put("c_series_BBG", s(m.get("c_series_BBG")));
        out.put("c_timer_model_name", s(m.get("c_timer_model_name")));
        return out;
    }

    static Object vin(Req r) {
        String vin = r.p("vin").trim().toUpperCase();
        if (vin.length() != 17) {
            throw new ApiError(1, "请输入17位车架号");
        }
        return byVin(r, vin);
    }

    static Object byVin(Req r, String vin) {
        for (Map<String, Object> v : r.db().where("carVin", v -> vin.equals(s(v.get("vin")).toUpperCase()))) {
            return identified(model(r, s(v.get("tid"))));
        }
        throw new ApiError(1, "未查询到该车架号对应的车型");
    }

    /**
     * The real service reads the car's VIN from the photo. The stand-in decodes a VIN printed as a
     * barcode in the image (any format ZXing's MultiFormatReader reads) and looks it up as getOnlyTid
     * does; a photo with no readable VIN fails as an unknown VIN does.
     */
    static Object photo(Req r) {
        r.user();
        if (r.file("file") == null || r.file("file").length() == 0) {
            throw new ApiError(1, "请上传车辆照片");
        }
        String vin = "";
        try {
            BufferedImage img = ImageIO.read(r.file("file"));
            if (img != null) {
                int w = img.getWidth(), h = img.getHeight();
                vin = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                        new RGBLuminanceSource(w, h, img.getRGB(0, 0, w, h, null, 0, w))))).getText();
            }
        } catch (IOException | NotFoundException e) {
            // no readable barcode: the empty VIN is unknown
        }
        return byVin(r, vin.trim().toUpperCase());
    }

    // ---- system messages ----

    static Object sysMessages(Req r) {
        String me = s(r.user().get("id"));
        List<Map<String, Object>> rows = r.db().where("sysMessage", m -> s(m.get("userId")).isEmpty() || me.equals(s(m.get("userId"))));
        rows.sort(Comparator.comparing((Map<String, Object> m) -> s(m.get("createTime"))).reversed());
        return Page.of(rows, r);
    }
}
