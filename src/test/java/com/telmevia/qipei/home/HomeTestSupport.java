/*
 * Shared helpers for the home tests, built on AppTestBase's users, login, database and screen
 * helpers. main() creates a user of a given type and signs it in, while search() and pull() stand
 * in for the keyboard search key and the pull gesture. started() and shows() read what a screen
 * started or shows, review() writes a review row, and intent() builds an explicit intent for
 * starting a picker directly. The helpers are static, so the test classes can also call one
 * another's.
 */
package com.telmevia.qipei.home;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telmevia.qipei.AppTestBase;

import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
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

    /** Logs a new user of the type in through LoginActivity and returns the main screen it opens. */
    static Activity main(String mobile, int type) {
        // The user row is created first so signIn can log in with it and return the screen it
        // lands on.
        user(mobile, PASSWORD, type, 4);
        return signIn(mobile);
    }

    /** Types into the field and presses the keyboard's search key. */
    static void search(TextView field, String text) {
        field.setText(text);
        // onEditorAction with IME_ACTION_SEARCH runs the field's editor listener as the keyboard's
        // search key would, and waitIdle then lets the results load.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitIdle();
    }

    /** The pull-to-refresh gesture. */
    static void pull(SwipeRefreshLayout swf) {
        try {
            // SwipeRefreshLayout keeps its listener in the private mListener field, and calling
            // onRefresh on it runs the refresh without a touch gesture; a missing field fails the
            // test as an AssertionError.
            Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) f.get(swf)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitIdle();
    }

    /** The screens the activity started (permission requests left out), as class names. */
    static List<String> started(Activity from) {
        List<String> out = new ArrayList<>();
        Intent intent;
        // Drains the activity's started queue, so a second call returns only newer starts; intents
        // with no component, such as permission requests, are left out.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) {
                out.add(intent.getComponent().getClassName());
            }
        }
        return out;
    }

    static boolean shows(Activity a, String text) {
        // A substring match over every text screen(a) reports, so a longer label that contains
        // text also counts.
        for (String s : screen(a)) {
            if (s.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** A review as the order evaluate paths store it (id = the order id). */
    static Map<String, Object> review(String table, String key, String itemId, Object userId, Object shopId, int score, String content) {
        Map<String, Object> row = new LinkedHashMap<>();
        // The id is "ord" plus the content's hashCode, so two reviews with the same content get
        // the same id.
        row.put("id", "ord" + content.hashCode());
        row.put(key, itemId);
        row.put("userId", String.valueOf(userId));
        row.put("shopId", String.valueOf(shopId));
        row.put("score", score);
        row.put("evaluateContent", content);
        row.put("evaluateImgs", "");
        // The score is the last digit of the day in evaluateTime, so a higher score reads as a
        // later review.
        row.put("evaluateTime", "2024-03-0" + score + " 10:00:00");
        return db().insert(table, row);
    }

    static Intent intent(Class<?> cls) {
        // An explicit intent on the application context, ready for extras before start() launches
        // the screen.
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), cls);
    }
}
