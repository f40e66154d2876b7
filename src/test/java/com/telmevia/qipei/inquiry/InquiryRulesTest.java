/*
 * Checks the guards behind the E jobs by driving the same forms under Robolectric. Each expect
 * call taps a button and looks for the message the form shows; its lambda then fills the field
 * that message asked for. So the order of the expect calls is the order in which the form checks
 * its fields. After each refused submit, the store is checked to hold no inquiry or offer. The
 * other tests cover the business-address gate on the lists, the VIP gate on contacting a customer,
 * and how a quoted inquiry moves between the list's tabs.
 */
package com.telmevia.qipei.inquiry;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.home.AddPeiJian;
import com.telmevia.qipei.ui.activity.home.CarPartsInquiry;
import com.telmevia.qipei.ui.activity.mine.EditCompayAddr;
import com.telmevia.qipei.ui.activity.mine.PJXBJActivity;
import com.telmevia.qipei.ui.activity.mine.PJXBJDetailActivity;
import com.telmevia.qipei.ui.activity.mine.PJXBJList;
import com.telmevia.qipei.ui.activity.mine.VIPActivity;
import com.telmevia.qipei.ui.activity.mine.XCXBJActivity;
import com.telmevia.qipei.ui.activity.mine.XCXBJDetail;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules E1–E9 rest on: empty-field checks, the business-address gate, the VIP gate, quote status. */
public class InquiryRulesTest extends InquiryTestSupport {

    @Test
    public void partsInquiryFormsCheckTheirFields() {
        member(BUYER, 1, "买家修理厂", false);
        CarPartsInquiry form = home(signIn(BUYER), R.id.lay3);
        // The photo mode is the form's starting state, so its three checks come first: model, part
        // text, then photo.
        expect(form, R.id.btn, "请先匹配您的车型", () -> {
            vinPhoto(form, VIN);
            tap(form, R.id.lay_photo);
            tap(form.findViewById(R.id.tv_choice_dialog_video));
        });
        expect(form, R.id.btn, "请输入配件信息", () -> type(form, R.id.ed2, "大灯"));
        expect(form, R.id.btn, "请上传铭牌图/车头图/旧件图/清单照片", () -> { });

        // tv2 switches to the VIN mode, which has its own checks on lay_search and lay_add before
        // the submit button.
        tap(form, R.id.tv2);
        expect(form, R.id.lay_search, "请输入车架号", () -> { });
        expect(form, R.id.lay_add, "请先选择车型", () -> { });
        expect(form, R.id.btn, "请选择车型", () -> {
            type(form, R.id.ed1, VIN);
            tap(form, R.id.lay_search);
        });
        tap(form, R.id.lay_add);
        // The second option lists brands in rv1 and that brand's parts in rv2, unlike the
        // categories e1 gets from the first option.
        pick(1);
        AddPeiJian picker = opened(form);
        assertEquals(List.of("博世", "马勒"), texts(picker, R.id.rv1));
        assertEquals(List.of("博世前刹车片", "博世机油滤清器"), texts(picker, R.id.rv2));
        expect(picker, R.id.btn, "请选择配件", () -> { });
        // With nothing picked, both the picker and the form refuse to submit, so no inquiry is
        // stored.
        expect(form, R.id.btn, "请选择配件", () -> { });
        assertTrue(db().all("carPartInquiry").isEmpty());
    }

    @Test
    public void newCarFormsCheckTheirFields() {
        member(BUYER, 3, "", false);
        member(DEALER, 4, "星辰汽车4S店", false);
        Activity form = newCarForm(signIn(BUYER));
        expect(form, R.id.btn, "请输入姓名", () -> type(form, R.id.tv_name, "张三"));
        expect(form, R.id.btn, "请输入电话", () -> type(form, R.id.tv_phone, BUYER));
        expect(form, R.id.btn, "请输入颜色", () -> type(form, R.id.ed1, "白色"));
        expect(form, R.id.btn, "请输入备注", () -> type(form, R.id.ed2, "无"));
        expect(form, R.id.btn, "请选择上牌城市", () -> { });
        assertTrue(db().all("carInquiry").isEmpty());

        // The quote form is reached through a posted inquiry, since the form above never stored
        // one.
        carInquiry("0");
        XCXBJActivity list = mine(signIn(DEALER), R.id.tv_xcxbj);
        tap(list, R.id.tv2);
        tapRow(list, R.id.rv, 0);
        XCXBJDetail quote = opened(list);
        tap(quote, R.id.tv_xgbj);
        expect(quote, R.id.btn, "请输入报价金额", () -> type(quote, R.id.ed_fee1, "145000"));
        expect(quote, R.id.btn, "请输入定金金额", () -> type(quote, R.id.ed_fee2, "5000"));
        // A lone "." passes the empty-field check but not the amount check, which is why the next
        // message differs.
        expect(quote, R.id.btn, "请输入服务金额", () -> type(quote, R.id.ed_fee3, "."));
        expect(quote, R.id.btn, "请输入正确的金额", () -> type(quote, R.id.ed_fee3, "1000"));
        // iv3 and iv4 are separate choices; each is followed by its own missing-field message
        // before the refund option is reached.
        expect(quote, R.id.btn, "请说明交车时间", () -> tap(quote, R.id.iv3));
        expect(quote, R.id.btn, "请选择预交车时间", () -> tap(quote, R.id.iv4));
        expect(quote, R.id.btn, "请选择退定金", () -> { });
        assertTrue(db().all("carInquiryOffer").isEmpty());
    }

