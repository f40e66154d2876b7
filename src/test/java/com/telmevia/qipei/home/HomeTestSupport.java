package com.telmevia.qipei.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;

import com.telmevia.qipei.ui.activity.login.LoginActivity;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the [home] tests share: a tall screen (lists lay out all their rows), the signed-in main
 * screen of a user type, and the user's gestures (tap, type and search, pull to refresh, a picker
 * answering its caller).
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class HomeTestSupport extends AppTestBase {

    static final String PASSWORD = "abc12345";

    /** Logs a new user of the type in through LoginActivity and returns the main screen it opens. */
    static Activity main(String mobile, int type) {
        user(mobile, PASSWORD, type, 4);
        Activity main = login(mobile, PASSWORD);
        if (main == null) {
            throw new AssertionError("login opened no screen: " + toast());
        }
        return main;
    }

    /** Logs in through LoginActivity (a tap at a time: ButterKnife drops a second tap before the looper runs) and returns the screen it opened. */
    protected static <T extends Activity> T login(String mobile, String password) {
        LoginActivity a = start(LoginActivity.class, null);
        ((EditText) a.findViewById(R.id.ed1)).setText(mobile);
        ((EditText) a.findViewById(R.id.ed2)).setText(password);
        tap(a, R.id.iv_check);
        tap(a, R.id.btn);
        return next(a);
    }

    /** A tap, then the replies it leads to. ButterKnife and ButtonUtils drop a quick second tap, so time moves on first. */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        v.performClick();
        waitIdle();
    }

    static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " on " + a.getClass().getSimpleName());
        }
        tap(v);
    }

    /** Types into the field and presses the keyboard's search key. */
    static void search(TextView field, String text) {
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitIdle();
    }

    /** The pull-to-refresh gesture. */
    static void pull(SwipeRefreshLayout swf) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(swf)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitIdle();
    }

    /** The screen the tap opened (fails when it opened none); permission requests on the way are granted. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen; toast: " + toast());
        }
        try {
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screens the activity started (permission requests left out), as class names. */
    static List<String> started(Activity from) {
        List<String> out = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                out.add(intent.getComponent().getClassName());
            }
        }
        return out;
    }

    /** A screen opened for a result has finished: its result reaches the screen (or fragment) that opened it. */
    static void answer(Activity child, Activity parent) {
        ShadowActivity c = shadowOf(child);
        if (!child.isFinishing()) {
            throw new AssertionError(child.getClass().getSimpleName() + " did not finish");
        }
        shadowOf(parent).receiveResult(child.getIntent(), c.getResultCode(), c.getResultIntent());
        waitIdle();
    }

    /** The rows a list holds (its load-more footer not counted). */
    static int rows(View list) {
        return ((BaseRecyclerAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getDataSize();
    }

    /** The texts the user can see under the view, in screen order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The texts of the visible screen. */
    static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static boolean shows(Activity a, String text) {
        for (String s : screen(a)) {
            if (s.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The first visible view under root showing exactly this text. */
    static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row (the clickable view around the text) showing this text. */
    static void tapText(Activity a, String text) {
        tapText(a.getWindow().getDecorView(), text);
    }

    static void tapText(View root, String text) {
        View v = viewWithText(root, text);
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not on screen: " + texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    /** A review as the order evaluate paths store it (id = the order id). */
    static Map<String, Object> review(String table, String key, String itemId, Object userId, Object shopId, int score, String content) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", "ord" + content.hashCode());
        row.put(key, itemId);
        row.put("userId", String.valueOf(userId));
        row.put("shopId", String.valueOf(shopId));
        row.put("score", score);
        row.put("evaluateContent", content);
        row.put("evaluateImgs", "");
        row.put("evaluateTime", "2024-03-0" + score + " 10:00:00");
        return db().insert(table, row);
    }

    static Intent intent(Class<?> cls) {
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls);
    }
}
