/*
 * Runs the after-sale jobs for a part order. Each test creates and pays an order with the
 * inherited order() and pay() helpers and opens it from the order list. It then applies for a
 * refund or an exchange, or files a complaint, and checks the rows written to the refund and
 * complaint tables. Some setup goes straight to the server with call() and the buyer's token, so
 * screens open on existing addresses, cases or complaints. paidOrder() and reason() are the shared
 * steps, and caseValue() reads the first refund row back.
 */
package com.telmevia.qipei.orders;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.mine.AddComplaint;
import com.telmevia.qipei.ui.activity.mine.ApplyHuanHuo;
import com.telmevia.qipei.ui.activity.mine.ApplyTuiKuan;
import com.telmevia.qipei.ui.activity.mine.ComplaintActivity;
import com.telmevia.qipei.ui.activity.mine.HuanHuoDetail;
import com.telmevia.qipei.ui.activity.mine.MyAddress;
import com.telmevia.qipei.ui.activity.mine.TuiHuoDetail;
import com.telmevia.qipei.ui.activity.mine.TuiKuan1Activity;
import com.telmevia.qipei.ui.activity.pjorder.MyPJOrder;
import com.telmevia.qipei.ui.activity.pjorder.PJOrderDetail;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs H12–H16: refunds, returns and exchanges, following them, and complaints about an order. */
public class AfterSaleJobsTest extends OrdersTestSupport {

    /** The main screen of a buyer with one paid (shipped) order of the part, and that order's detail. */
    PJOrderDetail paidOrder(String mobile) {
        // The order is paid before the list opens, so the detail screen shows a paid order, which
        // the after-sale tests start from.
        Activity main = main(mobile);
        pay(order(mobile, part, 1));
        MyPJOrder list = orders(main, R.id.lay_allorder);
        tapText(list, "测试刹车盘");
        return opened(list);
    }

    /** Picks the reason in the reason popup. */
    static void reason(Activity a, String text) {
        tap(a, R.id.lay_tkyy);
        // The reasons are shown in a popup window; it is found as the application's latest popup
        // and tapped by its text.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tapText(popup.getContentView(), text);
    }

    static String caseValue(String key) {
        // Always reads row 0 of carPartOrderRefund, so it fits tests that file a single case;
        // String.valueOf turns a missing key into "null".
        return String.valueOf(db().all("carPartOrderRefund").get(0).get(key));
    }

    @Test
    public void h12_applyForARefundOnAnItem() {
        PJOrderDetail detail = paidOrder("13700000312");
        tapText(detail, "退款");
        TuiKuan1Activity type = opened(detail);
        // lay1 saves the case with refundStype "1", while h13's lay3 saves "3".
        tap(type, R.id.lay1);
        ApplyTuiKuan apply = opened(type);
        tap(apply, R.id.btn);
        assertEquals("请选择退款原因", toast());

        reason(apply, "商品不符");
        ((EditText) apply.findViewById(R.id.ed)).setText("型号发错了");
        tap(apply, R.id.btn);
        assertEquals("申请成功", toast());
        assertEquals("1", caseValue("refundStype"));
        assertEquals("商品不符", caseValue("refundReason"));
        // Besides the case row, the order line's refundStatus also becomes "1".
        assertEquals("1", String.valueOf(db().all("carPartOrderDetail").get(0).get("refundStatus")));
    }

    @Test
    public void h13_applyForAnExchangeWithADeliveryAddress() {
        PJOrderDetail detail = paidOrder("13700000313");
        // The address is added through the server API, not the UI, before the address picker is
        // opened.
        call("/app/user/userAddress/add", "token", token("13700000313"), "username", "李四", "mobile", "13700000399",
                "province", "广东省", "city", "广州市", "district", "天河区", "detailAddress", "体育东路8号", "isDefault", "1");
        tapText(detail, "退款");
        TuiKuan1Activity type = opened(detail);
        tap(type, R.id.lay3);
        ApplyHuanHuo apply = opened(type);
        reason(apply, "其他");
        tap(apply, R.id.btn);
        assertEquals("请选择收货地址", toast());

        tap(apply, R.id.lay_address);
        MyAddress pick = opened(apply);
        tapText(pick, "李四");
        answer(pick, apply);
        tap(apply, R.id.btn);
        assertEquals("申请成功", toast());
        assertEquals("3", caseValue("refundStype"));
        // The case address is the province, city, district and detail joined with no separators.
        assertEquals("广东省广州市天河区体育东路8号", caseValue("address"));
    }