    @Test
    public void listsNeedABusinessAddressFirst() {
        // user gives an approved account but, unlike member, no business coordinates, which is
        // what makes both lists show lay_none.
        user(BUYER, PASSWORD, 1, 4);
        Activity main = signIn(BUYER);
        // Both entries are tried from the same signed-in main screen; each list finishes itself
        // after asking for EditCompayAddr with from=4.
        for (int entry : new int[]{R.id.tv_pjxbj, R.id.tv_xcxbj}) {
            Activity list = mine(main, entry);
            assertTrue(shown(list, R.id.lay_none));
            tap(list, R.id.btn);
            Intent edit = started(list);
            assertEquals(EditCompayAddr.class.getName(), edit.getComponent().getClassName());
            assertEquals(4, edit.getIntExtra("from", 0));
            assertTrue(list.isFinishing());
        }
    }

    @Test
    public void onlyMembersContactTheCustomer() {
        member(BUYER, 3, "", false);
        member(DEALER, 4, "星辰汽车4S店", false);
        carInquiry("0");
        XCXBJActivity cars = mine(signIn(DEALER), R.id.tv_xcxbj);
        tap(cars, R.id.tv2);
        tapRow(cars, R.id.rv, 0);
        XCXBJDetail car = opened(cars);
        // A non-VIP dealer is sent straight to VIPActivity, whereas the non-VIP seller below first
        // gets a popup.
        tap(car, R.id.tv_lxkh);
        assertEquals(VIPActivity.class.getName(), started(car).getComponent().getClassName());

        Map<String, Object> seller = seller(false);
        partInquiry();
        PJXBJActivity parts = mine(signIn(SELLER), R.id.tv_pjxbj);
        tap(parts, R.id.tv2);
        tapRow(parts, R.id.rv, 0);
        PJXBJDetailActivity detail = opened(parts);
        tap(detail, R.id.tv_lxkh);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(popup.getContentView()).contains("只有会员可以联系客户哦，立即加入会员"));
        tap(popup.getContentView().findViewById(R.id.tv));
        // The start requested from the popup is read from the application's shadow, not from the
        // detail activity.
        assertEquals(VIPActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // A member is offered a call to the inquiring customer, which opens the dialer.
        seller.put("isVip", 1);
        db().save();
        // Signing in again and reopening the list is what lets the screens read the VIP flag just
        // saved.
        PJXBJActivity again = mine(signIn(SELLER), R.id.tv_pjxbj);
        tap(again, R.id.tv2);
        tapRow(again, R.id.rv, 0);
        PJXBJDetailActivity member = opened(again);
        tap(member, R.id.tv_lxkh);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否要拨打电话 " + BUYER + " ?"));
        confirmDialog();
        // The dial Intent has no component, so it is read straight from the shadow; started would
        // drop it.
        Intent dial = shadowOf(member).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + BUYER, dial.getDataString());
    }

    @Test
    public void aQuotedInquiryMovesToQuotedAndASecondQuoteModifies() {
        member(BUYER, 1, "买家修理厂", false);
        seller(false);
        partInquiry();
        PJXBJActivity list = mine(signIn(SELLER), R.id.tv_pjxbj);
        tap(list, R.id.tv2);
        tapRow(list, R.id.rv, 0);
        PJXBJDetailActivity detail = opened(list);
        tap(detail, R.id.tv_xgbj);
        PJXBJList parts = opened(detail);
        // btn2 with nothing selected leads v to refuse with the no-part message; after that,
        // rl_bottom is tapped and a row picked before trying again.
        tap(parts, R.id.btn2);
        expect(parts, R.id.v, "未选择配件", () -> { });
        tap(parts, R.id.rl_bottom);
        tapRow(parts, R.id.rv, 0);
        tap(parts, R.id.btn2);
        tap(parts, R.id.v);
        assertEquals("报价成功", toast());

        // The list opened before the quote is still in use; its tabs tv_dbj and tv_ybj now show 0
        // and 1 rows, so the inquiry has moved from one tab to the other.
        tap(list, R.id.tv_dbj);
        assertEquals(0, rows(list, R.id.rv));
        tap(list, R.id.tv_ybj);
        assertEquals(1, rows(list, R.id.rv));
        tapRow(list, R.id.rv, 0);
        PJXBJDetailActivity quoted = opened(list);
        // Once quoted, the same button reads "修改报价", and a second quote changes the existing
        // offer: the store still holds one offer row afterwards.
        assertEquals("修改报价", text(quoted, R.id.tv_xgbj));
        assertEquals("（1）", text(quoted, R.id.tv_num));
        tap(quoted, R.id.tv_xgbj);
        PJXBJList change = opened(quoted);
        tapRow(change, R.id.rv, 0);
        tap(change, R.id.btn2);
        tap(change, R.id.v);
        assertEquals("报价成功", toast());
        assertEquals(1, db().all("carPartInquiryOffer").size());
        assertFalse(String.valueOf(db().all("carPartInquiryOffer").get(0).get("gmtModified")).isEmpty());
    }
}
