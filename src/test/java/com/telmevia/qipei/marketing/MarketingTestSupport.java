package com.telmevia.qipei.marketing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.mine.FaPiao2;
import com.telmevia.qipei.ui.activity.mine.MarketTools;
import com.telmevia.qipei.ui.activity.mine.MyAddress;
import com.telmevia.qipei.ui.activity.mine.VIPActivity;
import com.telmevia.qipei.ui.activity.mine.VIPInputInfo;
import com.telmevia.qipei.ui.activity.mine.VIPPayActivity;
import com.telmevia.qipei.ui.fragment.Page3Fragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the [marketing] tests share: a certified user signed in through LoginActivity, the way to
 * its 我的 tab and the 营销工具 menu, the invoice step every purchase goes through, and the gestures.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class MarketingTestSupport extends AppTestBase {

    static final String PASSWORD = "abc12345";

    /** A certified (status 4) company user of the type, with a delivery address for invoices. */
    static Map<String, Object> company(String mobile, int type) {
        Map<String, Object> u = user(mobile, PASSWORD, type, 4);
        u.put("companyName", "星辰汽配有限公司");
        u.put("shopName", "星辰汽配");
        u.put("legalPersonName", "张三");
        Map<String, Object> a = new LinkedHashMap<>();
        for (String[] kv : new String[][]{{"userId", String.valueOf(u.get("id"))}, {"username", "张三"}, {"mobile", mobile},
                {"province", "广东省"}, {"city", "深圳市"}, {"district", "南山区"}, {"detailAddress", "科技园1号"}, {"isDefault", "1"}}) {
            a.put(kv[0], kv[1]);
        }
        db().insert("userAddress", a);
        return u;
    }

    /** The main screen after logging in as a new company user of the type. */
    static Activity main(String mobile, int type) {
        company(mobile, type);
        Activity main = login(mobile, PASSWORD);
        if (main == null) {
            throw new AssertionError("login opened no screen: " + toast());
        }
        return main;
    }

    /** The 我的 tab, loaded. */
    static View mine(Activity main) {
        tap(main.findViewById(R.id.tab3));
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof Page3Fragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** The screen a cell of the 我的 tab's grid opens. */
    static <T extends Activity> T entry(Activity main, String name) {
        tapText(mine(main).findViewById(R.id.rv), name);
        return opened(main);
    }

    /** 我的 → 营销工具 → the menu line. */
    static <T extends Activity> T tool(Activity main, String name) {
        MarketTools tools = entry(main, "营销工具");
        tapText(tools.getWindow().getDecorView(), name);
        return opened(tools);
    }

    /**
     * Opens the invoice form from the view and fills a personal invoice. The form opens the address
     * book with startActivityIfNeeded, which Robolectric does not carry out: the test starts
     * MyAddress (from 1) as the system would and hands its answer back.
     */
    static void invoice(Activity from, int id) {
        tap(from, id);
        FaPiao2 fp = opened(from);
        type(fp, R.id.ed3, "440301199001011234");
        tap(fp, R.id.lay_add);
        MyAddress book = start(MyAddress.class, new Intent(fp, MyAddress.class).putExtra("from", 1));
        tapText(book.findViewById(R.id.rv), "张三");
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(fp, 1, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        tap(fp, R.id.btn);
        answer(fp, from);
    }

    /** Taps the price row of a price list. */
    static void price(Activity a, int row) {
        tap(((RecyclerView) a.findViewById(R.id.rv)).getChildAt(row));
    }

    /** 我的 → VIP banner → the first plan, an email and a personal invoice → the pay screen. */
    static VIPPayActivity vipPay(Activity main) {
        tap(mine(main).findViewById(R.id.rel_vip));
        VIPActivity vip = opened(main);
        price(vip, 0);
        VIPInputInfo input = opened(vip);
        type(input, R.id.ed1, "a@b.cn");
        invoice(input, R.id.lay1);
        tap(input, R.id.btn);
        return opened(input);
    }

    /** On a tool's purchase screen: the first price, a personal invoice, an email (and a photo), then Alipay, paid by the test. */
    static void checkout(Activity buy, boolean photo) {
        price(buy, 0);
        invoice(buy, R.id.lay_fapiao);
        type(buy, R.id.ed, "a@b.cn");
        if (photo) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            tap(buy, R.id.tv_upload);
            tap(buy, R.id.tv_take_dialog_video);
            tap(buy, R.id.iv_open);
        }
        tap(buy, R.id.btn);
        VIPPayActivity pay = opened(buy);
        tap(pay, R.id.lay_zhifubao);
        PayTask.setNextResultPaid(true);
        tap(pay, R.id.btn);
        answer(pay, buy);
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

    /** The screen the last tap opened (fails when none). */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(Activity from) {
        Intent i;
        do {
            i = shadowOf(from).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        if (i == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen; toast: " + toast());
        }
        try {
            return start((Class<T>) Class.forName(i.getComponent().getClassName()), i);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A finished screen's result reaches the screen that opened it. */
    static void answer(Activity child, Activity parent) {
        ShadowActivity c = shadowOf(child);
        if (!child.isFinishing()) {
            throw new AssertionError(child.getClass().getSimpleName() + " did not finish; toast: " + toast());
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

    static List<String> texts(Activity a, int id) {
        return texts(a.findViewById(id));
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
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

    static String id(String mobile) {
        return String.valueOf(db().where("user", u -> mobile.equals(u.get("mobile"))).get(0).get("id"));
    }

    /** The rows of a table with this user's id, the latest first. */
    static List<Map<String, Object>> rowsOf(String table, String mobile) {
        String id = id(mobile);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : db().where(table, r -> id.equals(String.valueOf(r.get("userId"))))) {
            out.add(0, r);
        }
        return out;
    }
}
