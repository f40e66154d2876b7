package com.telmevia.qipei.car;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.R;

import org.junit.Before;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import billing.PayNotify;

/**
 * What the [car] tests share: a VIP car dealer (type 4) and a buyer, a listing and a paid order made
 * the way G2 and F3 post them, the 我的 tab's entries, and the user's gestures.
 */
@Config(qualifiers = "w411dp-h2400dp")
public abstract class CarTestSupport extends AppTestBase {

    static final String DEALER = "13600000001";
    static final String MODEL = "2019款 速腾 1.4T 自动舒适型";

    /** The user allows the camera and the album when asked. */
    @Before
    public void allowCameraAndAlbum() {
        grantCameraAndAlbum();
    }

    /** A car dealer (type 4, approved) who is a VIP; the buyer is a repair shop (type 1). */
    static Map<String, Object> dealer(boolean vip) {
        Map<String, Object> u = user(DEALER, PASSWORD, 4, 4);
        u.put("shopName", "星辰汽车4S店");
        u.put("isVip", vip ? 1 : 0);
        // Saved after the puts so shopName and isVip are written along with the user.
        db().save();
        return u;
    }

    /** A buyer (type 1) signed in: the main screen. */
    static Activity buyerMain(String mobile) {
        user(mobile, PASSWORD, 1, 4).put("shopName", "买家修理厂");
        return signIn(mobile);
    }

    /** The dealer's listing of the model as G2's form posts it (money in cents); returns its id. */
    static String listing(String salePrice, String regionShow, String regionCodes) {
        // Prices are in cents: salePrice 15000000 shows as 150000.00 and frontMoney 200000 as
        // 2000.00; the model, brand and series match what pickModel chooses, so a search by that
        // model finds the listing.
        call("/app/car/car/add", "token", token(DEALER), "salePrice", salePrice, "tid", "T1001", "img", "",
                "cTimerModelName", MODEL, "cModelYear", "2019", "cOemBrand", "大众", "cSeriesBbg", "速腾", "stock", "3",
                "carImg", "http://127.0.0.1/a.jpg", "vedio", "http://127.0.0.1/v.mp4", "temporaryLicensing", "1", "refundType", "1",
                "price", "15980000", "frontMoney", "200000", "serviceFee", "100000", "color", "白色",
                "regionShow", regionShow, "regionCodeMatch", regionCodes, "regionAppMatch", "[]");
        List<Map<String, Object>> cars = db().all("car");
        // The last car record is taken as the one just added, so repeated calls in one test each
        // return their own listing's id.
        return String.valueOf(cars.get(cars.size() - 1).get("id"));
    }

    /** The buyer's order of the car as F3 posts it, paid the way a billing stand-in told to pay reports it. */
    static String paidOrder(String buyer, String carId, boolean vatInvoice) {
        // The new order's id comes back in the reply's data field.
        String id = call("/app/car/carOrder/add", "token", token(buyer), "carId", carId, "username", "李四",
                "mobile", buyer, "idcard", "http://127.0.0.1/f.jpg,http://127.0.0.1/b.jpg", "remark1", "").optString("data");
        if (vatInvoice) {
            // The VAT invoice is set before payment, as the order form does before paying.
            call("/app/car/carOrder/setInvoice", "token", token(buyer), "id", id, "invoiceType", "1",
                    "invoiceCompany", "买家修理厂", "invoiceTax", "91440300MA5ABCDE1X", "invoiceCompanyAddress", "深圳市南山区",
                    "invoicePhone", "0755-1234567", "invoiceBank", "招商银行", "invoiceBankNo", "6225880000000000",
                    "invoiceUsername", "李四", "invoiceMobile", buyer, "invoiceAddress", "广东省深圳市南山区科技园1号");
        }
        // The notice carries the order number read back from the stored order; a refused notice
        // fails the fixture at once instead of leaving an unpaid order behind.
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
        // mine(main) opens the 我的 tab; the entry's screen is then the next one opened from main.
        tapText(mine(main), entry);
        return opened(main);
    }

    /** D1 from the opener: brand 大众, series 速腾, the model; the choice goes back to host. */
    static void pickModel(Activity host, View opener) {
        tap(opener);
        Activity brands = opened(host);
        tapText(brands, "大众");
        Activity series = opened(brands);
        tapText(series, "速腾");
        Activity models = opened(series);
        // The model list may need the 2019 year chosen before the model shows; that tap is skipped
        // when the model is already visible.
        if (withText(models.getWindow().getDecorView(), MODEL) == null) {
            tapText(models, "2019");
        }
        tapText(models, MODEL);
        // Answering from the innermost screen outward hands the choice back through series and
        // brands to host, one level at a time.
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

    /** Taps the row button (tv1–tv4) of the list's row at position that shows this label. */
    static void rowButton(Activity a, int rvId, int position, String label) {
        RecyclerView rv = a.findViewById(rvId);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        // A null holder means no row is laid out at that position, so the test fails naming the
        // screen.
        if (h == null) {
            throw new AssertionError("no row " + position + " on " + a.getClass().getSimpleName());
        }
        tapText(h.itemView, label);
    }
}
