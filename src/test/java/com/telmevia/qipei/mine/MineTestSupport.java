package com.telmevia.qipei.mine;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.mine.CompayInfo;
import com.telmevia.qipei.ui.activity.mine.EditCompayInfo;
import com.telmevia.qipei.ui.fragment.Page3Fragment;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the [mine] tests share: a certified company user signed in through LoginActivity, the way
 * to its 我的 tab and profile screens, and the user's gestures.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class MineTestSupport extends AppTestBase {

    static final String PASSWORD = "abc12345";

    /** A certified (status 4) company user of the type, with its certification data. */
    static Map<String, Object> company(String mobile, int type) {
        Map<String, Object> u = user(mobile, PASSWORD, type, 4);
        u.put("companyName", "星辰汽配有限公司");
        u.put("shopName", "星辰汽配");
        u.put("companyType", type == 4 ? "11" : "3");
        u.put("legalPersonName", "张三");
        u.put("legalPersonMobile", mobile);
        u.put("companyAddrProvince", "广东省");
        u.put("companyAddrCity", "深圳市");
        u.put("companyAddrDistrict", "南山区");
        u.put("companyAddrDetail", "科技园1号");
        u.put("businessLicenseImg", img("license.jpg"));
        u.put("idcardPositive", img("front.jpg"));
        u.put("idcardBack", img("back.jpg"));
        db().save();
        return u;
    }

    /** An image link on the backend stand-in. */
    static String img(String name) {
        return "http://127.0.0.1:" + server.port() + "/upload/" + name;
    }

    /** The main screen of a new company user of the type. */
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
        tap(main, R.id.tab3);
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof Page3Fragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** The names of the 我的 tab's grid, in order. */
    static List<String> grid(Activity main) {
        return texts(mine(main).findViewById(R.id.rv));
    }

    /** The screen a cell of the 我的 tab's grid opens. */
    static <T extends Activity> T entry(Activity main, String name) {
        tapText(mine(main).findViewById(R.id.rv), name);
        return opened(main);
    }

    /** 我的 → company header → 企业资料. */
    static CompayInfo info(Activity main) {
        tap(mine(main).findViewById(R.id.lay_info));
        return opened(main);
    }

    /** 企业资料 → 更多资料: the profile editor. */
    static EditCompayInfo edit(Activity main) {
        CompayInfo info = info(main);
        tap(info, R.id.tv_r);
        return opened(info);
    }

    static Map<String, Object> row(String table, String... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            r.put(kv[i], kv[i + 1]);
        }
        return db().insert(table, r);
    }

    static Object userValue(String mobile, String key) {
        return db().where("user", u -> mobile.equals(u.get("mobile"))).get(0).get(key);
    }

    static String id(String mobile) {
        return String.valueOf(userValue(mobile, "id"));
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
    static <T extends Activity> T opened(Activity from) {
        T a = next(from);
        if (a == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen; toast: " + toast());
        }
        return a;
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

    /** Taps 确定 in the dialog showing. */
    static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        tapText(d.getWindow().getDecorView(), "确定");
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
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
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
