package com.telmevia.qipei.car;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.carorder.BuyCarOrderDetail;
import com.telmevia.qipei.ui.activity.carorder.MyBuyCarOrder;
import com.telmevia.qipei.ui.activity.mine.AddEvaluation;
import com.telmevia.qipei.ui.activity.mine.FaPiaoCar;
import com.telmevia.qipei.ui.activity.mine.FaPiaoDetail;
import com.telmevia.qipei.ui.activity.mine.TuiDJActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs F4–F9: the buyer's car purchases, handover, deposit refund and its cancelling, review and invoice. */
public class CarOrderJobsTest extends CarTestSupport {

    static final String BUYER = "13600000201";

    /** A paid order of the dealer's car, and the buyer's 新车购买订单 list. */
    static MyBuyCarOrder purchases(boolean vatInvoice) {
        dealer(true);
        Activity main = buyerMain(BUYER);
        // The listing sells at 15000000 cents; when the flag is true the order gets VAT invoice
        // details before it is paid.
        paidOrder(BUYER, listing("15000000", "全国", ""), vatInvoice);
        return mine(main, "新车购买订单");
    }

    static String only() {
        // Valid only while the test holds a single order, since it reads the first carOrder
        // record.
        return String.valueOf(db().all("carOrder").get(0).get("id"));
    }

    @Test
    public void f4_followMyCarPurchases() {
        MyBuyCarOrder list = purchases(false);
        assertEquals(1, rows(list, R.id.rv));
        assertTrue(screen(list).containsAll(java.util.Arrays.asList("星辰汽车4S店", "等待买家提车", MODEL, "确认无误", "退定金", "联系商家")));
        // A paid order not yet handed over shows under tv_dtc but not under tv_ycj.
        tap(list, R.id.tv_ycj);
        assertEquals(0, rows(list, R.id.rv));
        tap(list, R.id.tv_dtc);
        assertEquals(1, rows(list, R.id.rv));
        tapText(list, MODEL);
        BuyCarOrderDetail detail = opened(list);
        assertEquals(String.valueOf(order(only()).get("orderNo")), text(detail, R.id.tv_orderno));
        assertEquals("李四", text(detail, R.id.tv_tcr));
    }

    @Test
    public void f5_confirmTheHandover() {
        MyBuyCarOrder list = purchases(false);
        rowButton(list, R.id.rv, 0, "确认无误");
        assertEquals("确认成功", toast());
        assertEquals("5", status(only()));
        assertTrue(screen(list).contains("等待买家评价"));
    }

    @Test
    public void f6_refundTheDepositWithin24hByReasonAndLaterWithProof() {
        MyBuyCarOrder list = purchases(false);
        rowButton(list, R.id.rv, 0, "退定金");
        reason("计划有变");
        assertEquals("申请成功", toast());
        assertEquals("7", status(only()));
        assertTrue(screen(list).contains("退定金中"));

        // A second purchase, paid two days ago: the refund needs proof photos.
        paidOrder(BUYER, listing("14000000", "全国", ""), false);
        // The second order is record index 1; its payTime is pushed back two days (2 × 86400000
        // ms), written as yyyy-MM-dd HH:mm:ss, which puts it past the 24 h no-reason window.
        String late = String.valueOf(db().all("carOrder").get(1).get("id"));
        order(late).put("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 2 * 86400000L)));
        // Tapping the tab reloads the list so the changed payTime shows; row 0 under it is then
        // the late order, as the status check below confirms.
        tap(list, R.id.tv_dtc);
        assertTrue(screen(list).contains("订单已超过付定金24小时，不能无理由退款"));
        rowButton(list, R.id.rv, 0, "退定金");
        TuiDJActivity refund = opened(list);
        ((EditText) refund.findViewById(R.id.ed)).setText("车辆与描述不符");
        albumPhoto(refund, "proof.jpg");
        RecyclerView grid = refund.findViewById(R.id.rv);
        tap(grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image1));
        tap(refund, R.id.btn);
        assertEquals("申请成功", toast());
        assertEquals("7", status(late));
        // The proof photo picked from the album ends up in refundPz, which must not be empty.
        assertFalse(String.valueOf(order(late).get("refundPz")).isEmpty());
    }

    @Test
    public void f7_cancelTheRefundRequest() {
        MyBuyCarOrder list = purchases(false);
        // The refund request is posted directly so the test starts with a pending refund; tv_all
        // then reloads the list.
        call("/app/car/carOrder/refundApply24", "token", token(BUYER), "id", only(), "refundReason", "计划有变");
        tap(list, R.id.tv_all);
        rowButton(list, R.id.rv, 0, "取消退定金");
        assertEquals("取消成功", toast());
        // Cancelling returns the order to status 2, the paid state, and the 确认无误 button shows
        // again.
        assertEquals("2", status(only()));
        assertTrue(screen(list).contains("确认无误"));
    }

    @Test
    public void f8_reviewACarPurchase() {
        MyBuyCarOrder list = purchases(false);
        // Confirming through the endpoint moves the order straight to the state in which a review
        // is offered.
        call("/app/car/carOrder/comfirm", "token", token(BUYER), "id", only());
        tap(list, R.id.tv_all);
        rowButton(list, R.id.rv, 0, "评价");
        AddEvaluation review = opened(list);
        type(review, R.id.ed, "车况很好，交车快");
        tap(review, R.id.btn);
        assertEquals("评价成功", toast());
        assertEquals("6", status(only()));
        // The review is stored in carEvaluate under the order's own id.
        assertEquals("车况很好，交车快", db().get("carEvaluate", only()).get("evaluateContent"));
        tapText(list, MODEL);
        BuyCarOrderDetail detail = opened(list);
        // The review then shows as one row in the detail's rv1 list.
        assertEquals(1, rows(detail, R.id.rv1));
    }

    @Test
    public void f9_viewAndRequestTheCarInvoice() {
        MyBuyCarOrder list = purchases(true);
        // A default address is added first so the invoice form has 李四 to pick.
        call("/app/user/userAddress/add", "token", token(BUYER), "username", "李四", "mobile", BUYER,
                "province", "广东省", "city", "深圳市", "district", "南山区", "detailAddress", "科技园1号", "isDefault", "1");
        // Since purchases(true) set the VAT invoice before payment, this view shows that invoice
        // type and tax number.
        rowButton(list, R.id.rv, 0, "开票信息");
        FaPiaoDetail view = opened(list);
        assertEquals("增值税发票", text(view, R.id.tv_fapiao));
        assertEquals("91440300MA5ABCDE1X", text(view, R.id.ed2));

        tapText(list, MODEL);
        BuyCarOrderDetail detail = opened(list);
        tapText(detail, "开票信息");
        FaPiaoCar request = opened(detail);
        type(request, R.id.ed1, "买家汽修连锁");
        type(request, R.id.ed2, "91440300MA5XYZ0001");
        type(request, R.id.ed3, "深圳市福田区");
        type(request, R.id.ed4, "0755-7654321");
        type(request, R.id.ed5, "招商银行");
        type(request, R.id.ed6, "6225880000000001");
        pickAddress(request, "李四");
        tap(request, R.id.btn);
        assertEquals("设置成功", toast());
        // Submitting the request form overwrites the company and tax number set at payment.
        assertEquals("买家汽修连锁", order(only()).get("invoiceCompany"));
        assertEquals("91440300MA5XYZ0001", order(only()).get("invoiceTax"));
    }
}
