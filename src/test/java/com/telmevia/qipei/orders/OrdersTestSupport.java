package com.telmevia.qipei.orders;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.pjorder.MyPJOrder;
import com.telmevia.qipei.ui.fragment.Page1Fragment;
import com.telmevia.qipei.ui.fragment.Page2Fragment;
import com.telmevia.qipei.ui.fragment.Page3Fragment;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import billing.PayNotify;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the [orders] tests share: a parts shop with one part (numeric ids, as checkout sends them),
 * a signed-in buyer with a delivery address, orders placed and paid the way the app's own calls and
 * the billing stand-ins do it, and the user's gestures.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class OrdersTestSupport extends AppTestBase {

    static final String PASSWORD = "abc12345";
    Map<String, Object> shop;
    Map<String, Object> part;

    @Before
    public void catalogue() {
        shop = user("13900001111", PASSWORD, 2, 4);
        shop.put("shopName", "测试汽配店");
        shop.put("companyAddrCity", "深圳市");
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
        for (String k : new String[]{"sp", "pjspt", "pjbmt", "pjssxt", "oe"}) {
            p.put(k, "");
        }
        return db().insert("carPart", p);
    }

    /** A repair shop (type 1) whose business address is set, as ConfirmOrder needs. */
    static Map<String, Object> buyer(String mobile) {
        Map<String, Object> u = user(mobile, PASSWORD, 1, 4);
        u.put("shopName", "买家修理厂");
        u.put("businessName", "张三");
        u.put("businessMobile", mobile);
        u.put("businessAddress", "广东省广州市天河区体育西路1号");
        u.put("businessLat", "23.13");
        u.put("businessLng", "113.32");
        db().save();
        return u;
    }

    /** The buyer's main screen after logging in through LoginActivity. */
    static Activity main(String mobile) {
        buyer(mobile);
        Activity main = login(mobile, PASSWORD);
        if (main == null) {
            throw new AssertionError("login opened no screen: " + toast());
        }
        return main;
    }

    /** A form POST to the backend stand-in, as the app's calls send it. */
    static JSONObject call(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request req = new Request.Builder().url(System.getProperty("qipei.backend") + path).post(form.build()).build();
        try (Response res = new OkHttpClient().newCall(req).execute()) {
            return new JSONObject(res.body().string());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static String token(String mobile) {
        return String.valueOf(db().where("user", u -> mobile.equals(u.get("mobile"))).get(0).get("token"));
    }

    /** The order ConfirmOrder posts for num of the part (job H4); returns its id. */
    String order(String mobile, Map<String, Object> p, int num) {
        String buyInfo = "[{\"shopId\":" + p.get("shopId") + ",\"remark\":\"\",\"parts\":[{\"carPartId\":" + p.get("id") + ",\"num\":" + num + "}]}]";
        JSONObject res = call("/app/car/carPartOrder/add", "token", token(mobile), "username", "张三", "mobile", mobile,
                "address", "广东省广州市天河区体育西路1号", "isFromCart", "0", "buyInfo", buyInfo, "ysType", "2");
        return res.optJSONArray("data").optString(0);
    }

    /** A payment stand-in that was told to pay notifies the backend (job H6 without the screen). */
    static void pay(String orderId) {
        String param = "out_trade_no=" + db().get("carPartOrder", orderId).get("orderNo") + "&notify_url=/app/car/carPartOrder/notifyTest";
        if (!PayNotify.send(param)) {
            throw new AssertionError("payment notice refused");
        }
    }

    static String status(String orderId) {
        return String.valueOf(db().get("carPartOrder", orderId).get("status"));
    }

    // ---- the app's way to the order screens ----

    /** Taps a tab of the main screen and returns its page. */
    static View tab(Activity main, int tabId, Class<? extends Fragment> page) {
        tap(main, tabId);
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + page.getSimpleName() + " on " + main.getClass().getSimpleName());
    }

    /** The cart tab (Page2Fragment), loaded. */
    static View cart(Activity main) {
        return tab(main, R.id.tab2, Page2Fragment.class);
    }

    /** The 我的 tab's order entry (all, to pay, to ship, to receive, to review, after-sale): MyPJOrder. */
    static MyPJOrder orders(Activity main, int entryId) {
        tap(tab(main, R.id.tab3, Page3Fragment.class).findViewById(entryId));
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

    /** Taps 确定 in the confirm dialog showing. */
    static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(R.id.tv_sure));
    }

    // ---- gestures and what the user sees ----

    /** A tap, then the replies it leads to; time moves on first, as ButterKnife and ButtonUtils drop a quick second tap. */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        v.performClick();
        waitIdle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The app screen the last tap opened (fails when none); intents to other apps are passed over. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        while (i != null && i.getComponent() == null) {
            i = shadowOf(from).getNextStartedActivity();
        }
        if (i == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen; toast: " + toast());
        }
        try {
            return start((Class<T>) Class.forName(i.getComponent().getClassName()), i);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A finished screen's result reaches the screen (or fragment) that opened it. */
    static void answer(Activity child, Activity parent) {
        ShadowActivity c = shadowOf(child);
        if (!child.isFinishing()) {
            throw new AssertionError(child.getClass().getSimpleName() + " did not finish");
        }
        shadowOf(parent).receiveResult(child.getIntent(), c.getResultCode(), c.getResultIntent());
        waitIdle();
    }

    /** The visible texts under the view, in screen order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the clickable view around the first visible text equal to this one. */
    static void tapText(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not on screen: " + texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    static void tapText(Activity a, String text) {
        tapText(a.getWindow().getDecorView(), text);
    }
}
