package com.telmevia.qipei;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.telmevia.qipei.ui.activity.login.LoginActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Backend;
import backend.Db;
import backend.RoutesLogin;
import okhttp3.Dispatcher;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one backend stand-in per JVM (qipei.backend points the HTTP library at
 * it), its tables back to the seed before each test, and helpers to wait for replies, add a user,
 * log in through LoginActivity, follow started activities and read the latest toast.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static Backend server;

    @Before
    public void resetBackend() {
        if (server == null) {
            server = Backend.start(0, null);
            System.setProperty("qipei.backend", "http://127.0.0.1:" + server.port());
        }
        server.db().reset();
        PayTask.setNextResultPaid(false);
        UPPayAssistEx.setNextResultPaid(false);
        WXAPIFactory.setNextResultPaid(false);
    }

    @After
    public void cancelCalls() {
        EasyHttp.getOkHttpClient().dispatcher().cancelAll();
    }

    protected static Db db() {
        return server.db();
    }

    /** Runs the main looper until no HTTP call is in flight and nothing is due (10 s at most). */
    protected static void waitIdle() {
        Dispatcher d = EasyHttp.getOkHttpClient().dispatcher();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            main.idle();
            if (d.runningCallsCount() == 0 && d.queuedCallsCount() == 0 && !paying() && main.isIdle()) { // a worker posts before it ends
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("HTTP replies still pending after 10 s");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A payment worker ("pay-…" thread: HYAlipayUtil, the UnionPay/WeChat stand-ins) is still running. */
    private static boolean paying() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("pay-") && t.isAlive()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Taps the view and waits (ButterKnife's click listeners ignore further taps until the main
     * looper has run once).
     */
    protected static void click(View v) {
        v.performClick();
        waitIdle();
    }

    /** Adds a user with this mobile/password, type (1–5, 0 = none yet) and status; its "token" logs it in. */
    protected static Map<String, Object> user(String mobile, String password, int type, int status) {
        Map<String, Object> u = RoutesLogin.newUser(db(), mobile, password);
        u.put("type", type);
        u.put("status", status);
        db().save();
        return u;
    }

    /** Starts and resumes an activity, then waits for its requests. */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        waitIdle();
        return a;
    }

    /** Starts the activity the given one started last (null when none), as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Permission prompts are recorded as started intents with no component of the app.
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        if (intent == null) {
            return null;
        }
        try {
            return start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens LoginActivity, types mobile and password, ticks the agreement and taps login. */
    protected static LoginActivity loginScreen(String mobile, String password) {
        LoginActivity a = start(LoginActivity.class, null);
        ((EditText) a.findViewById(R.id.ed1)).setText(mobile);
        ((EditText) a.findViewById(R.id.ed2)).setText(password);
        click(a.findViewById(R.id.iv_check));
        click(a.findViewById(R.id.btn));
        return a;
    }

    /** Logs in through LoginActivity and returns the screen it opened (null when it opened none). */
    protected static <T extends Activity> T login(String mobile, String password) {
        return next(loginScreen(mobile, password));
    }

    /** The text of the latest toast, or null. */
    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
