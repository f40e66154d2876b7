/*
 * Checks the refusals the VIP and marketing flows rely on. Publishing a car is gated until VIP is
 * bought. An unpaid payment changes nothing, and a WeChat payment is only booked when the pay
 * screen resumes. Empty fields on the VIP, invoice and tool forms are refused in order, and
 * products can only be promoted with a bought tool. The tests share the seeding and navigation
 * helpers of MarketingTestSupport and read toasts and saved rows after each step.
 */
package com.telmevia.qipei.marketing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.mine.BuySYTJActivity;
import com.telmevia.qipei.ui.activity.mine.BuyXSTJActivity;
import com.telmevia.qipei.ui.activity.mine.FaPiao2;
import com.telmevia.qipei.ui.activity.mine.MyBuySYTJ;
import com.telmevia.qipei.ui.activity.mine.MyWantSellCar;
import com.telmevia.qipei.ui.activity.mine.SelectDNSPActivity;
import com.telmevia.qipei.ui.activity.mine.VIPActivity;
import com.telmevia.qipei.ui.activity.mine.VIPInputInfo;
import com.telmevia.qipei.ui.activity.mine.VIPPayActivity;
import com.telmevia.qipei.ui.activity.mine.WantSellCarDetail;
import com.telmevia.qipei.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the VIP and marketing jobs rest on: the VIP gate, unpaid purchases, empty fields, promoting only what was bought. */
public class MarketingRulesTest extends MarketingTestSupport {

    @Test
    public void vipGateOfPublishingACarOpensAfterBuyingVip() {
        Activity main = main("13700000201", 4);
        MyWantSellCar cars = entry(main, "我要卖车");
        tap(cars, R.id.btn);
        Dialog d = ShadowDialog.getLatestDialog();
        // The gate shows a dialog; its text is gathered from the dialog's whole view tree.
        assertTrue(texts(d.getWindow().getDecorView()).contains("只有会员可以发布卖车信息哦，立即加入会员"));
        // The dialog is dismissed before the VIP purchase starts from the main screen.
        d.dismiss();
        VIPPayActivity pay = vipPay(main);
        tap(pay, R.id.lay_zhifubao);
        PayTask.setNextResultPaid(true);
        tap(pay, R.id.btn);
        // The same car screen is tapped again, so the gate is checked on each tap and now lets the
        // user through.
        tap(cars, R.id.btn);
        assertTrue(opened(cars) instanceof WantSellCarDetail);
    }

    @Test
    public void anUnpaidPurchaseChangesNothing() {
        VIPPayActivity pay = vipPay(main("13700000202", 2));
        tap(pay, R.id.lay_zhifubao);
        // No paid result is set, so the payment fails.
        tap(pay, R.id.btn);
        assertEquals("支付失败", toast());
        assertFalse(pay.isFinishing());
        assertEquals("1", rowsOf("userVipBuy", "13700000202").get(0).get("payStatus"));
        // isVip is compared with int 0, so the stored value must stay that exact type.
        assertEquals(0, db().where("user", u -> "13700000202".equals(u.get("mobile"))).get(0).get("isVip"));
    }

