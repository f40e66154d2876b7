/*
 * Walks a signed-in buyer through the order list screens. Orders are created and paid through
 * OrdersTestSupport.order and pay rather than through checkout, so each test starts from the order
 * state it needs. Each job opens MyPJOrder from a different entry of the 我的 tab and acts on a row
 * by its button text. It then checks the order's stored status string as well as what the list
 * shows; an order fresh from order() reads "2", and later steps move it on.
 */
package com.telmevia.qipei.orders;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RatingBar;

import com.alipay.sdk.app.PayTask;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.mine.AddEvaluation;
import com.telmevia.qipei.ui.activity.mine.FaPiao1;
import com.telmevia.qipei.ui.activity.mine.KaiPiao1;
import com.telmevia.qipei.ui.activity.mine.KuaiDiActivity;
import com.telmevia.qipei.ui.activity.mine.OrderPay;
import com.telmevia.qipei.ui.activity.pjorder.MyPJOrder;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs H5–H11: the parts orders by status, paying, closing, receiving, tracking, reviewing, invoicing. */
public class OrderJobsTest extends OrdersTestSupport {

    @Test
    public void h5_browseOrdersByStatusAndSearchThem() {
        Activity main = main("13700000305");
        // Two orders are placed. This one stays unpaid, while a second one for a new part (stock
        // 9) is paid at once, so each of the two status tabs holds one order.
        String toPay = order("13700000305", part, 1);
        pay(order("13700000305", part("测试机滤", "3000", "9"), 1));
        MyPJOrder list = orders(main, R.id.lay_allorder);
        assertEquals(2, rows(list, R.id.rv));
        tap(list, R.id.tv_dfk);
        assertEquals(1, rows(list, R.id.rv));
        assertTrue(screen(list).containsAll(List.of("等待买家付款", "测试刹车盘")));
        tap(list, R.id.tv_dsh);
        // An order paid through pay() is listed straight away under tv_dsh as shipped by the
        // seller.
        assertTrue(screen(list).containsAll(List.of("卖家已发货", "测试机滤")));

        tap(list, R.id.tv_all);
        EditText search = list.findViewById(R.id.ed_search);
        // Searching by the unpaid order's orderNo narrows the all tab from 2 rows to 1. The search
        // runs on the keyboard's search action, so waitIdle lets the reload finish before the rows
        // are counted.
        search.setText(String.valueOf(db().get("carPartOrder", toPay).get("orderNo")));
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitIdle();
        assertEquals(1, rows(list, R.id.rv));
        assertTrue(screen(list).contains("测试刹车盘"));
    }

    @Test
    public void h6_payAnOrderUnpaidUntilThePaymentGoesThrough() {
        Activity main = main("13700000306");
        String id = order("13700000306", part, 1);
        MyPJOrder list = orders(main, R.id.lay_dfk);
        tapText(list, "支付");
        OrderPay pay = opened(list);
        assertTrue(screen(pay).contains("130.00"));
        tap(pay, R.id.lay_zhifubao);
        tap(pay, R.id.btn);
        // PayTask answers unpaid until setNextResultPaid(true) is called, so the first attempt
        // fails and the order keeps status "2".
        assertEquals("支付失败", toast());
        assertEquals("2", status(id));

        PayTask.setNextResultPaid(true);
        tap(pay, R.id.btn);
        assertEquals("购买成功", toast());
        assertEquals("4", status(id));
        // After a paid answer the order has moved to "4". Once the pay screen answers back, the
        // list shows the order under tv_dsh.
        answer(pay, list);
        tap(list, R.id.tv_dsh);
        assertTrue(screen(list).contains("卖家已发货"));
    }

    @Test
    public void h7_closeAnUnpaidOrder() {
        Activity main = main("13700000307");
        String id = order("13700000307", part, 2);
        MyPJOrder list = orders(main, R.id.lay_allorder);
        tapText(list, "关闭订单");
        // Closing asks for confirmation first, and confirmDialog accepts it.
        confirmDialog();
        assertEquals("关闭成功", toast());
        assertEquals("7", status(id));
        assertTrue(screen(list).contains("交易关闭"));
        // Closing hands the 2 units back, so the part's stock is again the 5 it was created with.
        assertEquals("5", db().get("carPart", part.get("id")).get("onlineStock"));
    }

