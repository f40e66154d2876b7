/*
 * Checks the guard rules of the car screens: publishing a car needs VIP, a deposit refund wants a
 * reason within 24 hours of payment and proof after that, and each form names its first empty
 * field in a toast. As used here, each expect call pairs a tap on the submit button and its
 * expected toast with the step that fills that field, so every line leaves the form one field
 * further on. The chains therefore follow the order in which each form checks its fields, and the
 * last expect in a chain is left with an empty step.
 */
package com.telmevia.qipei.car;

import android.app.Activity;
import android.app.Dialog;

import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.carorder.MyBuyCarOrder;
import com.telmevia.qipei.ui.activity.cart.NewCarOrder;
import com.telmevia.qipei.ui.activity.mine.FaPiaoCar;
import com.telmevia.qipei.ui.activity.mine.MyWantSellCar;
import com.telmevia.qipei.ui.activity.mine.TuiDJActivity;
import com.telmevia.qipei.ui.activity.mine.VIPActivity;
import com.telmevia.qipei.ui.activity.mine.WantSellCarDetail;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the car jobs rest on: the VIP gate, the 24 h deposit rule, each form's empty-field toasts. */
public class CarRulesTest extends CarTestSupport {

    @Test
    public void onlyAVipPublishesACar() {
        // A non-VIP dealer gets a dialog instead of the form; its tv_sure leads to VIPActivity.
        dealer(false);
        MyWantSellCar list = mine(signIn(DEALER), "我要卖车");
        tap(list, R.id.btn);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("只有会员可以发布卖车信息哦，立即加入会员"));
        tap(d.findViewById(R.id.tv_sure));
        assertTrue(opened(list) instanceof VIPActivity);
    }

    @Test
    public void withinADayTheDepositRefundNeedsAReasonAfterItProof() {
        dealer(true);
        Activity main = buyerMain("13600000401");
        String id = paidOrder("13600000401", listing("15000000", "全国", ""), false);
        MyBuyCarOrder list = mine(main, "新车购买订单");
        rowButton(list, R.id.rv, 0, "退定金");
        // An empty reason is refused, and the order stays at status 2.
        reason("");
        assertEquals("请输入退款原因", toast());
        assertEquals("2", status(id));

        // payTime becomes 24 h and one minute ago (86400000 + 60000 ms), just past the boundary,
        // so the list shows the over-24h notice and the refund opens the proof screen instead of
        // asking for a reason.
        order(id).put("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 86400000L - 60000)));
        tap(list, R.id.tv_all);
        assertTrue(screen(list).contains("订单已超过付定金24小时，不能无理由退款"));
        rowButton(list, R.id.rv, 0, "退定金");
        TuiDJActivity refund = opened(list);
        expect(refund, R.id.btn, "请输入退款原因", () -> type(refund, R.id.ed, "车辆与描述不符"));
        // With a reason typed but no proof uploaded, the last check asks for the refund proof.
        expect(refund, R.id.btn, "请上传退款凭证", () -> { });
    }

    @Test
    public void theOrderFormAndItsInvoiceNeedEveryField() {
        dealer(true);
        listing("15000000", "全国", "");
        Activity detail = NewCarJobsTest.detail(buyerMain("13600000402"));
        tap(detail, R.id.tv_buy);
        NewCarOrder f = opened(detail);
        expect(f, R.id.btn, "请输入提车人姓名", () -> type(f, R.id.ed_name, "李四"));
        expect(f, R.id.btn, "请输入提车人电话", () -> type(f, R.id.ed_phone, "13600000402"));
        expect(f, R.id.btn, "请上传身份证正面照", () -> photo(f, R.id.frame_card1));
        expect(f, R.id.btn, "请上传身份证反面照", () -> { });

        tap(f, R.id.lay_fapiao);
        FaPiaoCar inv = opened(f);
        // ed1, ed3 and ed4 are cleared first so their empty-field toasts can be reached; ed2, ed5
        // and ed6 are left as the form opened.
        type(inv, R.id.ed1, "");
        type(inv, R.id.ed3, "");
        type(inv, R.id.ed4, "");
        expect(inv, R.id.btn, "请输入单位名称", () -> type(inv, R.id.ed1, "买家修理厂"));
        expect(inv, R.id.btn, "请输入纳税人识别号", () -> type(inv, R.id.ed2, "91440300MA5ABCDE1X"));
        expect(inv, R.id.btn, "请输入注册地址", () -> type(inv, R.id.ed3, "深圳市南山区"));
        expect(inv, R.id.btn, "请输入注册电话", () -> type(inv, R.id.ed4, "0755-1234567"));
        expect(inv, R.id.btn, "请输入开户银行", () -> type(inv, R.id.ed5, "招商银行"));
        expect(inv, R.id.btn, "请输入银行账号", () -> type(inv, R.id.ed6, "6225880000000000"));
        expect(inv, R.id.btn, "请选择收货地址", () -> tap(inv, R.id.lay_fapiao));
        // pick answers the choice that the lay_fapiao tap opened, giving the form its address.
        pick(1);
        expect(inv, R.id.btn, "请输入姓名", () -> type(inv, R.id.ed_xingm, "李四"));
        expect(inv, R.id.btn, "请输入身份证号", () -> { });
    }

    @Test
    public void theSellCarFormNeedsEveryField() {
        dealer(true);
        MyWantSellCar list = mine(signIn(DEALER), "我要卖车");
        tap(list, R.id.btn);
        WantSellCarDetail f = opened(list);
        expect(f, R.id.btn, "请输入销售价", () -> type(f, R.id.ed_fee1, "150000"));
        // The deposit is checked in steps: empty, then "." which is not a number, then 0 which is
        // not above zero, before 2000 passes.
        expect(f, R.id.btn, "请输入定金", () -> type(f, R.id.ed_dj, "."));
        expect(f, R.id.btn, "请输入正确的定金", () -> type(f, R.id.ed_dj, "0"));
        expect(f, R.id.btn, "定金金额必须大于0", () -> type(f, R.id.ed_dj, "2000"));
        expect(f, R.id.btn, "请输入服务费", () -> type(f, R.id.ed_fwf, "1000"));
        expect(f, R.id.btn, "请输入库存", () -> type(f, R.id.ed_num, "2"));
        expect(f, R.id.btn, "请输入颜色", () -> type(f, R.id.ed_yanse, "白色"));
        // Model, regions and photo each go through their own picker, which leaves the video as the
        // last field checked.
        expect(f, R.id.btn, "请选择车型", () -> pickModel(f, f.findViewById(R.id.lay_car1)));
        expect(f, R.id.btn, "请选择销售区域", () -> pickAllRegions(f));
        expect(f, R.id.btn, "请上传图片", () -> photo(f, R.id.rel_photo));
        expect(f, R.id.btn, "请上传视频", () -> { });
    }
}
