package com.telmevia.qipei.inquiry;

import android.app.Activity;
import android.content.Intent;

import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.fragment.Page1Fragment;

import org.junit.Before;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the [inquiry] tests share: a parts buyer, a parts seller with his own parts and a car
 * dealer (all with a business address), an inquiry and a quote posted as the app posts them, the
 * home and 我的 tabs' entries, and the user's gestures.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class InquiryTestSupport extends AppTestBase {

    static final String BUYER = "13500000001";
    static final String SELLER = "13500000002";
    static final String DEALER = "13500000003";
    static final String MODEL = "2019款 速腾 1.4T 自动舒适型";
    static final String VIN = "LFV2A21K5K3000001";

    /** The user allows the camera and the album when asked. */
    @Before
    public void allowCameraAndAlbum() {
        grantCameraAndAlbum();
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
        pickModel(home(main, R.id.lay2), main, "大众", "速腾", MODEL);
        return opened(main);
    }

    /** In the brand list the screen opened: the brand, its series and the model, answered back to the screen. */
    static void pickModel(Activity brands, Activity screen, String brand, String seriesName, String model) {
        tapText(brands, brand);
        Activity series = opened(brands);
        tapText(series, seriesName);
        Activity models = opened(series);
        tapText(models, model);
        answer(models, series);
        answer(series, brands);
        answer(brands, screen);
    }

    /** The home tab's entry (lay2 new car, lay3 parts inquiry): the screen it opens. */
    static <T extends Activity> T home(Activity main, int id) {
        tap(page(main, Page1Fragment.class).findViewById(id));
        return opened(main);
    }

    /** The 我的 tab's entry (tv_pjxbj, tv_xcxbj): the screen it opens. */
    static <T extends Activity> T mine(Activity main, int id) {
        tap(mine(main).findViewById(id));
        return opened(main);
    }

    /** The last screen the activity asked for (not started), or null. */
    static Intent started(Activity from) {
        Intent i;
        do {
            i = shadowOf(from).getNextStartedActivity();
        } while (i != null && i.getComponent() == null);
        return i;
    }
}
