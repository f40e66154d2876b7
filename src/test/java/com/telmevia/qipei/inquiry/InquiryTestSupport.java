package com.telmevia.qipei.inquiry;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.ui.fragment.Page1Fragment;
import com.telmevia.qipei.ui.fragment.Page3Fragment;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the [inquiry] tests share: a parts buyer, a parts seller with his own parts and a car
 * dealer (all with a business address), an inquiry and a quote posted as the app posts them, the
 * home and 我的 tabs' entries, and the user's gestures.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class InquiryTestSupport extends AppTestBase {

    static final String PASSWORD = "abc12345";
    static final String BUYER = "13500000001";
    static final String SELLER = "13500000002";
    static final String DEALER = "13500000003";
    static final String MODEL = "2019款 速腾 1.4T 自动舒适型";
    static final String VIN = "LFV2A21K5K3000001";

    /** The user allows the camera and the album when asked. */
    @Before
    public void allowCameraAndAlbum() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** An approved user of the type with a business address (the lists' gate), shop name and VIP flag. */
    static Map<String, Object> member(String mobile, int type, String shopName, boolean vip) {
        Map<String, Object> u = user(mobile, PASSWORD, type, 4);
        u.put("shopName", shopName);
        u.put("businessLat", "22.54");
        u.put("businessLng", "114.05");
        u.put("isVip", vip ? 1 : 0);
        db().save();
        return u;
    }

    /** The parts seller and one part of his own shop (as his catalogue holds it). */
    static Map<String, Object> seller(boolean vip) {
        Map<String, Object> u = member(SELLER, 2, "星光汽配", vip);
        Map<String, Object> part = new LinkedHashMap<>();
        part.put("shopId", String.valueOf(u.get("id")));
        part.put("itemName", "星光机油滤清器");
        part.put("brand", "博世");
        part.put("partType", "2");
        part.put("price", "5600");
        part.put("onlineStock", "20");
        part.put("pjspt", "");
        db().insert("carPart", part);
        return u;
    }

    static Activity main(String mobile) {
        Activity main = login(mobile, PASSWORD);
        if (main == null) {
            throw new AssertionError("login opened no screen: " + toast());
        }
        return main;
    }

    static JSONObject call(String path, String... kv) {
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

    static String token(String mobile) {
        return String.valueOf(backend.RoutesLogin.userByMobile(db(), mobile).get("token"));
    }

    /** The buyer's precise parts inquiry as E1 posts it; returns its id. */
    static String partInquiry() {
        call("/app/car/carPartInquiry/add", "token", token(BUYER), "type", "1", "tid", "T1001", "cOemBrand", "大众",
                "img", "", "cTimerModelName", MODEL, "parts", "[{\"kpsCode\":\"04E115561H\",\"kpsName\":\"机油滤清器\",\"num\":1}]");
        return last("carPartInquiry");
    }

    /** The buyer's new-car inquiry as E6 posts it; returns its id. */
    static String carInquiry(String mortgage) {
        call("/app/car/carInquiry/add", "token", token(BUYER), "tid", "T1001", "cOemBrand", "大众", "cOemAbbrShow", "一汽-大众",
                "cTimerModelName", MODEL, "img", "", "username", "张三", "mobile", BUYER, "color", "白色",
                "remark", "尽快提车", "city", "深圳市", "isMortgage", mortgage);
        return last("carInquiry");
    }

    static String last(String table) {
        List<Map<String, Object>> rows = db().all(table);
        return String.valueOf(rows.get(rows.size() - 1).get("id"));
    }

    /** Home's new-car entry, then D1 (大众, 速腾, the model): the inquiry form it leads to. */
    static <T extends Activity> T newCarForm(Activity main) {
        Activity brands = home(main, R.id.lay2);
        tapText(brands, "大众");
        Activity series = opened(brands);
        tapText(series, "速腾");
        Activity models = opened(series);
        tapText(models, MODEL);
        answer(models, series);
        answer(series, brands);
        answer(brands, main);
        return opened(main);
    }

    /** The home tab's entry (lay2 new car, lay3 parts inquiry): the screen it opens. */
    static <T extends Activity> T home(Activity main, int id) {
        tap(tab(main, Page1Fragment.class).findViewById(id));
        return opened(main);
    }

    /** The 我的 tab's entry (tv_pjxbj, tv_xcxbj): the screen it opens. */
    static <T extends Activity> T mine(Activity main, int id) {
        tap(main, R.id.tab3);
        tap(tab(main, Page3Fragment.class).findViewById(id));
        return opened(main);
    }

    static View tab(Activity main, Class<? extends Fragment> cls) {
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " on " + main.getClass().getSimpleName());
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

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The screen the last tap opened (permission prompts aside); fails when none. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(Activity from) {
        Intent i = started(from);
        if (i == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen; toast: " + toast());
        }
        try {
            return start((Class<T>) Class.forName(i.getComponent().getClassName()), i);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The last screen the activity asked for (not started), or null. */
    static Intent started(Activity from) {
        Intent i;
        do {
            i = shadowOf(from).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        return i;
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

    /** The single picker showing: picks the row and taps 确定. */
    static void pick(int index) {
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

    static List<String> texts(View v) {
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

    static List<String> texts(Activity a, int id) {
        return texts(a.findViewById(id));
    }

    static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity a, int id) {
        return a.findViewById(id).isShown();
    }

    static View withText(View root, String text) {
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

    /** Taps the clickable view around the text (a list's row: its item click). */
    static void tapText(View root, String text) {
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

    static void tapText(Activity a, String text) {
        tapText(a.getWindow().getDecorView(), text);
    }

    static int rows(Activity a, int rvId) {
        return ((BaseRecyclerAdapter<?, ?>) ((RecyclerView) a.findViewById(rvId)).getAdapter()).getDataSize();
    }

    static void tapRow(Activity a, int rvId, int position) {
        RecyclerView.ViewHolder h = ((RecyclerView) a.findViewById(rvId)).findViewHolderForAdapterPosition(position);
        if (h == null) {
            throw new AssertionError("no row " + position + " on " + a.getClass().getSimpleName());
        }
        tap(h.itemView);
    }

    /** Taps the button and expects the toast; then the fix makes the next check pass. */
    static void expect(Activity a, int button, String toast, Runnable fix) {
        tap(a, button);
        org.junit.Assert.assertEquals(toast, toast());
        fix.run();
    }
}
