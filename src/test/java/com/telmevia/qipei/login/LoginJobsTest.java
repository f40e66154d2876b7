/*
 * Walks the sign-in and sign-up jobs from the launcher's login screen under Robolectric. Accounts
 * are seeded with user and read back with row to check what each screen wrote. An account's type
 * and status decide where login lands: status 4 reaches MainActivity and type 0 with status 0
 * reaches SelectIdentity. With type 2, status 3 reaches the rejected review and status 2 the
 * deposit payment. SMS codes come from smsCode, WeChat and payment outcomes are set through
 * WXAPIFactory.setWeChatUser and PayTask.setNextResultPaid, and the agreement pages are fetched
 * from the qipei.backend address.
 */
package com.telmevia.qipei.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.hyphenate.chat.EMClient;
import com.telmevia.qipei.MainActivity;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.MyProvince;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.MyWebView;
import com.telmevia.qipei.ui.activity.login.BindPhone;
import com.telmevia.qipei.ui.activity.login.ForgetPass;
import com.telmevia.qipei.ui.activity.login.LoginActivity;
import com.telmevia.qipei.ui.activity.login.PhoneLogin;
import com.telmevia.qipei.ui.activity.regist.ApplyReview1;
import com.telmevia.qipei.ui.activity.regist.BusinessAuth1;
import com.telmevia.qipei.ui.activity.regist.BusinessAuth2;
import com.telmevia.qipei.ui.activity.regist.RegistOne;
import com.telmevia.qipei.ui.activity.regist.RegistPay;
import com.telmevia.qipei.ui.activity.regist.SelectIdentity;
import com.telmevia.qipei.utils.Tools;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One test per job A1–A11, from the login screen as a user goes. */
public class LoginJobsTest extends LoginTestSupport {

    @Test
    public void theAppStartsFromItsLauncherOnTheLoginScreen() {
        // The launcher Intent comes from the package manager, so this checks the manifest's
        // launcher entry rather than a screen the test picks.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity a = start(LoginActivity.class, launch);
        assertTrue(shown(a, R.id.ed1) && shown(a, R.id.ed2));
        assertEquals("请输入手机号", ((TextView) a.findViewById(R.id.ed1)).getHint().toString());
    }

