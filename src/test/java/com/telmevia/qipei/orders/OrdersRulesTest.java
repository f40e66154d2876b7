/*
 * Checks the refusals and gates the order jobs depend on: a shop buying its own parts, quantities
 * past the stock, the delivery-fee threshold on buy-now, the buttons each order status shows, and
 * the required fields at checkout and on the invoice form. Each refusal is checked by its toast
 * and, where it matters, by the backend tables staying unchanged. Orders reach the states they
 * need through order, pay and the backend's confirm and close calls, so only the screen under test
 * is driven by taps.
 */
package com.telmevia.qipei.orders;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.cart.ConfirmOrder;
import com.telmevia.qipei.ui.activity.mine.FaPiao1;
import com.telmevia.qipei.ui.activity.pjorder.MyPJOrder;
import com.telmevia.qipei.ui.activity.pjorder.PJOrderDetail;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the order jobs rest on: own products and stock, the order-status gates, the empty-field checks. */
public class OrdersRulesTest extends OrdersTestSupport {

    @Test
    public void aShopCannotBuyItsOwnParts() {
        // Signing in as the account that owns the part makes both the cart button and the buy-now
        // button refuse, and no cart row is written.
        Activity detail = partDetail(login("13900001111", PASSWORD), "测试刹车盘");
        tap(detail, R.id.tv_cart);
        assertEquals("商家不能添加自己的产品到购物车", toast());
        tap(detail, R.id.tv_buy);
        assertEquals("商家不能购买自己的产品", toast());
        assertTrue(db().all("carPartCart").isEmpty());
    }

