package com.telmevia.qipei.tech;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.R;
import com.telmevia.qipei.chat.ChatActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the [tech] tests share: certified technicians and customers, their main screens reached
 * through LoginActivity, consultations at a given step, and the user's gestures.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class TechTestSupport extends AppTestBase {

    static final String PASSWORD = "abc12345";

    /** A certified technician (type 5) with a profile and certificates. */
    static Map<String, Object> technician(String mobile, String name, String level, boolean online) {
        Map<String, Object> u = user(mobile, PASSWORD, 5, 4);
        u.put("legalPersonName", name);
        u.put("legalPersonMobile", mobile);
        u.put("tlevel", level);
        u.put("onlineStatus", online ? "1" : "0");
        u.put("skillTypeBrand", "大众");
        u.put("skillTypeMaintenanceSkill", "机修");
        u.put("skillDescribe", "十年大众车系维修经验");
        u.put("legalPersonPic", img("me.jpg"));
        u.put("idcardPositive", img("front.jpg"));
        u.put("idcardBack", img("back.jpg"));
        u.put("skillIntelligenceImgs", img("skill.jpg"));
        u.put("companyProveImg", img("prove.jpg"));
        db().save();
        return u;
    }

    /** A certified repair-shop customer (type 1). */
    static Map<String, Object> customer(String mobile) {
        Map<String, Object> u = user(mobile, PASSWORD, 1, 4);
        u.put("shopName", "顺达汽修");
        db().save();
        return u;
    }

    static String img(String name) {
        return "http://127.0.0.1:" + server.port() + "/upload/" + name;
    }

    static String id(Map<String, Object> u) {
        return String.valueOf(u.get("id"));
    }

    /** A paid consultation of the customer with the technician, at the status. */
    static Map<String, Object> order(Map<String, Object> customer, Map<String, Object> tech, String status) {
        Map<String, Object> o = row("technicianOrder", "orderNo", "JS" + System.nanoTime(), "userId", id(customer),
                "technicianId", id(tech), "payType", "1", "payMoney", "1000", "status", status, "complaintStatus", "0",
                "refundReason", "", "refuseReason", "", "gmtCreate", "2024-06-01 10:00:00");
        if (!status.equals("2") && !status.equals("3")) {
            o.put("refundReason", "问题没有解决");
        }
        db().save();
        return o;
    }

    static Map<String, Object> row(String table, String... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            r.put(kv[i], kv[i + 1]);
        }
        return db().insert(table, r);
    }

    static String status(Map<String, Object> order) {
        return String.valueOf(db().get("technicianOrder", order.get("id")).get("status"));
    }

    /** Logs in through LoginActivity and returns the main screen the user type lands on. */
    static Activity main(String mobile) {
        Activity main = login(mobile, PASSWORD);
        if (main == null) {
            throw new AssertionError("login opened no screen: " + toast());
        }
        return main;
    }

    /** The view of the main screen's fragment of this class. */
    static View page(Activity main, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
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

    /** The chat the last tap opened, with the IM id of the user chatted with. */
    static String chatWith(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        while (i != null && !ChatActivity.class.getName().equals(i.getComponent().getClassName())) {
            i = shadowOf(from).getNextStartedActivity();
        }
        if (i == null) {
            throw new AssertionError("no chat opened; toast: " + toast());
        }
        return i.getStringExtra("userId");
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

    /** Leaving the screen on top and coming back to this one (its onResume reloads). */
    static void back(Activity a) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        waitIdle();
    }

    /** The reason pop-up (PopwTDJ) showing: types the reason and taps 确定. */
    static void reason(String text) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) p.getContentView().findViewById(R.id.ed)).setText(text);
        tap(p.getContentView().findViewById(R.id.tv_ok));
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

    /** The visible texts of each row of the list. */
    static List<List<String>> rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> row = texts(rv.getChildAt(i));
            if (!row.isEmpty() && !row.get(0).equals("无更多数据")) {
                out.add(row);
            }
        }
        return out;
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