    @Test
    public void a1_passwordLoginOpensTheMainScreenSignedIn() {
        // The fourth argument of user is the status; 4 lets the account enter the main screen.
        Map<String, Object> u = user("13800001001", PASSWORD, 1, 4);
        LoginActivity a = loginScreen("13800001001", PASSWORD);
        assertEquals(MainActivity.class, started(a));
        assertEquals(u.get("token"), UserInfoMgr.getToken());
        assertEquals(1, UserInfoMgr.getUserType());
        // Login also signs the account into chat under "user_" plus its row id.
        assertEquals("user_" + u.get("id"), EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void a2_weChatSignUpBindsAPhoneThenSignsInByStatus() {
        LoginActivity a = start(LoginActivity.class, null);
        // With no WeChat user set, the WeChat button only shows the not-installed message.
        tap(a, R.id.lay_wx);
        assertEquals("您还未安装微信客户端,请使用手机登录", toast());
        WXAPIFactory.setWeChatUser("oWx2002");
        tap(a, R.id.tv_regist);
        RegistOne r = opened(a);
        tap(r, R.id.lay_wx);
        // The WeChat button on the register screen opens one more screen, which in turn opens
        // BindPhone.
        BindPhone b = opened(opened(r));
        type(b, R.id.ed1, "13800001002");
        tap(b, R.id.tv_send);
        type(b, R.id.ed2, smsCode("13800001002"));
        type(b, R.id.ed3, PASSWORD);
        tap(b, R.id.btn);
        assertEquals("绑定成功", toast());
        SelectIdentity s = opened(b);
        assertEquals(row("13800001002").get("token"), s.getIntent().getStringExtra("token"));
        assertEquals("oWx2002", row("13800001002").get("wxOpenid"));
        // Only after the row is given type 1 and status 4 does the WeChat button on the login
        // screen lead to the main screen.
        db().update(row("13800001002"), Map.of("type", 1, "status", 4));
        tap(a, R.id.lay_wx);
        assertEquals(MainActivity.class, started(opened(a)));
        assertEquals(row("13800001002").get("token"), UserInfoMgr.getToken());
    }

    @Test
    public void a3_registerWithAnSmsCode() {
        LoginActivity a = start(LoginActivity.class, null);
        tap(a, R.id.tv_regist);
        RegistOne r = opened(a);
        type(r, R.id.ed1, "13800001003");
        tap(r, R.id.tv_send);
        assertEquals("验证码已发送", toast());
        type(r, R.id.ed2, smsCode("13800001003"));
        type(r, R.id.ed3, PASSWORD);
        // iv_check is tapped before submitting; the registration then hands its token to
        // SelectIdentity.
        tap(r, R.id.iv_check);
        tap(r, R.id.btn);
        assertEquals("注册成功", toast());
        SelectIdentity s = opened(r);
        assertEquals("请选择您的身份", text(s, R.id.tv_title));
        assertEquals(row("13800001003").get("token"), s.getIntent().getStringExtra("token"));
    }

    @Test
    public void a4_resetAForgottenPassword() {
        user("13800001004", "old-pass", 1, 4);
        LoginActivity a = start(LoginActivity.class, null);
        tap(a, R.id.tv_pass);
        ForgetPass f = opened(a);
        type(f, R.id.ed1, "13800001004");
        tap(f, R.id.tv_send);
        assertEquals("验证码已发送", toast());
        type(f, R.id.ed2, smsCode("13800001004"));
        type(f, R.id.ed3, PASSWORD);
        type(f, R.id.ed4, PASSWORD);
        tap(f, R.id.btn);
        assertEquals("重置成功", toast());
        assertTrue(f.isFinishing());
        // Logging in with the new password shows that the reset reached the account.
        assertEquals(MainActivity.class, started(loginScreen("13800001004", PASSWORD)));
    }

    @Test
    public void a5_smsCodeLoginOpensTheMainScreenSignedIn() {
        Map<String, Object> u = user("13800001005", PASSWORD, 1, 4);
        LoginActivity a = start(LoginActivity.class, null);
        tap(a, R.id.lay_phone);
        PhoneLogin p = opened(a);
        type(p, R.id.ed1, "13800001005");
        tap(p, R.id.tv_send);
        assertEquals("验证码已发送", toast());
        // Appending "0" to the real code makes it wrong; no screen is started until the correct
        // code is typed.
        type(p, R.id.ed2, smsCode("13800001005") + "0");
        tap(p, R.id.btn);
        assertEquals("验证码错误", toast());
        assertEquals(null, started(p));
        type(p, R.id.ed2, smsCode("13800001005"));
        tap(p, R.id.btn);
        assertEquals(MainActivity.class, started(p));
        assertEquals(u.get("token"), UserInfoMgr.getToken());
    }

    @Test
    public void a6_agreementAndPrivacyPagesComeFromTheServer() throws Exception {
        LoginActivity a = start(LoginActivity.class, null);
        String[][] pages = {{"用户协议", "/h5/contract.html"}, {"隐私政策", "/h5/privacy.html"}};
        int[] links = {R.id.tv1, R.id.tv2};
        // Both links are tapped on the same login screen, and each opens its own MyWebView.
        for (int i = 0; i < 2; i++) {
            tap(a, links[i]);
            MyWebView w = opened(a);
            assertEquals(pages[i][0], text(w, R.id.tv_title));
            String url = shadowOf(webView(w.findViewById(R.id.lay1))).getLastLoadedUrl();
            // The URL is the qipei.backend system property plus the page path, and the fetched
            // HTML must contain the page's title.
            assertEquals(System.getProperty("qipei.backend") + pages[i][1], url);
            String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains(pages[i][0]));
        }
    }

    @Test
    public void a7_chooseAnIdentity() {
        // Type 0 and status 0 make login land on SelectIdentity.
        user("13800001007", PASSWORD, 0, 0);
        SelectIdentity s = login("13800001007", PASSWORD);
        tap(s, R.id.lay_wympj2);
        BusinessAuth1 shop = opened(s);
        assertEquals("货架照片", text(shop, R.id.tv_qymtz));
        // lay_wympj2 and lay_wympj open the same BusinessAuth1 form, but the two differ in labels
        // and in whether lay_qylx is shown.
        assertEquals(View.VISIBLE, shop.findViewById(R.id.lay_qylx).getVisibility());
        tap(s, R.id.lay_wympj);
        BusinessAuth1 repair = opened(s);
        assertEquals("维修现场", text(repair, R.id.tv_cdzp));
        assertEquals(View.GONE, repair.findViewById(R.id.lay_qylx).getVisibility());
        tap(s, R.id.lay_wsjs);
        BusinessAuth2 tech = opened(s);
        assertEquals("技师认证", text(tech, R.id.tv_title));
    }

    @Test
    public void a8_submitEnterpriseCertification() {
        grantCameraAndAlbum();
        user("13800001008", PASSWORD, 0, 0);
        SelectIdentity s = login("13800001008", PASSWORD);
        tap(s, R.id.lay_wympj2);
        BusinessAuth1 b = opened(s);
        assertFalse(shown(b, R.id.rv1) || shown(b, R.id.rv2) || shown(b, R.id.rv4));
        type(b, R.id.ed_qymc, "鑫源汽配");
        tap(b, R.id.tv_qylx);
        // Confirming the dialog keeps its first option, shown as "品牌店" and stored as companyType
        // "1".
        tapInDialog("确定");
        assertEquals("品牌店", text(b, R.id.tv_qylx));
        photo(b, R.id.iv_yyzz);
        type(b, R.id.ed_name, "王强");
        type(b, R.id.ed_phone, "13800001008");
        photo(b, R.id.frame_card1);
        photo(b, R.id.frame_card2);
        // pickRegion picks the first province and its first city, which are what the province and
        // city fields must hold.
        pickRegion(b, R.id.lay_province);
        type(b, R.id.ed_address, "解放路1号");
        tap(b, R.id.btn);
        ApplyReview1 r = opened(b);
        assertEquals(View.VISIBLE, r.findViewById(R.id.lay1).getVisibility());
        Map<String, Object> u = row("13800001008");
        MyProvince p = MyApplication.getInstance().getMyProvinceList().get(0);
        // The identity chosen with lay_wympj2 is stored as type 2.
        assertEquals("2", String.valueOf(u.get("type")));
        assertEquals("鑫源汽配", u.get("companyName"));
        assertEquals("1", u.get("companyType"));
        assertEquals(p.getName(), u.get("companyAddrProvince"));
        assertEquals(p.getChildren().get(0).getName(), u.get("companyAddrCity"));
        assertTrue(String.valueOf(u.get("businessLicenseImg")).contains("/upload/"));
        assertTrue(String.valueOf(u.get("idcardBack")).contains("/upload/"));
    }

    @Test
    public void a9_submitTechnicianCertification() {
        grantCameraAndAlbum();
        user("13800001009", PASSWORD, 0, 0);
        SelectIdentity s = login("13800001009", PASSWORD);
        tap(s, R.id.lay_wsjs);
        BusinessAuth2 t = opened(s);
        type(t, R.id.ed_jsxm, "李师傅");
        type(t, R.id.ed_lxfs, "13800001009");
        tap(t, R.id.tv_pingpai);
        Activity brands = opened(t);
        tapText(brands, "大众");
        answer(brands, t);
        assertEquals("大众", text(t, R.id.tv_pingpai));
        tap(t, R.id.tv_wxjn);
        tapInDialog("确定");
        photo(t, R.id.frame_card1);
        photo(t, R.id.frame_card2);
        // Each of the three photo lists gets photos before submit.
        addPhotos(t, R.id.rv1);
        addPhotos(t, R.id.rv2);
        addPhotos(t, R.id.rv3);
        tap(t, R.id.btn);
        ApplyReview1 r = opened(t);
        assertEquals(View.VISIBLE, r.findViewById(R.id.lay1).getVisibility());
        Map<String, Object> u = row("13800001009");
        // A technician is stored as type 5 with status 4 right after submitting.
        assertEquals("5", String.valueOf(u.get("type")));
        assertEquals("4", String.valueOf(u.get("status")));
        assertEquals("大众", u.get("skillTypeBrand"));
        assertEquals("机修", u.get("skillTypeMaintenanceSkill"));
        assertTrue(String.valueOf(u.get("companyProveImg")).contains("/upload/"));
        assertTrue(String.valueOf(u.get("skillIntelligenceImgs")).contains("/upload/"));
    }

    @Test
    public void a10_rejectedCertificationIsResubmitted() {
        // Type 2 with status 3 lands on ApplyReview1, showing lay2 and hiding lay1.
        Map<String, Object> u = user("13800001010", PASSWORD, 2, 3);
        ApplyReview1 r = login("13800001010", PASSWORD);
        assertEquals(View.VISIBLE, r.findViewById(R.id.lay2).getVisibility());
        assertEquals(View.GONE, r.findViewById(R.id.lay1).getVisibility());
        tap(r, R.id.btn2);
        BusinessAuth1 b = opened(r);
        // Resubmitting reopens BusinessAuth1 with the same type and the account's token.
        assertEquals(2, b.getIntent().getIntExtra("selectType", 0));
        assertEquals(u.get("token"), b.getIntent().getStringExtra("token"));
        assertEquals("货架照片", text(b, R.id.tv_qymtz));
    }

    @Test
    public void a11_payTheSellerDeposit() {
        // Type 2 with status 2 lands on RegistPay.
        user("13800001011", PASSWORD, 2, 2);
        RegistPay p = login("13800001011", PASSWORD);
        // The shown fee is the first depositFee row formatted by Tools.getFee, so the screen and
        // the store agree on the amount.
        assertEquals(Tools.getFee(String.valueOf(db().all("depositFee").get(0).get("fee"))), text(p, R.id.tv_fee));
        tap(p, R.id.lay_zhifubao);
        tap(p, R.id.btn);
        // The first payment fails and the status stays 2; only after setNextResultPaid(true) does
        // the next attempt move it to 4 and open the main screen.
        assertEquals("支付失败", toast());
        assertEquals("2", String.valueOf(row("13800001011").get("status")));
        PayTask.setNextResultPaid(true);
        tap(p, R.id.btn);
        assertEquals(MainActivity.class, started(p));
        assertEquals("4", String.valueOf(row("13800001011").get("status")));
    }

    /**
     * Searches depth first for the first WebView at or below v and returns null when there is
     * none, since the test only knows the container lay1.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }
}
