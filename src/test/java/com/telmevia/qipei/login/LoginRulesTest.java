/*
 * Drives the login, registration, password reset, enterprise and technician verification, and
 * deposit screens through the gestures of LoginTestSupport. Each form must reject a submit with a
 * toast naming its first empty or wrong field, and start nothing. The helper expect taps the
 * submit button, checks that toast and that no screen started, then runs the step that fills that
 * field. Each call so leaves the form one field further on, and the calls must follow the form's
 * own check order. The last tests seed users with a type and status and check which screen login
 * opens and what the review screen shows.
 */
package com.telmevia.qipei.login;

import android.app.Activity;
import android.view.View;

import com.telmevia.qipei.JSMainActivty;
import com.telmevia.qipei.MainActivity;
import com.telmevia.qipei.R;
import com.telmevia.qipei.ui.activity.login.ForgetPass;
import com.telmevia.qipei.ui.activity.login.LoginActivity;
import com.telmevia.qipei.ui.activity.regist.ApplyReview1;
import com.telmevia.qipei.ui.activity.regist.BusinessAuth1;
import com.telmevia.qipei.ui.activity.regist.BusinessAuth2;
import com.telmevia.qipei.ui.activity.regist.RegistOne;
import com.telmevia.qipei.ui.activity.regist.RegistPay;
import com.telmevia.qipei.ui.activity.regist.SelectIdentity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rules the login jobs rest on: each form's checks in order, the agreement ticks, routing by status. */
public class LoginRulesTest extends LoginTestSupport {

    /** Taps the form's button: the toast names the first thing missing; then the user supplies it. */
    private static void expect(Activity a, String toast, Runnable fill) {
        // started pops the next started intent, so the assertNull after it also fails if an
        // earlier tap left a start behind.
        tap(a, R.id.btn);
        assertEquals(toast, toast());
        assertNull(started(a));
        fill.run();
    }

    @Test
    public void loginFormChecksPhonePasswordAndAgreement() {
        // Type 1 with status 4 routes to MainActivity in the table of loginRoutesByStatusAndType,
        // which is why the final tap can expect that screen.
        user("13800002001", PASSWORD, 1, 4);
        LoginActivity a = start(LoginActivity.class, null);
        expect(a, "请输入手机号", () -> type(a, R.id.ed1, "13800002001"));
        expect(a, "请输入密码", () -> type(a, R.id.ed2, PASSWORD));
        expect(a, "请先同意隐私政策和用户协议", () -> tap(a, R.id.iv_check));
        // Only once phone, password and the agreement tick are all present does the tap log in
        // rather than toast.
        tap(a, R.id.btn);
        assertEquals(MainActivity.class, started(a));
    }

    @Test
    public void registrationFormChecksCodeAndAgreement() {
        // This mobile is saved first so that asking for a code for it yields the
        // already-registered toast.
        user("13800002002", PASSWORD, 1, 4);
        RegistOne r = start(RegistOne.class, null);
        tap(r, R.id.tv_send);
        assertEquals("请输入手机号", toast());
        type(r, R.id.ed1, "13800002002");
        tap(r, R.id.tv_send);
        assertEquals("该手机号已注册", toast());
        // The send button is not tapped again for the new number, so no code is sent for it and
        // the typed code cannot match.
        type(r, R.id.ed1, "13800002003");
        expect(r, "请输入验证码", () -> type(r, R.id.ed2, "000000"));
        expect(r, "请输入密码", () -> type(r, R.id.ed3, PASSWORD));
        expect(r, "请先同意隐私政策和用户协议", () -> tap(r, R.id.iv_check));
        // The empty fill marks the last check: every field is now filled, yet the submit is still
        // refused over the code.
        expect(r, "验证码错误", () -> { });
    }

    @Test
    public void resetFormChecksTheRepeatedPassword() {
        // No user is seeded, so every refusal here comes from the form's own field checks.
        ForgetPass f = start(ForgetPass.class, null);
        expect(f, "请输入手机号", () -> type(f, R.id.ed1, "13800002004"));
        expect(f, "请输入验证码", () -> type(f, R.id.ed2, "123456"));
        expect(f, "请输入密码", () -> type(f, R.id.ed3, PASSWORD));
        // Filling the repeat field with a different value gets past its empty check, so the next
        // submit fails on the mismatch instead.
        expect(f, "请输入密码", () -> type(f, R.id.ed4, "other"));
        expect(f, "两次输入的密码不一致", () -> { });
    }