    @Test
    public void h14_followTheAfterSaleCases() {
        Activity main = main("13700000314");
        // The two orders are for different parts so each case can be told apart in the list; each
        // order is paid before its case is filed.
        String[] ids = {order("13700000314", part, 1), order("13700000314", part("测试机滤", "3000", "9"), 1)};
        for (int i = 0; i < 2; i++) {
            pay(ids[i]);
            // The ith order line is taken by position, which relies on where() returning lines in
            // the order the two orders were made.
            String line = String.valueOf(db().where("carPartOrderDetail", d -> true).get(i).get("id"));
            // Case 0 is filed with refundStype "2" and case 1 with "3"; the list then opens
            // TuiHuoDetail for the first case and HuanHuoDetail for the second.
            call("/app/car/carPartOrderRefund/add", "token", token("13700000314"), "shopId", String.valueOf(shop.get("id")),
                    "carPartOrderId", ids[i], "carPartOrderDetailId", line, "refundReason", i == 0 ? "商品不符" : "其他",
                    "refundSm", "", "refundImgs", "", "refundStype", i == 0 ? "2" : "3",
                    "username", "张三", "mobile", "13700000314", "address", "广州市天河区");
        }
        MyPJOrder list = orders(main, R.id.lay_thh);
        assertTrue(screen(list).containsAll(List.of("测试刹车盘", "测试机滤", "申请中")));

        tapText(list, "测试刹车盘");
        TuiHuoDetail refund = opened(list);
        assertTrue(screen(refund).containsAll(List.of("申请中", "商品不符", "¥120.00")));
        tapText(list, "测试机滤");
        HuanHuoDetail exchange = opened(list);
        assertTrue(screen(exchange).containsAll(List.of("换货详情", "其他", "广州市天河区")));
    }

    @Test
    public void h15_fileAComplaintAboutAnOrder() {
        PJOrderDetail detail = paidOrder("13700000315");
        tap(detail, R.id.lay_ts);
        AddComplaint complaint = opened(detail);
        tap(complaint, R.id.btn);
        assertEquals("情输入投诉理由", toast());
        ((EditText) complaint.findViewById(R.id.ed)).setText("发货太慢");
        tap(complaint, R.id.btn);
        assertEquals("投诉成功", toast());
        Map<String, Object> row = db().all("carPartOrderComplaint").get(0);
        assertEquals("发货太慢", row.get("content"));
        // Filing also sets the order's complaintStatus to "1".
        assertEquals("1", db().all("carPartOrder").get(0).get("complaintStatus"));
    }

    @Test
    public void h16_viewAndWithdrawTheComplaint() {
        Activity main = main("13700000316");
        String id = order("13700000316", part, 1);
        pay(id);
        // Because a complaint already exists, lay_ts opens ComplaintActivity to view it; in h15,
        // with no complaint, the same tap opened AddComplaint.
        call("/app/car/carPartOrderComplaint/add", "token", token("13700000316"), "carPartOrderId", id,
                "shopId", String.valueOf(shop.get("id")), "imgs", "", "content", "配件有划痕");
        MyPJOrder list = orders(main, R.id.lay_allorder);
        tapText(list, "测试刹车盘");
        PJOrderDetail detail = opened(list);
        tap(detail, R.id.lay_ts);
        ComplaintActivity complaint = opened(detail);
        assertTrue(screen(complaint).containsAll(List.of("配件有划痕", "企业回复：")));
        tap(complaint, R.id.btn);
        assertEquals("撤销成功", toast());
        // Withdrawing sets isCancel to "1" and keeps the complaint row in the table.
        assertEquals("1", db().all("carPartOrderComplaint").get(0).get("isCancel"));
    }
}
