/*
 * Drives the parts cart. Each test seeds the cart through the carPartCart/set endpoint as the
 * signed-in user, opens the cart tab, and after each tap checks the carPartCart rows and the
 * resulting order. Amounts shown are the stored fen divided by 100, so two of the test part show
 * as ¥240.0.
 */
package com.telmevia.qipei.orders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.cart.ConfirmOrder;
import com.telmevia.qipei.ui.activity.mine.PaySucessActivity;
import com.telmevia.qipei.ui.activity.pjorder.MyPJOrder;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs H1–H4: adding a part to the cart, the cart tab, removing items, checking out. */
public class CartJobsTest extends OrdersTestSupport {

    /**
     * Reads the cart rows fresh on each call, so every assertion sees the latest stored state.
     */
    List<Map<String, Object>> cartRows() {
        return db().all("carPartCart");
    }

    @Test
    public void h1_addAPartToTheCart() {
        // Tapping tv_cart twice on the same part leaves one cart row with num 2 rather than a
        // second row.
        Activity detail = partDetail(main("13700000301"), "测试刹车盘");
        tap(detail, R.id.tv_cart);
        assertEquals("添加成功", toast());
        tap(detail, R.id.tv_cart);
        assertEquals(1, cartRows().size());
        assertEquals("2", String.valueOf(cartRows().get(0).get("num")));
    }

    @Test
    public void h2_theCartShowsShopsItemsAndTheSelectedTotal() {
        Activity main = main("13700000302");
        call("/app/car/carPartCart/set", "token", token("13700000302"), "carPartId", String.valueOf(part.get("id")), "num", "1");
        View cart = cart(main);
        assertTrue(texts(cart).containsAll(List.of("测试汽配店", "测试刹车盘", "1")));

        // iv_add raises both the shown count and the stored num. After iv1 in rv1 is tapped, the
        // total reads ¥240.0 for two items at ¥120, and iv_jian brings it back to ¥120.0.
        tap(cart.findViewById(R.id.iv_add));
        assertEquals("2", ((TextView) cart.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("2", String.valueOf(cartRows().get(0).get("num")));
        tap(cart.findViewById(R.id.rv1).findViewById(R.id.iv1));
        assertEquals("¥240.0", ((TextView) cart.findViewById(R.id.lay_total).findViewById(R.id.tv_fee)).getText().toString());
        tap(cart.findViewById(R.id.iv_jian));
        assertEquals("¥120.0", ((TextView) cart.findViewById(R.id.lay_total).findViewById(R.id.tv_fee)).getText().toString());
    }

    @Test
    public void h2_aFailedReloadLeavesTheShownItemsToChange() {
        Activity main = main("13700000305");
        call("/app/car/carPartCart/set", "token", token("13700000305"), "carPartId", String.valueOf(part.get("id")), "num", "1");
        View cart = cart(main);
        // Leaving for tab1 and reopening the cart offline makes its reload fail. The item shown
        // earlier still takes the iv_add tap, which reaches the backend as num 2.
        tap(main, R.id.tab1);
        offline(() -> cart(main));
        tap(cart.findViewById(R.id.iv_add));
        assertEquals("2", String.valueOf(cartRows().get(0).get("num")));
    }

    @Test
    public void h3_removeSelectedItemsFromTheCart() {
        Activity main = main("13700000303");
        call("/app/car/carPartCart/set", "token", token("13700000303"), "carPartId", String.valueOf(part.get("id")), "num", "1");
        View cart = cart(main);
        // tv_ok turns btn into 删除. With nothing checked it only warns 请选择商品; after iv1 is checked,
        // the delete empties the cart and rel_car shows.
        tap(cart.findViewById(R.id.tv_ok));
        assertEquals("删除", ((TextView) cart.findViewById(R.id.btn)).getText().toString());
        tap(cart.findViewById(R.id.btn));
        assertEquals("请选择商品", toast());

        tap(cart.findViewById(R.id.rv1).findViewById(R.id.iv1));
        tap(cart.findViewById(R.id.btn));
        assertTrue(cartRows().isEmpty());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.rel_car).getVisibility());
    }

    @Test
    public void h4_checkOutTheCartAndGoToTheOrders() {
        Activity main = main("13700000304");
        call("/app/car/carPartCart/set", "token", token("13700000304"), "carPartId", String.valueOf(part.get("id")), "num", "2");
        View cart = cart(main);
        // lay_all checks every item before checkout, and ConfirmOrder then lists the shop, the
        // part, the quantity x2 and the buyer 张三.
        tap(cart.findViewById(R.id.lay_all));
        tap(cart.findViewById(R.id.btn));
        ConfirmOrder confirm = opened(main);
        assertTrue(screen(confirm).containsAll(List.of("测试汽配店", "测试刹车盘", "x2", "张三")));
        tap(confirm, R.id.lay_kd);
        ((TextView) confirm.findViewById(R.id.lay_item1).findViewById(R.id.ed1)).setText("周五前发货");
        // Submitting stores one carPartOrder with status 2, ysType 1 and the typed remark. Two
        // parts at 12000 make 24000 of the asserted totalPrice of 25000, and afterwards the cart
        // is empty and the part's onlineStock reads 3.
        tap(confirm, R.id.btn);

        PaySucessActivity done = opened(confirm);
        assertTrue(screen(done).contains("订单提交成功"));
        // btn2 on the success screen is answered back through ConfirmOrder to main, which opens
        // MyPJOrder showing the new order as 等待买家付款.
        tap(done, R.id.btn2);
        answer(done, confirm);
        answer(confirm, main);
        MyPJOrder orders = opened(main);
        assertTrue(screen(orders).contains("等待买家付款"));

        Map<String, Object> order = db().all("carPartOrder").get(0);
        assertEquals("2", order.get("status"));
        assertEquals("1", order.get("ysType"));
        assertEquals("周五前发货", order.get("remark"));
        assertEquals("25000", order.get("totalPrice"));
        assertTrue(cartRows().isEmpty());
        assertEquals("3", db().get("carPart", part.get("id")).get("onlineStock"));
    }
}