    @Test
    public void aPromotionPaidByWeChatPayIsBoughtWhenThePayScreenComesBack() {
        Activity buy = tool(main("13700000203", 2), "购买相关商品推荐");
        order(buy, false);
        // The pay screen is built from the started intent through a controller, so the test can
        // pause and resume it.
        ActivityController<VIPPayActivity> c = Robolectric.buildActivity(VIPPayActivity.class, shadowOf(buy).getNextStartedActivity()).setup();
        VIPPayActivity pay = c.get();
        tap(pay, R.id.lay_wx);
        WXAPIFactory.setNextResultPaid(true);
        tap(pay, R.id.btn);
        // WeChat pay is started from the application, so its intent is read from the application's
        // shadow, not the activity's.
        Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());
        // Pausing, running the WeChat entry screen, then resuming matches leaving and returning;
        // the purchase is booked on resume.
        c.pause();
        start(WXPayEntryActivity.class, wx);
        c.resume();
        assertEquals("购买成功", toast());
        assertTrue(pay.isFinishing());
        assertEquals("2", rowsOf("profitAboutItem", "13700000203").get(0).get("payStatus"));
    }

    @Test
    public void emptyFieldsOfTheVipInvoiceAndPayForms() {
        Activity main = main("13700000203", 2);
        tap(mine(main).findViewById(R.id.rel_vip));
        VIPActivity vip = opened(main);
        // Picking the first price opens the invoice-and-email input screen.
        price(vip, 0);
        VIPInputInfo input = opened(vip);
        tap(input, R.id.btn);
        assertEquals("请输入邮箱", toast());
        type(input, R.id.ed1, "a@b.cn");
        tap(input, R.id.btn);
        assertEquals("请选择发票", toast());

        tap(input, R.id.lay1);
        FaPiao2 fp = opened(input);
        // The name field is cleared, since it comes filled, so the empty-name check can fire.
        type(fp, R.id.ed0, "");
        tap(fp, R.id.btn);
        assertEquals("请输入姓名", toast());
        type(fp, R.id.ed0, "张三");
        tap(fp, R.id.btn);
        assertEquals("请输入身份证号", toast());
        type(fp, R.id.ed3, "440301199001011234");
        tap(fp, R.id.btn);
        assertEquals("请选择地址", toast());
        // lay_pp switches to the company invoice, which has its own required fields.
        tap(fp, R.id.lay_pp);
        type(fp, R.id.ed1, "");
        tap(fp, R.id.btn);
        assertEquals("请输入单位名称", toast());
        type(fp, R.id.ed1, "星辰汽配有限公司");
        tap(fp, R.id.btn);
        assertEquals("请输入纳税人识别号", toast());
        // The half-filled invoice screen is closed unsaved; invoice then fills one properly.
        fp.finish();

        invoice(input, R.id.lay1);
        tap(input, R.id.btn);
        VIPPayActivity pay = opened(input);
        tap(pay, R.id.btn);
        assertEquals("请选择支付方式", toast());
    }

    @Test
    public void emptyFieldsOfAToolPurchase() {
        MyBuySYTJ mine = tool(main("13700000204", 2), "首页店铺推荐");
        tap(mine, R.id.btn);
        BuySYTJActivity buy = opened(mine);
        tap(buy, R.id.lay_fapiao);
        // The invoice screen stays shut until an amount is chosen.
        assertEquals("请先选择金额", toast());
        tap(buy, R.id.btn);
        assertEquals("请输入邮箱", toast());
        type(buy, R.id.ed, "a@b.cn");
        tap(buy, R.id.btn);
        assertEquals("请选择发票", toast());
        price(buy, 0);
        invoice(buy, R.id.lay_fapiao);
        tap(buy, R.id.btn);
        // With email, price and invoice set, only the image is still missing.
        assertEquals("请选择图片", toast());
    }

    @Test
    public void onlyABoughtToolPromotesChosenProducts() {
        Activity main = main("13700000205", 2);
        // The part gets no id; its shop id ties it to this user so the picker lists it.
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("shopId", id("13700000205"));
        p.put("itemName", "马勒机油滤清器");
        db().insert("carPart", p);
        BuyXSTJActivity buy = tool(main, "相似推荐");
        tap(buy, R.id.lay_select);
        SelectDNSPActivity select = opened(buy);
        tap(select, R.id.btn);
        assertEquals("请选择商品", toast());
        tapText(select.findViewById(R.id.rv), "马勒机油滤清器");
        tap(select, R.id.btn);
        // The tool was never bought, so the choice is refused and the picker stays open.
        assertEquals("请先购买相似推荐", toast());
        assertFalse(select.isFinishing());
    }
}
