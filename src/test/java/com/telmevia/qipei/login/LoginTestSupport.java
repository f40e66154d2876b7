/*
 * Base for the login tests on top of AppTestBase: a tall screen so lists lay out every row, the
 * clock moved on before each test, and the gestures the forms need. started pops the next started
 * intent and turns it into a class. smsCode reads the latest code saved for a mobile. pickRegion
 * walks three picker screens and hands results back from the innermost one outward.
 */
package com.telmevia.qipei.login;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.AppTestBase;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.RoutesLogin;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the [login] tests share: a tall screen (lists lay out all rows), the clock moved on, and the
 * login forms' gestures (a picker, a photo grid, a region).
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class LoginTestSupport extends AppTestBase {

    /**
     * The clock starts again with each test while ButtonUtils keeps the last tap's time, so a tap
     * of the same button as the last test's could count as a double tap: time moves on first.
     */
    @Before
    public void moveTimeOn() {
        // Idling the main looper for an hour moves the clock, so the last test's tap times are
        // long past.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
    }

    /** The class the activity started last, or null; the started screen is not run. */
    static Class<?> started(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next
        // start or null.
        android.content.Intent i = shadowOf(from).getNextStartedActivity();
        try {
            return i == null ? null : Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A started class that cannot be loaded fails the test instead of leaking a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** Taps the clickable view around the text in the latest dialog (a picker). */
    static void tapInDialog(String text) {
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** The code the stand-in "sent" by SMS to this mobile (it has no SMS gateway). */
    static String smsCode(String mobile) {
        // Rows come back in insertion order, so the last one matching this mobile is the newest
        // code.
        List<Map<String, Object>> rows = db().where("smsCode", c -> mobile.equals(c.get("mobile")));
        if (rows.isEmpty()) {
            // The toast is added to the message so a refused send shows why no code was saved.
            throw new AssertionError("no code sent to " + mobile + "; toast: " + toast());
        }
        return String.valueOf(rows.get(rows.size() - 1).get("code"));
    }

    /** Taps the add tile (the last cell) of a photo grid: the album answers with the gallery's photos. */
    static void addPhotos(Activity a, int rvId) {
        RecyclerView rv = a.findViewById(rvId);
        // findViewHolderForAdapterPosition returns null for a cell that is not laid out; the tall
        // screen keeps the last cell bound.
        View last = rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView;
        tap(last.findViewById(com.telmevia.qipei.R.id.image1));
    }

    /** From a form, picks the first province, its first city and (when it has them) its first district. */
    static void pickRegion(Activity form, int opener) {
        tap(form, opener);
        Activity province = opened(form);
        ListView list = province.findViewById(com.telmevia.qipei.R.id.listview);
        // The click passes a null view, position 0 and id 0, which the first province's row is
        // taken to answer.
        list.performItemClick(null, 0, 0);
        // The click starts the city screen; waiting lets that start go through before opened looks
        // for it.
        waitIdle();
        Activity city = opened(province);
        tapRow(city, com.telmevia.qipei.R.id.rv, 0);
        // next is null when the city has no districts, and the district step is then skipped.
        Activity region = next(city);
        if (region != null) {
            tapRow(region, com.telmevia.qipei.R.id.rv, 0);
            // Results go back innermost first, so each picker holds its child's answer before it
            // answers its own parent.
            answer(region, city);
        }
        answer(city, province);
        answer(province, form);
    }

    static Map<String, Object> row(String mobile) {
        return RoutesLogin.userByMobile(db(), mobile);
    }
}
