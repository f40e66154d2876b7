package com.telmevia.qipei.settings;

import android.app.Activity;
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
import com.telmevia.qipei.ui.activity.login.LoginActivity;
import com.telmevia.qipei.ui.activity.set.SystemSet;
import com.telmevia.qipei.ui.fragment.Page3Fragment;

import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the [settings] tests share: a signed-in buyer's main screen, its 我的 tab and the settings
 * screen, and the user's gestures.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class SettingsTestSupport extends AppTestBase {

    static final String PASSWORD = "abc12345";

    /** Signs the user in through LoginActivity and returns the screen it opened. */
    static Activity signIn(String mobile) {
        LoginActivity a = start(LoginActivity.class, null);
        type(a, R.id.ed1, mobile);
        type(a, R.id.ed2, PASSWORD);
        tap(a, R.id.iv_check);
        tap(a, R.id.btn);
        return opened(a);
    }

    /** The main screen of a new, certified buyer. */
    static Activity main(String mobile) {
        user(mobile, PASSWORD, 1, 4);
        return signIn(mobile);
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

    /** 我的 → 设置. */
    static SystemSet settings(Activity main) {
        tap(mine(main).findViewById(R.id.tv_set));
        return opened(main);
    }

    /** A tap, then the replies it leads to; time moves on first, as ButterKnife and ButtonUtils drop a quick second tap. */
    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        v.performClick();
        waitIdle();
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The screen the last tap opened (fails when none); permission requests on the way are passed over. */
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

    static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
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

    /** Taps the clickable view around the first visible text equal to this one. */
    static void tapText(View root, String text) {
        View v = find(root, text);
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

    private static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
