/*
 * Builds the shared setup for the order tests. Before each test, a seller shop with one brake disc
 * is inserted; helpers then create buyers, place and pay orders through the backend, and open the
 * cart, order and part-detail screens by tapping as a user would. A test calls main or buyer to
 * get a buyer, then order and pay to reach an order state, and then the navigation helpers. The
 * shop and part fields hold the maps that catalogue made for the current test.
 */
package com.telmevia.qipei.orders;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.pjorder.MyPJOrder;
import com.telmevia.qipei.ui.fragment.Page1Fragment;
import com.telmevia.qipei.ui.fragment.Page2Fragment;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.Map;

import billing.PayNotify;

/**
 * What the [orders] tests share: a parts shop with one part (numeric ids, as checkout sends them),
 * a signed-in buyer with a delivery address, orders placed and paid the way the app's own calls and
 * the billing stand-ins do it, and the way to the order screens.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class OrdersTestSupport extends AppTestBase {

    Map<String, Object> shop;
    Map<String, Object> part;

    @Before
    public void catalogue() {
        // The seller is created as a type-2 account, while buyer makes type-1 accounts. Both start
        // with status 4, the value PayChannelsTest reaches after a paid deposit.
        shop = user("13900001111", PASSWORD, 2, 4);
        shop.put("shopName", "测试汽配店");
        shop.put("companyAddrCity", "深圳市");
        // The brake disc costs 12000 cents and has stock 5; most tests count on these numbers.
        part = part("测试刹车盘", "12000", "5");
    }

    /** A part of the test shop (price in cents). */
    Map<String, Object> part(String name, String price, String stock) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("shopId", String.valueOf(shop.get("id")));
        p.put("itemName", name);
        p.put("brand", "博世");
        p.put("partType", "2");
        p.put("price", price);
        p.put("onlineStock", stock);
        p.put("byq", "广东");
        p.put("bzgg", "前轮");
        p.put("carModels", "");
        p.put("content", "");
        // The remaining text columns are filled with empty strings, so each row carries these
        // fields.
        for (String k : new String[]{"sp", "pjspt", "pjbmt", "pjssxt", "oe"}) {
            p.put(k, "");
        }
        // insert returns the stored row, including the id the tests use.
        return db().insert("carPart", p);
    }

    /** A repair shop (type 1) whose business address is set, as ConfirmOrder needs. */
    static Map<String, Object> buyer(String mobile) {
        Map<String, Object> u = user(mobile, PASSWORD, 1, 4);
        u.put("shopName", "买家修理厂");
        u.put("businessName", "张三");
        u.put("businessMobile", mobile);
        u.put("businessAddress", "广东省广州市天河区体育西路1号");
        // A location is stored with the address; emptyFieldsAreRefusedOncePerScreenFamily blanks
        // businessLat to show that checkout refuses without it.
        u.put("businessLat", "23.13");
        u.put("businessLng", "113.32");
        db().save();
        return u;
    }

    /** The buyer's main screen after logging in through LoginActivity. */
    static Activity main(String mobile) {
        buyer(mobile);
        return signIn(mobile);
    }

    /** The order ConfirmOrder posts for num of the part (job H4); returns its id. */
    String order(String mobile, Map<String, Object> p, int num) {
        // The ids are concatenated unquoted, so they appear as JSON numbers; with ids 1 and 2 and
        // num 1 this gives [{"shopId":1,"remark":"","parts":[{"carPartId":2,"num":1}]}].
        // isFromCart "0" leaves the cart alone.
        String buyInfo = "[{\"shopId\":" + p.get("shopId") + ",\"remark\":\"\",\"parts\":[{\"carPartId\":" + p.get("id") + ",\"num\":" + num + "}]}]";
        JSONObject res = call("/app/car/carPartOrder/add", "token", token(mobile), "username", "张三", "mobile", mobile,
                "address", "广东省广州市天河区体育西路1号", "isFromCart", "0", "buyInfo", buyInfo, "ysType", "2");
        // The new order's id is the first string in the response's data array.
        return res.optJSONArray("data").optString(0);
    }

    /** A payment stand-in that was told to pay notifies the backend (job H6 without the screen). */
    static void pay(String orderId) {
        // The notice names the order by its orderNo, not its id, and a refused notice fails the
        // test at once.
        String param = "out_trade_no=" + db().get("carPartOrder", orderId).get("orderNo") + "&notify_url=/app/car/carPartOrder/notifyTest";
        if (!PayNotify.send(param)) {
            throw new AssertionError("payment notice refused");
        }
    }

    static String status(String orderId) {
        // Reads the stored status as a string, so tests compare it with "2", "4" and the like.
        return String.valueOf(db().get("carPartOrder", orderId).get("status"));
    }

    // ---- the app's way to the order screens ----

    /** Taps a tab of the main screen and returns its page. */
    static View tab(Activity main, int tabId, Class<? extends Fragment> cls) {
        tap(main, tabId);
        return page(main, cls);
    }

    /** The cart tab (Page2Fragment), loaded. */
    static View cart(Activity main) {
        return tab(main, R.id.tab2, Page2Fragment.class);
    }

    /** The 我的 tab's order entry (all, to pay, to ship, to receive, to review, after-sale): MyPJOrder. */
    static MyPJOrder orders(Activity main, int entryId) {
        // The entry view lives on the 我的 tab, so each call taps it anew and returns the MyPJOrder
        // it opens; entryId picks the status tab the list opens on.
        tap(mine(main).findViewById(entryId));
        return opened(main);
    }

    /** Home, search box, the part's name without "测试", its row in the results: the part's detail. */
    static Activity partDetail(Activity main, String name) {
        tap(tab(main, R.id.tab1, Page1Fragment.class).findViewById(R.id.lay_search3));
        Activity search = opened(main);
        ((EditText) search.findViewById(R.id.ed_search1)).setText(name.replace("测试", ""));
        tap(search, R.id.tv_search);
        Activity results = opened(search);
        tapText(results, name);
        return opened(results);
    }
}
