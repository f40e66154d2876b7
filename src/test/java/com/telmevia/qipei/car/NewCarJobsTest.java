/*
 * Follows a buyer from the home page to a paid new-car order. search() finds the home fragment,
 * switches it to new-car mode and picks the model with pickModel, landing on the results; detail()
 * opens the first result. The order test fills the order and invoice forms, pays through PayTask
 * set to succeed, and answers back up the screens to the purchase list. It checks one carOrder map
 * before and after paying, and that map moves from status 1 to 2.
 */
package com.telmevia.qipei.car;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.carorder.MyBuyCarOrder;
import com.telmevia.qipei.ui.activity.cart.NewCarOrder;
import com.telmevia.qipei.ui.activity.home.NewCarDetail;
import com.telmevia.qipei.ui.activity.home.NewCarSearch;
import com.telmevia.qipei.ui.activity.mine.FaPiaoCar;
import com.telmevia.qipei.ui.activity.mine.OrderPay;
import com.telmevia.qipei.ui.activity.mine.PaySucessActivity;
import com.telmevia.qipei.ui.fragment.Page1Fragment;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs F1–F3: a buyer finds a dealer's new car by model, reads its detail, orders it and pays the deposit. */
public class NewCarJobsTest extends CarTestSupport {

    /** Home in new-car mode, the model picked through D1: the search results. */
    static NewCarSearch search(Activity main) {
        android.view.View home = null;
        // Home is the Page1Fragment among the main activity's fragments; the loop keeps the last
        // match, and home stays null if none is attached.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof Page1Fragment) {
                home = f.getView();
            }
        }
        // lay4 puts home into new-car mode before lay_search3 opens the model picker.
        tap(home.findViewById(R.id.lay4));
        pickModel(main, home.findViewById(R.id.lay_search3));
        return opened(main);
    }

    static NewCarDetail detail(Activity main) {
        NewCarSearch results = search(main);
        tapRow(results, R.id.rv, 0);
        return opened(results);
    }

    @Test
    public void f1_searchNewCarsOfAModel() {
        dealer(true);
        listing("15000000", "全国", "");
        Activity main = buyerMain("13600000101");
        NewCarSearch results = search(main);
        assertEquals(MODEL, text(results, R.id.tv1));
        assertEquals(1, rows(results, R.id.rv));
        // The deposit of 200000 cents shows as 2000.00 in the results.
        assertTrue(screen(results).contains("2000.00"));
        // After tapping tv_jg the one car is still listed.
        tap(results, R.id.tv_jg);
        assertEquals(1, rows(results, R.id.rv));
    }

    @Test
    public void f2_viewANewCarsDetail() {
        dealer(true);
        listing("15000000", "全国", "");
        listing("14000000", "全国", "");
        NewCarDetail detail = detail(buyerMain("13600000102"));
        assertEquals(MODEL, text(detail, R.id.tv_name));
        assertEquals("2000.00", text(detail, R.id.tv_dingj));
        // Of the two listings, the sale price 140000.00 shows that the first result opened is the
        // 14000000-cent one.
        assertEquals("销售价：¥140000.00", text(detail, R.id.tv_xsj));
        assertEquals("是否提供临牌：是", text(detail, R.id.tv_sftglp));
        assertEquals("全国", text(detail, R.id.tv_xsqy));
        assertEquals(1, rows(detail, R.id.rv4));
    }

    @Test
    public void f3_orderANewCarAndPayTheDeposit() {
        dealer(true);
        String carId = listing("15000000", "全国", "");
        Activity main = buyerMain("13600000103");
        // A default address lets the invoice form's address picker find 李四.
        call("/app/user/userAddress/add", "token", token("13600000103"), "username", "李四", "mobile", "13600000103",
                "province", "广东省", "city", "深圳市", "district", "南山区", "detailAddress", "科技园1号", "isDefault", "1");
        NewCarDetail detail = detail(main);
        tap(detail, R.id.tv_buy);
        NewCarOrder form = opened(detail);
        type(form, R.id.ed_name, "李四");
        type(form, R.id.ed_phone, "13600000103");
        photo(form, R.id.frame_card1);
        photo(form, R.id.frame_card2);

        tap(form, R.id.lay_fapiao);
        FaPiaoCar invoice = opened(form);
        type(invoice, R.id.ed1, "买家修理厂");
        type(invoice, R.id.ed2, "91440300MA5ABCDE1X");
        type(invoice, R.id.ed3, "深圳市南山区");
        type(invoice, R.id.ed4, "0755-1234567");
        type(invoice, R.id.ed5, "招商银行");
        type(invoice, R.id.ed6, "6225880000000000");
        pickAddress(invoice, "李四");
        tap(invoice, R.id.btn);
        // answer hands the invoice result back to the order form, which then shows the VAT type.
        answer(invoice, form);
        assertEquals("增值税发票", text(form, R.id.tv_fapiao));

        tap(form, R.id.btn);
        OrderPay pay = opened(form);
        // The order exists at status 1 once the form is sent; the same map reads 2 after payment
        // below, so it follows the stored record.
        Map<String, Object> order = db().all("carOrder").get(0);
        assertEquals("买家修理厂", order.get("invoiceCompany"));
        assertEquals("1", order.get("status"));

        tap(pay, R.id.lay_zhifubao);
        // The next payment is set to succeed before the pay button is tapped.
        PayTask.setNextResultPaid(true);
        tap(pay, R.id.btn);
        PaySucessActivity done = opened(pay);
        assertEquals("2", order.get("status"));
        // btn2 on the success screen leads back; each screen's result is answered in turn until
        // detail opens the purchase list.
        tap(done, R.id.btn2);
        answer(done, pay);
        answer(pay, form);
        answer(form, detail);
        MyBuyCarOrder list = opened(detail);
        assertTrue(screen(list).contains("等待买家提车"));
        assertEquals(carId, order.get("carId"));
    }
}