    @Test
    public void nothingBeyondTheStock() {
        // A part with stock 0 is refused at once from its detail screen. The part made here is not
        // kept in a field, so the cart below uses the catalogue's brake disc.
        part("测试空滤", "2000", "0");
        Activity main = main("13700000321");
        Activity detail = partDetail(main, "测试空滤");
        tap(detail, R.id.tv_cart);
        assertEquals("库存不足", toast());
        tap(detail, R.id.tv_buy);
        assertEquals("库存不足", toast());

        call("/app/car/carPartCart/set", "token", token("13700000321"), "carPartId", String.valueOf(part.get("id")), "num", "5");
        View cart = cart(main);
        // The brake disc has stock 5 and the cart already holds 5, so adding a sixth is refused
        // and the count stays at 5.
        tap(cart.findViewById(R.id.iv_add));
        assertEquals("库存不足", toast());
        assertEquals("5", ((TextView) cart.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void buyNowDeliveryIsFreeOnlyAboveTheShopsThreshold() {
        // Free delivery is switched on with a threshold of 300 and a fee of 8. The 2890-cent part
        // (28.90) falls below the threshold and is charged 8; the 35000-cent part (350.00) is
        // above it and goes free.
        shop.put("freeSwitch", "1");
        shop.put("freeAmount", "300");
        shop.put("freeFee", "8");
        part("测试机滤", "2890", "5");
        part("测试火花塞", "35000", "5");
        Activity main = main("13700000324");
        Activity detail = partDetail(main, "测试机滤");
        tap(detail, R.id.tv_buy);
        assertEquals("配送费8元", text(opened(detail), R.id.tv_tc));
        detail = partDetail(main, "测试火花塞");
        tap(detail, R.id.tv_buy);
        assertEquals("免配送费", text(opened(detail), R.id.tv_tc));
    }

    @Test
    public void eachOrderStatusOffersItsOwnActions() {
        Activity main = main("13700000322");
        String toPay = order("13700000322", part, 1);
        String shipped = order("13700000322", part, 1);
        pay(shipped);
        String received = order("13700000322", part, 1);
        pay(received);
        call("/app/car/carPartOrder/confirm", "token", token("13700000322"), "carPartOrderId", received);
        String closed = order("13700000322", part, 1);
        call("/app/car/carPartOrder/close", "token", token("13700000322"), "carPartOrderId", closed);

        // The list puts the newest order first, so the rows read closed, received, shipped and
        // unpaid, the reverse of the order they were created in. The tall screen from @Config
        // keeps all four rows laid out as children of the RecyclerView.
        MyPJOrder list = orders(main, R.id.lay_allorder);
        RecyclerView rv = list.findViewById(R.id.rv);
        List<String> closedRow = texts(rv.getChildAt(0));
        assertTrue(closedRow.contains("交易关闭"));
        // A closed order offers no contact button.
        assertFalse(closedRow.contains("联系卖家"));
        assertTrue(texts(rv.getChildAt(1)).containsAll(List.of("交易完成", "评价", "申请开票", "开票信息")));
        assertTrue(texts(rv.getChildAt(2)).containsAll(List.of("卖家已发货", "确认收货", "查看物流")));
        List<String> toPayRow = texts(rv.getChildAt(3));
        assertTrue(toPayRow.containsAll(List.of("等待买家付款", "支付", "关闭订单")));
        assertFalse(toPayRow.contains("确认收货"));

        // Items of an unpaid order offer no refund; those of a shipped one do.
        tap(rv.getChildAt(3).findViewById(R.id.lay));
        PJOrderDetail unpaid = opened(list);
        assertFalse(screen(unpaid).contains("退款"));
        tap(rv.getChildAt(2).findViewById(R.id.lay));
        PJOrderDetail paid = opened(list);
        assertTrue(screen(paid).contains("退款"));
    }

    @Test
    public void emptyFieldsAreRefusedOncePerScreenFamily() {
        // Checkout needs the business address the order is delivered to.
        buyer("13700000323").put("businessLat", "");
        // login is used instead of main so that buyer() does not run again and restore the
        // latitude. Without a location, checkout shows the address picker lay_address1 and refuses
        // the order.
        Activity main = login("13700000323", PASSWORD);
        call("/app/car/carPartCart/set", "token", token("13700000323"), "carPartId", String.valueOf(part.get("id")), "num", "1");
        View cart = cart(main);
        tap(cart.findViewById(R.id.lay_all));
        tap(cart.findViewById(R.id.btn));
        ConfirmOrder confirm = opened(main);
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.lay_address1).getVisibility());
        tap(confirm, R.id.btn);
        assertEquals("请选择收货地址", toast());
        // No order row is written while the address is missing.
        assertTrue(db().all("carPartOrder").isEmpty());
        // An address saved from checkout, with its location, lets the order through.
        located(23.13, 113.32);
        // The address is saved from checkout's own address entry, with a device location set
        // first. The save screen then answers back to checkout, which now places exactly one
        // order.
        answer(saveBusinessAddress(confirm, R.id.lay_address1, "广东省广州市天河区体育西路1号", "张三", "13700000323"), confirm);
        tap(confirm, R.id.btn);
        assertEquals(1, db().all("carPartOrder").size());

        // The invoice form: a special invoice (专票) also needs the registered details.
        String id = order("13700000323", part, 1);
        pay(id);
        call("/app/car/carPartOrder/confirm", "token", token("13700000323"), "carPartOrderId", id);
        MyPJOrder list = orders(main, R.id.lay_dpj);
        tapText(list, "申请开票");
        FaPiao1 invoice = opened(list);
        ((EditText) invoice.findViewById(R.id.ed1)).setText("");
        // An empty ed1 is refused first.
        tap(invoice, R.id.btn);
        assertEquals("请输入单位名称", toast());
        ((EditText) invoice.findViewById(R.id.ed1)).setText("买家修理厂");
        ((EditText) invoice.findViewById(R.id.ed2)).setText("91440101MA5CXXXX1X");
        ((EditText) invoice.findViewById(R.id.ed3)).setText("");
        // The form is not switched to the plain invoice as in H11, so it still asks for ed3. With
        // ed3 empty the form is refused and invoiceType keeps its "0".
        tap(invoice, R.id.btn);
        assertEquals("请输入注册地址", toast());
        assertEquals("0", db().get("carPartOrder", id).get("invoiceType"));
    }
}