    @Test
    public void h8_confirmReceipt() {
        Activity main = main("13700000308");
        String id = order("13700000308", part, 1);
        // Paying first puts the order under the lay_dss entry, where 确认收货 is offered; confirming
        // then sets status "5".
        pay(id);
        MyPJOrder list = orders(main, R.id.lay_dss);
        tapText(list, "确认收货");
        assertEquals("收货成功", toast());
        assertEquals("5", status(id));
    }

    @Test
    public void h9_trackTheShipment() {
        Activity main = main("13700000309");
        String id = order("13700000309", part, 1);
        pay(id);
        MyPJOrder list = orders(main, R.id.lay_dss);
        tapText(list, "查看物流");
        KuaiDiActivity track = opened(list);
        // The tracking screen shows the courier name and the number stored in the order's kddh
        // field, and its first track line mentions shipping.
        assertEquals("顺丰速运", text(track, R.id.tv_kdgs));
        assertEquals(db().get("carPartOrder", id).get("kddh"), text(track, R.id.tv_kddh));
        assertTrue(texts(track.findViewById(R.id.lay_track)).get(0).contains("已发货"));
    }

    @Test
    public void h10_reviewAReceivedOrder() {
        Activity main = main("13700000310");
        String id = order("13700000310", part, 1);
        pay(id);
        // Confirming receipt through the backend puts the order under the lay_dpj entry, where 评价
        // is offered.
        call("/app/car/carPartOrder/confirm", "token", token("13700000310"), "carPartOrderId", id);
        MyPJOrder list = orders(main, R.id.lay_dpj);
        tapText(list, "评价");
        AddEvaluation review = opened(list);
        // An empty review is refused with a toast before anything is saved.
        tap(review, R.id.btn);
        assertEquals("请输入评价内容", toast());

        ((RatingBar) review.findViewById(R.id.ratingbar)).setRating(4);
        ((EditText) review.findViewById(R.id.ed)).setText("刹车盘质量很好");
        tap(review, R.id.btn);
        assertEquals("评价成功", toast());
        assertEquals("6", status(id));
        // The review row is looked up by the order id and records the part, the text and the score
        // of 4.
        Map<String, Object> row = db().get("carPartEvaluate", id);
        assertEquals(String.valueOf(part.get("id")), row.get("carPartId"));
        assertEquals("刹车盘质量很好", row.get("evaluateContent"));
        assertEquals("4", String.valueOf(row.get("score")));
    }

    @Test
    public void h11_requestAndViewAnOrdersInvoice() {
        Activity main = main("13700000311");
        String id = order("13700000311", part, 1);
        pay(id);
        call("/app/car/carPartOrder/confirm", "token", token("13700000311"), "carPartOrderId", id);
        MyPJOrder list = orders(main, R.id.lay_dpj);
        tapText(list, "申请开票");
        FaPiao1 invoice = opened(list);
        // lay_pp picks the plain invoice, which hides lay1, so only ed1 and ed2 are filled before
        // saving.
        tap(invoice, R.id.lay_pp);
        assertEquals(View.GONE, invoice.findViewById(R.id.lay1).getVisibility());
        ((EditText) invoice.findViewById(R.id.ed1)).setText("买家修理厂");
        ((EditText) invoice.findViewById(R.id.ed2)).setText("91440101MA5CXXXX1X");
        tap(invoice, R.id.btn);
        assertEquals("设置成功", toast());
        // Saving sets the order's invoiceType to "1".
        assertEquals("1", db().get("carPartOrder", id).get("invoiceType"));

        answer(invoice, list);
        tap(list, R.id.tv_dpj);
        // Once an invoice is set, the row no longer offers 申请开票, only 开票信息, whose screen shows the
        // saved type, name and number.
        assertFalse(screen(list).contains("申请开票"));
        tapText(list, "开票信息");
        KaiPiao1 view = opened(list);
        assertTrue(screen(view).containsAll(List.of("普票", "买家修理厂", "91440101MA5CXXXX1X")));
    }
}
