package com.telmevia.qipei.car;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.ui.activity.mine.MyAddress;
import com.telmevia.qipei.ui.fragment.Page3Fragment;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.RoutesLogin;
import billing.PayNotify;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the [car] tests share: a VIP car dealer (type 4) and a buyer, a listing and a paid order made
 * the way G2 and F3 post them, the 我的 tab's entries, and the user's gestures.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class CarTestSupport extends AppTestBase {

    static final String PASSWORD = "abc12345";
    static final String DEALER = "13600000001";
    static final String MODEL = "2019款 速腾 1.4T 自动舒适型";

    /** The user allows the camera and the album when asked. */
    @Before
    public void allowCameraAndAlbum() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** A car dealer (type 4, approved) who is a VIP; the buyer is a repair shop (type 1). */
    static Map<String, Object> dealer(boolean vip) {
        Map<String, Object> u = user(DEALER, PASSWORD, 4, 4);
        u.put("shopName", "星辰汽车4S店");
        u.put("isVip", vip ? 1 : 0);
        db().save();
        return u;
    }

    static Activity main(String mobile) {
        Activity main = login(mobile, PASSWORD);
        if (main == null) {
            throw new AssertionError("login opened no screen: " + toast());
        }
        return main;
    }

    /** A buyer (type 1) signed in: the main screen. */
    static Activity buyerMain(String mobile) {
        user(mobile, PASSWORD, 1, 4).put("shopName", "买家修理厂");
        return main(mobile);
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
        return String.valueOf(RoutesLogin.userByMobile(db(), mobile).get("token"));
    }

    /** The dealer's listing of the model as G2's form posts it (money in cents); returns its id. */
    static String listing(String salePrice, String regionShow, String regionCodes) {
        call("/app/car/car/add", "token", token(DEALER), "salePrice", salePrice, "tid", "T1001", "img", "",
                "cTimerModelName", MODEL, "cModelYear", "2019", "cOemBrand", "大众", "cSeriesBbg", "速腾", "stock", "3",
                "carImg", "http://127.0.0.1/a.jpg", "vedio", "http://127.0.0.1/v.mp4", "temporaryLicensing", "1", "refundType", "1",
                "price", "15980000", "frontMoney", "200000", "serviceFee", "100000", "color", "白色",
                "regionShow", regionShow, "regionCodeMatch", regionCodes, "regionAppMatch", "[]");
        List<Map<String, Object>> cars = db().all("car");
        return String.valueOf(cars.get(cars.size() - 1).get("id"));
    }

    /** The buyer's order of the car as F3 posts it, paid the way a billing stand-in told to pay reports it. */
    static String paidOrder(String buyer, String carId, boolean vatInvoice) {
        String id = call("/app/car/carOrder/add", "token", token(buyer), "carId", carId, "username", "李四",
                "mobile", buyer, "idcard", "http://127.0.0.1/f.jpg,http://127.0.0.1/b.jpg", "remark1", "").optString("data");
        if (vatInvoice) {
            call("/app/car/carOrder/setInvoice", "token", token(buyer), "id", id, "invoiceType", "1",
                    "invoiceCompany", "买家修理厂", "invoiceTax", "91440300MA5ABCDE1X", "invoiceCompanyAddress", "深圳市南山区",
                    "invoicePhone", "0755-1234567", "invoiceBank", "招商银行", "invoiceBankNo", "6225880000000000",
                    "invoiceUsername", "李四", "invoiceMobile", buyer, "invoiceAddress", "广东省深圳市南山区科技园1号");
        }
        if (!PayNotify.send("out_trade_no=" + order(id).get("orderNo") + "&notify_url=/app/car/carOrder/notifyTest")) {
            throw new AssertionError("payment notice refused");
        }
        return id;
    }

    static Map<String, Object> order(String id) {
        return db().get("carOrder", id);
    }

    static String status(String id) {
        return String.valueOf(order(id).get("status"));
    }

    /** The 我的 tab, then the view showing this text (an entry or a grid tile): the screen it opens. */
    static <T extends Activity> T mine(Activity main, String entry) {
        tap(main, R.id.tab3);
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof Page3Fragment) {
                tapText(f.getView(), entry);
                return opened(main);
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** D1 from the opener: brand 大众, series 速腾, the model; the choice goes back to host. */
    static void pickModel(Activity host, View opener) {
        tap(opener);
        Activity brands = opened(host);
        tapText(brands, "大众");
        Activity series = opened(brands);
        tapText(series, "速腾");
        Activity models = opened(series);
        if (withText(models.getWindow().getDecorView(), MODEL) == null) {
            tapText(models, "2019");
        }
        tapText(models, MODEL);
        answer(models, series);
        answer(series, brands);
        answer(brands, host);
    }

    /** SelectProvince2 from the form's tv_city: 全国, 确定. */
    static void pickAllRegions(Activity form) {
        tap(form, R.id.tv_city);
        Activity regions = opened(form);
        tap(regions, R.id.lay);
        tap(regions, R.id.btn);
        answer(regions, form);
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

    /** The screen the last tap opened (the system's permission prompts left aside); fails when none. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(Activity from) {
        Intent i;
        do {
            i = shadowOf(from).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        if (i == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " opened no screen; toast: " + toast());
        }
        try {
            return start((Class<T>) Class.forName(i.getComponent().getClassName()), i);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * FaPiaoCar opens the address book with startActivityIfNeeded, which Robolectric does not carry
     * out: the test starts MyAddress (from 1) as the system would, picks the address and hands the
     * answer back to the form.
     */
    static void pickAddress(Activity form, String name) {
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

    /** A finished screen's result reaches the screen that opened it. */
    static void answer(Activity child, Activity parent) {
        ShadowActivity c = shadowOf(child);
        if (!child.isFinishing()) {
            throw new AssertionError(child.getClass().getSimpleName() + " did not finish; toast: " + toast());
        }
        shadowOf(parent).receiveResult(child.getIntent(), c.getResultCode(), c.getResultIntent());
        waitIdle();
    }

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

    static List<String> screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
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

    /** The rows of a list (its paging footer left out). */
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

    /** The photo sheet's 拍照 after tapping the slot: the camera stand-in answers with a picture. */
    static void photo(Activity a, int slot) {
        tap(a, slot);
        tap(a, R.id.tv_take_dialog_video);
    }

    /** The reason pop-up (PopwTDJ) showing: types the reason and taps 确定. */
    static void reason(String text) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) p.getContentView().findViewById(R.id.ed)).setText(text);
        tap(p.getContentView().findViewById(R.id.tv_ok));
    }

    /** The single picker showing: picks the row and taps 确定. */
    static void pick(int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        findPicker(root).setValue(index);
        tapText(root, "确定");
    }

    private static NumberPicker findPicker(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker p = findPicker(((ViewGroup) v).getChildAt(i));
                if (p != null) {
                    return p;
                }
            }
        }
        return null;
    }

    /** Taps the row button (tv1–tv4) of the list's row at position that shows this label. */
    static void rowButton(Activity a, int rvId, int position, String label) {
        RecyclerView rv = a.findViewById(rvId);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        if (h == null) {
            throw new AssertionError("no row " + position + " on " + a.getClass().getSimpleName());
        }
        tapText(h.itemView, label);
    }
}
