/*
 * Drives the dealer's side of a paid car order: the sales list and its tabs, the order detail,
 * approving the check, agreeing to or refusing a deposit refund, and uploading the invoice. sold()
 * makes the VIP dealer, the buyer and one paid order. The buyer's own steps are posted straight to
 * the backend with call(), and the dealer then acts through the screens. Two tests end by signing
 * in as the buyer to see the dealer's action in the purchase list.
 */
package com.telmevia.qipei.car;

import android.app.Activity;

import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.carorder.MyBuyCarOrder;
import com.telmevia.qipei.ui.activity.carorder.MySellCarOrder;
import com.telmevia.qipei.ui.activity.carorder.SellCarOrderDetail;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs F10–F12: the dealer's car sales: the list and detail, checks and refunds, the invoice upload. */
public class DealerOrderJobsTest extends CarTestSupport {

    static final String BUYER = "13600000301";

    /** A buyer's paid order of the dealer's car (returns its id). */
    static String sold(boolean vatInvoice) {
        dealer(true);
        // The buyer only has to exist here; the signed-in user is the dealer, from sales().
        user(BUYER, PASSWORD, 1, 4);
        return paidOrder(BUYER, listing("15000000", "全国", ""), vatInvoice);
    }

    static MySellCarOrder sales() {
        return mine(signIn(DEALER), "新车销售订单");
    }

    @Test
    public void f10_manageCarSalesOrders() {
        sold(false);
        MySellCarOrder list = sales();
        assertEquals(1, rows(list, R.id.rv));
        assertTrue(screen(list).containsAll(java.util.Arrays.asList(MODEL, "等待买家提车", "核验通过", "联系客户")));
        tap(list, R.id.tv_ycj);
        assertEquals(0, rows(list, R.id.rv));
        tap(list, R.id.tv_all);
        tapText(list, MODEL);
        SellCarOrderDetail detail = opened(list);
        assertEquals("李四", text(detail, R.id.tv_tcr));
        assertEquals(BUYER, text(detail, R.id.tv_lxfs));
    }

    @Test
    public void f11_approveTheCheckAgreeOrRefuseARefund() {
        String first = sold(false);
        MySellCarOrder list = sales();
        rowButton(list, R.id.rv, 0, "核验通过");
        assertEquals("核验通过", toast());
        // Approving the check sets status 3.
        assertEquals("3", status(first));

        call("/app/car/carOrder/refundApply24", "token", token(BUYER), "id", first, "refundReason", "计划有变");
        // tv_all reloads the list so the buyer's pending refund request shows its 同意 and 拒绝
        // buttons.
        tap(list, R.id.tv_all);
        rowButton(list, R.id.rv, 0, "同意");
        assertEquals("退款成功", toast());
        // Agreeing sets refundStats to 2; refusing the second order below sets refundType to 3
        // instead.
        assertEquals("2", order(first).get("refundStats"));
        assertTrue(screen(list).contains("已退定金"));

        String second = paidOrder(BUYER, listing("14000000", "全国", ""), false);
        call("/app/car/carOrder/refundApply24", "token", token(BUYER), "id", second, "refundReason", "不想要了");
        tap(list, R.id.tv_all);
        rowButton(list, R.id.rv, 0, "拒绝");
        reason("车辆已按约定备好");
        assertEquals("拒绝成功", toast());
        assertEquals("3", order(second).get("refundType"));

        // What the dealer refused, the buyer sees.
        MyBuyCarOrder bought = mine(signIn(BUYER), "新车购买订单");
        assertTrue(screen(bought).contains("卖家拒绝退款"));
    }

    @Test
    public void f12_uploadTheCarInvoice() {
        String id = sold(true);
        // The buyer's confirmation on a VAT order is what brings the list to 等待卖家上传发票.
        call("/app/car/carOrder/comfirm", "token", token(BUYER), "id", id);
        MySellCarOrder list = sales();
        assertTrue(screen(list).contains("等待卖家上传发票"));
        rowButton(list, R.id.rv, 0, "上传发票");
        tap(list, R.id.tv_take_dialog_video);
        assertEquals("上传成功", toast());
        // After the upload the order is at status 5 and carries an invoiceImg.
        assertEquals("5", status(id));
        assertFalse(String.valueOf(order(id).get("invoiceImg")).isEmpty());

        // The buyer's order now waits for the review, the invoice on it.
        Activity bought = mine(signIn(BUYER), "新车购买订单");
        assertTrue(screen(bought).contains("等待买家评价"));
    }
}
