package com.telmevia.qipei.marketing;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.mine.VIPActivity;
import com.telmevia.qipei.ui.activity.mine.VIPInputInfo;
import com.telmevia.qipei.ui.activity.mine.VIPPayActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs I14–I23: VIP membership, promoters and their QR code, customer leads and the paid marketing tools. */
public class MarketingJobsTest extends MarketingTestSupport {

    @Test
    public void i14_buyVipMembership() {
        Activity main = main("13700000101", 2);
        tap(mine(main).findViewById(R.id.rel_vip));
        VIPActivity vip = opened(main);
        assertEquals(Arrays.asList("¥999.00"), texts(vip, R.id.rv));
        price(vip, 0);
        VIPInputInfo input = opened(vip);
        type(input, R.id.ed1, "a@b.cn");
        invoice(input, R.id.lay1);
        assertEquals("个人", text(input, R.id.tv1));
        tap(input, R.id.btn);
        VIPPayActivity pay = opened(input);
        assertEquals("999.00", text(pay, R.id.tv_fee));
        tap(pay, R.id.lay_zhifubao);
        PayTask.setNextResultPaid(true);
        tap(pay, R.id.btn);
        assertEquals("购买成功", toast());
        answer(pay, input);
        answer(input, vip);
        assertTrue(vip.isFinishing());
        Map<String, Object> buy = rowsOf("userVipBuy", "13700000101").get(0);
        assertEquals("1", buy.get("invoiceType"));
        assertEquals("张三", buy.get("invoiceCompany"));
        assertEquals("广东省深圳市南山区科技园1号", buy.get("invoiceAddress"));
        assertEquals("您已是VIP，截止日期" + LocalDate.now().plusDays(365), text(mine(main), R.id.tv_vip));
    }
}
