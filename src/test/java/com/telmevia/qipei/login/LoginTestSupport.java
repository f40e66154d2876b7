package com.telmevia.qipei.login;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.AppTestBase;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.RoutesLogin;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the [login] tests share: a tall screen (lists lay out all rows), camera and album
 * permissions granted as a user would, and the user's gestures (tap, type, answer a picker).
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class LoginTestSupport extends AppTestBase {

    static final String PASSWORD = "abc12345";

    /**
     * The clock starts again with each test while ButtonUtils keeps the last tap's time, so a tap
     * of the same button as the last test's could count as a double tap: time moves on first.
     */
    @Before
    public void moveTimeOn() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
    }

    static void grantCameraAndAlbum() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A tap, then the replies it leads to. ButterKnife and ButtonUtils drop a quick second tap, so time moves on first. */
    static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " on " + a.getClass().getSimpleName());
        }
        tap(v);
    }

    static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        v.performClick();
        waitIdle();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screen the last tap opened (fails when it opened none). */
    static <T extends Activity> T opened(Activity from) {
        T a = next(from);
        if (a == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen; toast: " + toast());
        }
        return a;
    }

    /** The class the activity started last, or null; the started screen is not run. */
    static Class<?> started(Activity from) {
        android.content.Intent i = shadowOf(from).getNextStartedActivity();
        try {
            return i == null ? null : Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** A screen opened for a result has finished: its result reaches the screen that opened it. */
    static void answer(Activity child, Activity parent) {
        ShadowActivity c = shadowOf(child);
        if (!child.isFinishing()) {
            throw new AssertionError(child.getClass().getSimpleName() + " did not finish");
        }
        shadowOf(parent).receiveResult(child.getIntent(), c.getResultCode(), c.getResultIntent());
        waitIdle();
    }

    /** Taps the clickable view around the first visible text equal to this one. */
    static void tapText(Activity a, String text) {
        tapText(a.getWindow().getDecorView(), text);
    }

    /** The same in the latest dialog (a picker). */
    static void tapInDialog(String text) {
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    static void tapText(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not on screen");
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
    }

    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The code the stand-in "sent" by SMS to this mobile (it has no SMS gateway). */
    static String smsCode(String mobile) {
        List<Map<String, Object>> rows = db().where("smsCode", c -> mobile.equals(c.get("mobile")));
        if (rows.isEmpty()) {
            throw new AssertionError("no code sent to " + mobile + "; toast: " + toast());
        }
        return String.valueOf(rows.get(rows.size() - 1).get("code"));
    }

    /** Takes a photo for the slot the tapped view stands for, through the app's photo sheet. */
    static void photo(Activity a, int slot) {
        tap(a, slot);
        tap(a, com.telmevia.qipei.R.id.tv_take_dialog_video);
    }

    /** Taps the row at this position of the list. */
    static void tapRow(Activity a, int rvId, int position) {
        RecyclerView rv = a.findViewById(rvId);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            throw new AssertionError("no row " + position + " on " + a.getClass().getSimpleName());
        }
        tap(h.itemView);
    }

    /** Taps the add tile (the last cell) of a photo grid: the album answers with the gallery's photos. */
    static void addPhotos(Activity a, int rvId) {
        RecyclerView rv = a.findViewById(rvId);
        View last = rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView;
        tap(last.findViewById(com.telmevia.qipei.R.id.image1));
    }

    /** From a form, picks the first province, its first city and (when it has them) its first district. */
    static void pickRegion(Activity form, int opener) {
        tap(form, opener);
        Activity province = opened(form);
        ListView list = province.findViewById(com.telmevia.qipei.R.id.listview);
        list.performItemClick(null, 0, 0);
        waitIdle();
        Activity city = opened(province);
        tapRow(city, com.telmevia.qipei.R.id.rv, 0);
        Activity region = next(city);
        if (region != null) {
            tapRow(region, com.telmevia.qipei.R.id.rv, 0);
            answer(region, city);
        }
        answer(city, province);
        answer(province, form);
    }

    static Map<String, Object> row(String mobile) {
        return RoutesLogin.userByMobile(db(), mobile);
    }
}