    @Test
    public void enterpriseFormChecksEveryField() {
        // Photos are taken or picked, so the camera and album permissions are granted before the
        // form opens.
        grantCameraAndAlbum();
        // Type 0 with status 0 routes to SelectIdentity, the screen that offers both verification
        // forms.
        user("13800002005", PASSWORD, 0, 0);
        SelectIdentity s = login("13800002005", PASSWORD);
        tap(s, R.id.lay_wymc2);
        BusinessAuth1 b = opened(s);
        expect(b, "请输入企业名称", () -> type(b, R.id.ed_qymc, "顺达汽贸"));
        expect(b, "请上传营业执照", () -> photo(b, R.id.iv_yyzz));
        expect(b, "请输入法人姓名", () -> type(b, R.id.ed_name, "赵六"));
        expect(b, "请输入法人手机号", () -> type(b, R.id.ed_phone, "13800002005"));
        expect(b, "请上传身份证正面照", () -> photo(b, R.id.frame_card1));
        expect(b, "请上传身份证反面照", () -> photo(b, R.id.frame_card2));
        expect(b, "请选择企业地区", () -> pickRegion(b, R.id.lay_province));
        expect(b, "请输入企业详细地址", () -> type(b, R.id.ed_address, "人民路8号"));
        // The agreement box on this form starts ticked, so this tap unticks it and the last submit
        // fails only on the missing tick.
        tap(b, R.id.iv_check);
        expect(b, "请勾选企业认证协议再进行提交", () -> { });
    }

    @Test
    public void technicianFormChecksEveryField() {
        grantCameraAndAlbum();
        user("13800002006", PASSWORD, 0, 0);
        SelectIdentity s = login("13800002006", PASSWORD);
        tap(s, R.id.lay_wsjs);
        BusinessAuth2 t = opened(s);
        expect(t, "请输入技师姓名", () -> type(t, R.id.ed_jsxm, "周师傅"));
        expect(t, "请输入联系方式", () -> type(t, R.id.ed_lxfs, "13800002006"));
        // The brand picker is a screen of its own; answer hands its result back to the form.
        expect(t, "请选择品牌", () -> {
            tap(t, R.id.tv_pingpai);
            Activity brands = opened(t);
            tapText(brands, "大众");
            answer(brands, t);
        });
        // The skill picker is a dialog, confirmed with whatever it selects by default.
        expect(t, "请选择维修技能", () -> {
            tap(t, R.id.tv_wxjn);
            tapInDialog("确定");
        });
        // The technician photo needs both the frame and the rv1 grid before the check moves on to
        // the back of the ID card.
        expect(t, "请上传技师照片", () -> {
            photo(t, R.id.frame_card1);
            addPhotos(t, R.id.rv1);
        });
        expect(t, "请上传身份证反面照", () -> photo(t, R.id.frame_card2));
        expect(t, "请上传技能资质照片", () -> addPhotos(t, R.id.rv2));
        expect(t, "请上传单位证明照片", () -> addPhotos(t, R.id.rv3));
        tap(t, R.id.iv_check);
        expect(t, "请勾选企业认证协议再进行提交", () -> { });
    }

    @Test
    public void depositNeedsAPayMethodAndACancelledPayStaysUnpaid() {
        // Type 4 with status 2 routes to RegistPay, so login lands on the deposit screen.
        user("13800002007", PASSWORD, 4, 2);
        RegistPay p = login("13800002007", PASSWORD);
        expect(p, "请选择支付方式", () -> tap(p, R.id.lay_yinl));
        // No payment result is set to paid, so the pay call fails and the stored status must stay
        // "2".
        expect(p, "支付失败", () -> { });
        assertEquals("2", String.valueOf(row("13800002007").get("status")));
    }

    @Test
    public void loginRoutesByStatusAndType() {
        // Each row holds type, status and the screen login must start, in the order user takes
        // them.
        Object[][] cases = {
                {0, 0, SelectIdentity.class}, {1, 1, ApplyReview1.class}, {2, 2, RegistPay.class},
                {4, 2, RegistPay.class}, {3, 2, MainActivity.class}, {2, 3, ApplyReview1.class},
                {1, 4, MainActivity.class}, {5, 4, JSMainActivty.class}, {2, 5, MainActivity.class},
        };
        int n = 0;
        for (Object[] c : cases) {
            // n counts up across rows, giving each case its own mobile, 13900002000 to
            // 13900002008.
            String mobile = "1390000200" + n++;
            user(mobile, PASSWORD, (Integer) c[0], (Integer) c[1]);
            // The message names type and status, so a failure points at the row that broke.
            assertEquals("type " + c[0] + " status " + c[1], c[2], started(loginScreen(mobile, PASSWORD)));
        }
    }

    @Test
    public void reviewScreenShowsTheStateAndLeadsBackToLogin() {
        // Type 1 with status 1 routes to ApplyReview1, the review screen.
        user("13800002008", PASSWORD, 1, 1);
        ApplyReview1 r = login("13800002008", PASSWORD);
        // For this status lay1 is shown and lay2 hidden.
        assertEquals(View.VISIBLE, r.findViewById(R.id.lay1).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.lay2).getVisibility());
        tap(r, R.id.btn1);
        assertEquals(LoginActivity.class, started(r));
    }
}
