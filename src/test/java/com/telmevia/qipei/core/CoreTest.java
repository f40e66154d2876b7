/*
 * Robolectric tests of the signed-in main screens on a tall w411dp-h2400dp screen. They check
 * which main activity and tab each user type lands on, that the empty cart's button switches back
 * to the home tab, that a quick repeated tap is dropped, and what login leaves in the "userInfo"
 * preferences. Each test creates a user through the shared base, signs in, then drives views and
 * the main looper directly. The helpers only read state, except later(), which moves the main
 * looper's clock forward two seconds, and settingsOpened(), which drains the started-activity
 * queue.
 */
package com.telmevia.qipei.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.JSMainActivty;
import com.telmevia.qipei.MainActivity;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.set.SystemSet;
import com.telmevia.qipei.ui.fragment.Page1Fragment;
import com.telmevia.qipei.ui.fragment.Page2Fragment;
import com.telmevia.qipei.ui.fragment.Page3Fragment;
import com.telmevia.qipei.ui.fragment.Page5Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screens and the rules of the shared classes the jobs rest on. */
@Config(qualifiers = "w411dp-h2400dp")
public class CoreTest extends AppTestBase {

    /** The fragment of this class on the screen, or an error. */
    static <T extends Fragment> T fragment(Activity a, Class<T> cls) {
        // Scans only the fragments the support fragment manager currently holds, so a page the
        // ViewPager has not attached yet counts as absent; the first isInstance match wins, so a
        // subclass also matches.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        // Failing with an AssertionError instead of returning null makes the failure message name
        // both the fragment class and the activity.
        throw new AssertionError("no " + cls.getSimpleName() + " on " + a.getClass().getSimpleName());
    }

    /**
     * The index of the page the screen's view_pager shows; in MainActivity 0 is the home tab,
     * while JSMainActivty shows the technician's own page at index 1.
     */
    static int tab(Activity a) {
        return ((ViewPager) a.findViewById(R.id.view_pager)).getCurrentItem();
    }

    /**
     * Runs the main looper's tasks that fall due within the next two seconds of its clock, so
     * delayed posts fire and a time-based tap guard sees the next tap as a separate one.
     */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void aBuyerLandsOnTheHomeTabAndATechnicianOnHisOwnScreen() {
        // Type 1 is a buyer, who lands in MainActivity with the home page visible and
        // MyApplication's selected view kept in step with the pager.
        user("13900000001", PASSWORD, 1, 4);
        Activity main = login("13900000001", PASSWORD);
        assertEquals(MainActivity.class, main.getClass());
        assertEquals(0, tab(main));
        assertEquals(0, MyApplication.getInstance().getSelectView());
        assertTrue(fragment(main, Page1Fragment.class).getUserVisibleHint());
        assertEquals("首页", ((TextView) main.findViewById(R.id.tab1)).getText().toString());

        // Type 5 is a technician; the returned row is edited and db().save() is called before
        // login, so the name on the technician's page comes from this row.
        Map<String, Object> js = user("13900000005", PASSWORD, 5, 4);
        js.put("legalPersonName", "王技师");
        db().save();
        Activity jsMain = login("13900000005", PASSWORD);
        assertEquals(JSMainActivty.class, jsMain.getClass());
        View mine = fragment(jsMain, Page5Fragment.class).getView();
        // The technician's screen opens on the second pager page, which holds Page5Fragment.
        assertEquals(1, tab(jsMain));
        assertEquals("王技师", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void theCartsMessageShowsTheHomeTab() {
        user("13900000002", PASSWORD, 1, 4);
        MainActivity main = login("13900000002", PASSWORD);
        // Two seconds of looper time pass before the tab tap, so work posted during login has run
        // and the tap is not close to an earlier one.
        later();
        main.findViewById(R.id.tab2).performClick();
        waitIdle();
        assertEquals(1, tab(main));
        // Both the pager and MyApplication's selected view must follow the tab, because the next
        // step checks that the cart's message moves both of them back.
        assertEquals(1, MyApplication.getInstance().getSelectView());

        // The empty cart's "去逛逛" sends MyApplication's handler what 0, obj 0.
        later();
        fragment(main, Page2Fragment.class).getView().findViewById(R.id.btn1).performClick();
        waitIdle();
        // The message from Page2Fragment's btn1 reaches the main screen, which sets the pager and
        // the selected view back to 0 together.
        assertEquals(0, tab(main));
        assertEquals(0, MyApplication.getInstance().getSelectView());
    }

    @Test
    public void aSecondQuickTapOnTheSameViewIsDropped() {
        user("13900000003", PASSWORD, 1, 4);
        MainActivity main = login("13900000003", PASSWORD);
        main.findViewById(R.id.tab3).performClick();
        waitIdle();
        // tv_set lives in Page3Fragment's view, which exists only after tab3 has been shown and
        // the looper has idled.
        View set = fragment(main, Page3Fragment.class).getView().findViewById(R.id.tv_set);
        later();
        set.performClick();
        // No time passes: only the main looper's pending work runs before the second tap.
        shadowOf(Looper.getMainLooper()).idle();
        set.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The quick second tap starts nothing, so only one SystemSet intent is queued for both
        // taps.
        assertEquals(1, settingsOpened(main));
        later();
        // After two more seconds a tap is accepted again; settingsOpened already drained the queue
        // above, so this 1 counts only this tap.
        set.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, settingsOpened(main));
    }

    /** How many settings screens were started since the last call. */
    static int settingsOpened(Activity a) {
        // Drains shadowOf(a)'s started-activity queue, so each call empties it and counts only
        // intents queued since the previous call; intents with no component are skipped.
        int n = 0;
        Intent i;
        while ((i = shadowOf(a).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && SystemSet.class.getName().equals(i.getComponent().getClassName())) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void theSignedInUserIsKeptInThePreferences() {
        Map<String, Object> u = user("13900000004", PASSWORD, 2, 4);
        login("13900000004", PASSWORD);
        // What survives a restart of the app: the "userInfo" preferences.
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        // The stored token equals the one on the user's row; userType is kept as the string "2",
        // while UserInfoMgr returns the int 2.
        assertEquals(u.get("token"), sp.getString("token", ""));
        assertEquals("2", sp.getString("userType", ""));
        // simpleBean is stored as a string and only its containing the id is checked here;
        // UserInfoMgr.getSimpleBean() reads it back with that id.
        assertTrue(sp.getString("simpleBean", "").contains(String.valueOf(u.get("id"))));
        assertEquals(u.get("token"), UserInfoMgr.getToken());
        assertEquals(2, UserInfoMgr.getUserType());
        assertEquals(String.valueOf(u.get("id")), UserInfoMgr.getSimpleBean().getId());
    }
}
