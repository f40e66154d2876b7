package com.telmevia.qipei;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.ui.activity.login.LoginActivity;
import com.telmevia.qipei.ui.activity.mine.EditCompayAddr;
import com.telmevia.qipei.ui.activity.mine.MyAddress;
import com.telmevia.qipei.ui.fragment.Page3Fragment;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.zhouyou.http.EasyHttp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.Backend;
import backend.Db;
import backend.RoutesLogin;
import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one backend stand-in per JVM (qipei.backend points the HTTP library at
 * it), its tables back to the seed before each test, and helpers to wait for replies, add a user,
 * log in through LoginActivity, follow started activities and read the latest toast; and the
 * user's gestures and what the user sees, shared by every area's tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static final String PASSWORD = "abc12345";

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
        WXAPIFactory.setWeChatUser(null);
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

    /** Runs the step with the server out of reach (a port nothing listens on), as with no network. */
    protected static void offline(Runnable step) {
        String backend = System.getProperty("qipei.backend");
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("qipei.backend", "http://127.0.0.1:" + closed.getLocalPort());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        try {
            step.run();
        } finally {
            System.setProperty("qipei.backend", backend);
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
        tap(a.findViewById(R.id.iv_check));
        tap(a.findViewById(R.id.btn));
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

    /** Logs in through LoginActivity and returns the screen it opened; fails when it opened none. */
    protected static Activity signIn(String mobile) {
        Activity main = login(mobile, PASSWORD);
        if (main == null) {
            throw new AssertionError("login opened no screen: " + toast());
        }
        return main;
    }

    /** The view of the main screen's fragment of this class. */
    protected static View page(Activity main, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " on " + main.getClass().getSimpleName());
    }

    /** The 我的 tab, loaded. */
    protected static View mine(Activity main) {
        tap(main, R.id.tab3);
        return page(main, Page3Fragment.class);
    }

    /** The screen a cell of the 我的 tab's grid opens. */
    protected static <T extends Activity> T entry(Activity main, String name) {
        tapText(mine(main).findViewById(R.id.rv), name);
        return opened(main);
    }

    /** The user allows the camera and the album. */
    protected static void grantCameraAndAlbum() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The user allows location, and GPS has this last fix. */
    protected static void located(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Taps the row that opens EditCompayAddr and saves the business address, name and phone there. */
    protected static EditCompayAddr saveBusinessAddress(Activity from, int row, String address, String name, String mobile) {
        tap(from, row);
        EditCompayAddr addr = opened(from);
        type(addr, R.id.tv_status1, address);
        type(addr, R.id.tv_status2, name);
        type(addr, R.id.tv_status3, mobile);
        tap(addr, R.id.btn);
        return addr;
    }

    /** The camera allowed and a photo with this name in the app's Pictures folder, which the album stand-in offers. */
    protected static void albumPhoto(Activity a, String name) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File album = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(album, name))) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The VIN as a QR code in the album's newest photo (a PNG in the app's Pictures folder). */
    protected static void vinPhoto(Activity a, String vin) {
        File album = a.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        album.mkdirs();
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        try {
            BitMatrix m = new QRCodeWriter().encode(vin, BarcodeFormat.QR_CODE, 200, 200);
            for (int x = 0; x < 200; x++) {
                for (int y = 0; y < 200; y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
                }
            }
            ImageIO.write(img, "png", new File(album, "vin.png"));
        } catch (WriterException | java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    // ---- the backend stand-in's data ----

    /** A form POST to the backend stand-in, as the app's calls send it; fails unless it answers code 0. */
    protected static JSONObject call(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        Request req = new Request.Builder().url(System.getProperty("qipei.backend") + path).post(form.build()).build();
        try (Response res = new OkHttpClient().newCall(req).execute()) {
            JSONObject o = new JSONObject(res.body().string());
            if (o.getInt("code") != 0) {
                throw new AssertionError(path + ": " + o.getString("msg"));
            }
            return o;
        } catch (java.io.IOException | org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    protected static String token(String mobile) {
        return String.valueOf(RoutesLogin.userByMobile(db(), mobile).get("token"));
    }

    protected static String id(String mobile) {
        return String.valueOf(RoutesLogin.userByMobile(db(), mobile).get("id"));
    }

    /** An image link on the backend stand-in. */
    protected static String img(String name) {
        return "http://127.0.0.1:" + server.port() + "/upload/" + name;
    }

    protected static Map<String, Object> row(String table, String... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            r.put(kv[i], kv[i + 1]);
        }
        return db().insert(table, r);
    }

    // ---- gestures and what the user sees ----

    /** A tap, then the replies it leads to; time moves on first, as ButterKnife and ButtonUtils drop a quick second tap. */
    protected static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        v.performClick();
        waitIdle();
    }

    protected static void tap(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + a.getResources().getResourceEntryName(id) + " on " + a.getClass().getSimpleName());
        }
        tap(v);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The screen the last tap opened (the system's permission prompts left aside); fails when none. */
    protected static <T extends Activity> T opened(Activity from) {
        T a = next(from);
        if (a == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen; toast: " + toast());
        }
        return a;
    }

    /** A finished screen's result reaches the screen that opened it. */
    protected static void answer(Activity child, Activity parent) {
        ShadowActivity c = shadowOf(child);
        if (!child.isFinishing()) {
            throw new AssertionError(child.getClass().getSimpleName() + " did not finish; toast: " + toast());
        }
        shadowOf(parent).receiveResult(child.getIntent(), c.getResultCode(), c.getResultIntent());
        waitIdle();
    }

    /**
     * FaPiao forms open the address book with startActivityIfNeeded, which Robolectric does not carry
     * out: the test starts MyAddress (from 1) as the system would, picks the address and hands the
     * answer back to the form.
     */
    protected static void pickAddress(Activity form, String name) {
        tap(form, R.id.lay_add);
        MyAddress book = start(MyAddress.class, new Intent(form, MyAddress.class).putExtra("from", 1));
        tapText(book, name);
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(form, 1, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitIdle();
    }

    /** The photo sheet's 拍照 after tapping the slot: the camera stand-in answers with a picture. */
    protected static void photo(Activity a, int slot) {
        tap(a, slot);
        tap(a, R.id.tv_take_dialog_video);
    }

    /** Taps the button and expects the toast; then the fix makes the next check pass. */
    protected static void expect(Activity a, int button, String toast, Runnable fix) {
        tap(a, button);
        assertEquals(toast, toast());
        fix.run();
    }

    /** Taps 确定 in the confirm dialog showing. */
    protected static void confirmDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        tap(d.findViewById(R.id.tv_sure));
    }

    /** The reason pop-up (PopwTDJ) showing: types the reason and taps 确定. */
    protected static void reason(String text) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) p.getContentView().findViewById(R.id.ed)).setText(text);
        tap(p.getContentView().findViewById(R.id.tv_ok));
    }

    /** The single picker showing: picks the row and taps 确定. */
    protected static void pick(int index) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        picker(root).setValue(index);
        tapText(root, "确定");
    }

    private static NumberPicker picker(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker p = picker(((ViewGroup) v).getChildAt(i));
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    /** The visible texts under the view, in screen order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    protected static List<String> texts(Activity a, int id) {
        return texts(a.findViewById(id));
    }

    /** The texts of the visible screen. */
    protected static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity a, int id) {
        return a.findViewById(id).isShown();
    }

    /** The first visible view under root showing exactly this text. */
    protected static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the clickable view around the first visible text equal to this one (a list's row: its item click). */
    protected static void tapText(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            throw new AssertionError("\"" + text + "\" not on screen: " + texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof ListView) {
                ListView list = (ListView) v.getParent();
                int position = list.getPositionForView(v);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                waitIdle();
                return;
            }
            v = (View) v.getParent();
        }
        tap(v);
    }

    protected static void tapText(Activity a, String text) {
        tapText(a.getWindow().getDecorView(), text);
    }

    /** The rows a list holds (its load-more footer not counted). */
    protected static int rows(View list) {
        return ((BaseRecyclerAdapter<?, ?>) ((RecyclerView) list).getAdapter()).getDataSize();
    }

    protected static int rows(Activity a, int rvId) {
        return rows(a.findViewById(rvId));
    }

    /** Taps the row at this position of the list. */
    protected static void tapRow(Activity a, int rvId, int position) {
        RecyclerView.ViewHolder h = ((RecyclerView) a.findViewById(rvId)).findViewHolderForAdapterPosition(position);
        if (h == null) {
            throw new AssertionError("no row " + position + " on " + a.getClass().getSimpleName());
        }
        tap(h.itemView);
    }
}
