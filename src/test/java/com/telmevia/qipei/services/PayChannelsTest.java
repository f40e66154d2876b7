/*
 * Pays the seller deposit on RegistPay through UnionPay and through WeChat Pay. Each test checks
 * that the user row's status moves from 2 to 4 only once a payment is reported paid. The deposit
 * screen is reached by logging in and is then built from the intent the login screen starts.
 * Holding its controller lets the WeChat test pause and resume the screen around the payment's
 * entry activity.
 */
package com.telmevia.qipei.services;

import android.content.Intent;

import com.telmevia.qipei.AppTestBase;
import com.telmevia.qipei.MainActivity;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.regist.RegistPay;
import com.telmevia.qipei.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The seller deposit (A11) through the other two channels: UnionPay answers "fail" and WeChat Pay
 * goes nowhere until the test's own call pays, then the account is in use and the main screen opens.
 */
public class PayChannelsTest extends AppTestBase {

    @Test
    public void depositByUnionPay() {
        Map<String, Object> u = user("13800006001", "abc12345", 4, 2);
        ActivityController<RegistPay> c = depositScreen("13800006001");
        RegistPay p = c.get();
        tap(p, R.id.lay_yinl);
        tap(p, R.id.btn);
        assertEquals("支付失败", toast());
        // A failed payment starts no screen and leaves the status at 2.
        assertNull(shadowOf(p).getNextStartedActivity());
        assertEquals(2, ((Number) u.get("status")).intValue());

        UPPayAssistEx.setNextResultPaid(true);
        tap(p, R.id.btn);
        assertEquals(MainActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        assertEquals(4, ((Number) u.get("status")).intValue());
    }

    @Test
    public void depositByWeChatPay() {
        Map<String, Object> u = user("13800006002", "abc12345", 2, 2);
        ActivityController<RegistPay> c = depositScreen("13800006002");
        RegistPay p = c.get();
        tap(p, R.id.lay_wx);
        tap(p, R.id.btn);
        // While unpaid, WeChat Pay starts nothing, so the application has no started intent.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(2, ((Number) u.get("status")).intValue());

        WXAPIFactory.setNextResultPaid(true);
        tap(p, R.id.btn);
        // A paid answer already sets status 4, but the main screen opens only after the result
        // comes back through WXPayEntryActivity.
        assertEquals(4, ((Number) u.get("status")).intValue());
        Intent wx = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), wx.getComponent().getClassName());
        // The deposit screen is paused while the entry activity runs and resumed afterwards, and
        // it starts MainActivity only after that resume.
        c.pause();
        start(WXPayEntryActivity.class, wx);
        c.resume();
        waitIdle();
        assertEquals(MainActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    /** Logs the seller in; the login screen opens the deposit screen, run here as the system would. */
    private static ActivityController<RegistPay> depositScreen(String mobile) {
        // The login screen must start RegistPay. That intent is then run with setup, which takes
        // the screen through create, start and resume.
        Intent opened = shadowOf(loginScreen(mobile, "abc12345")).getNextStartedActivity();
        assertEquals(RegistPay.class.getName(), opened.getComponent().getClassName());
        ActivityController<RegistPay> c = Robolectric.buildActivity(RegistPay.class, opened).setup();
        waitIdle();
        return c;
    }
}
