/*
 * Signs users in and follows 我的 → 设置 to check push notifications, the cache, sharing, the about-us
 * page and calling, logging out, feedback and its replies, chatting with a seller, and the update
 * prompt. Each test checks a screen together with the effect behind it: a stored preference, a
 * file in the cache, a started intent, a row in a backend table, or the chat client's current
 * user. headlamp and icon are helpers used by several tests.
 */
package com.telmevia.qipei.settings;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.telmevia.qipei.R;
import com.telmevia.qipei.chat.ChatActivity;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.home.PeiJianDetail;
import com.telmevia.qipei.ui.activity.home.SearchPinPai;
import com.telmevia.qipei.ui.activity.home.SearchResult1;
import com.telmevia.qipei.ui.activity.login.LoginActivity;
import com.telmevia.qipei.ui.activity.set.AboutUs;
import com.telmevia.qipei.ui.activity.set.AddSuggest;
import com.telmevia.qipei.ui.activity.set.SugesstActivity;
import com.telmevia.qipei.ui.activity.set.SuggestDetail;
import com.telmevia.qipei.ui.activity.set.SystemSet;
import com.telmevia.qipei.ui.fragment.Page1Fragment;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.view.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs L1–L8 and the update check, from the sign-in through 我的 → 设置 as a user goes. */
public class SettingsJobsTest extends SettingsTestSupport {

    /** Home → search "大灯" → the headlamp a Beijing shop (seed user 103) sells. */
    static PeiJianDetail headlamp(Activity main) {
        // The fragments are searched for the home page because the search box lives on it.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof Page1Fragment) {
                tap(f.getView().findViewById(R.id.lay_search3));
            }
        }
        SearchPinPai search = opened(main);
        type(search, R.id.ed_search1, "大灯");
        tap(search, R.id.tv_search);
        SearchResult1 results = opened(search);
        tapText(results, "大众原厂前大灯总成");
        return opened(results);
    }

    static int icon(SystemSet set) {
        // Reads which resource the switch's drawable was made from, so tests can tell the on icon
        // from the off icon.
        return shadowOf(((ImageView) set.findViewById(R.id.iv_open)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void l1_turnPushNotificationsOffAndOn() {
        Activity main = main("13500000101");
        SystemSet set = settings(main);
        assertEquals("设置", text(set, R.id.tv_title));
        assertFalse(JPushInterface.isPushStopped(set));
        assertEquals(R.mipmap.icon_open1, icon(set));
        tap(set, R.id.iv_open);
        assertTrue(JPushInterface.isPushStopped(set));
        assertEquals(R.mipmap.btn_close13x, icon(set));
        SystemSet again = settings(main);
        // The off state is stored under isTsxx as "0" and read back by a newly opened settings
        // screen, which shows the off icon.
        assertEquals("0", MySharedPreference.get("isTsxx", "1", again));
        assertEquals(R.mipmap.btn_close13x, icon(again));
        tap(again, R.id.iv_open);
        assertFalse(JPushInterface.isPushStopped(again));
        assertEquals(R.mipmap.icon_open1, icon(again));
    }

    @Test
    public void l2_clearTheCache() throws Exception {
        Activity main = main("13500000102");
        File cached = new File(main.getCacheDir(), "pictures.cache");
        // 20 × 1024 = 20480 bytes shows as "20.00KB"; after clearing, the size reads "0K" and the
        // file is gone.
        Files.write(cached.toPath(), new byte[20 * 1024]);
        SystemSet set = settings(main);
        assertEquals("20.00KB", text(set, R.id.tv_hc));
        tap(set, R.id.lay_qchc);
        assertEquals("0K", text(set, R.id.tv_hc));
        assertFalse(cached.exists());
    }

    @Test
    public void l3_shareTheAppFindsNoWeChat() {
        SystemSet set = settings(main("13500000103"));
        for (String to : Arrays.asList("微信好友", "朋友圈")) {
            // The share panel is opened again for each target, and both targets report WeChat as
            // not installed.
            tap(set, R.id.lay_share);
            tapText(set, to);
            assertEquals("您还未安装微信客户端", toast());
        }
    }

    @Test
    public void l4_readAboutUsAndCallCustomerService() {
        SystemSet set = settings(main("13500000104"));
        Map<String, Object> about = db().all("sysAboutus").get(0);
        // The phone number and the page content come from the first sysAboutus row, and the page
        // is loaded into the WebView with loadDataWithBaseURL.
        assertEquals(about.get("phone"), text(set, R.id.tv_phone));
        tap(set, R.id.lay_gywmaF);
        AboutUs page = opened(set);
        assertEquals("关于我们", text(page, R.id.tv_title));
        assertEquals(about.get("content"), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);

        // CALL_PHONE is granted first, so tapping the number starts an ACTION_CALL intent with a
        // tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(set, R.id.tv_phone);
        Intent call = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + about.get("phone"), call.getDataString());
    }

    @Test
    public void l5_logOut() {
        Activity main = main("13500000105");
        SystemSet set = settings(main);
        // While signed in, the chat client's user id starts with "user_". Logging out clears it,
        // empties the token, opens LoginActivity and finishes both the settings screen and main.
        assertTrue(EMClient.getInstance().getCurrentUser().startsWith("user_"));
        tap(set, R.id.btn);
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", UserInfoMgr.getToken());
        assertNull(EMClient.getInstance().getCurrentUser());
        assertTrue(set.isFinishing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void l6_submitFeedbackWithPhotos() throws Exception {
        Activity main = main("13500000106");
        SystemSet set = settings(main);
        tap(set, R.id.lay_yjfk);
        SugesstActivity list = opened(set);
        assertEquals("意见反馈", text(list, R.id.tv_title));
        tap(list, R.id.btn);
        AddSuggest add = opened(list);

        // A photo is added from the album; after the first image cell is tapped, the adapter holds
        // 2 items.
        albumPhoto(add, "screen.jpg");
        RecyclerView photos = add.findViewById(R.id.rv);
        tap(photos.getChildAt(0).findViewById(R.id.image1));
        assertEquals(2, photos.getAdapter().getItemCount());

        type(add, R.id.ed, "希望增加夜间模式");
        tap(add, R.id.btn);
        assertEquals("意见反馈成功", toast());
        assertTrue(add.isFinishing());
        Map<String, Object> row = db().all("userFeedback").get(0);
        assertEquals("希望增加夜间模式", row.get("content"));
        // The saved row refers to the photo by a URL on the local test server.
        assertTrue(String.valueOf(row.get("imgs")).startsWith("http://127.0.0.1:"));

        tap(set, R.id.lay_yjfk);
        SugesstActivity again = opened(set);
        // Reopening the list from settings shows the new entry.
        assertTrue(texts(again, R.id.rv).contains("希望增加夜间模式"));
    }

    @Test
    public void l7_followMyFeedbackAndReply() {
        Activity main = main("13500000107");
        // The 我的 tab's lay_lxkf entry opens the same feedback list as the settings screen's
        // feedback item.
        tap(mine(main).findViewById(R.id.lay_lxkf));
        SugesstActivity list = opened(main);
        tap(list, R.id.btn);
        AddSuggest add = opened(list);
        type(add, R.id.ed, "订单页面加载慢");
        tap(add, R.id.btn);
        assertEquals("意见反馈成功", toast());

        tap(mine(main).findViewById(R.id.lay_lxkf));
        list = opened(main);
        tapText(list, "订单页面加载慢");
        SuggestDetail detail = opened(list);
        assertEquals("反馈详情", text(detail, R.id.tv_title));
        assertEquals("订单页面加载慢", text(detail, R.id.tv1));
        // The detail screen lists the platform's reply under lay_item.
        assertTrue(texts(detail, R.id.lay_item).contains("平台"));

        type(detail, R.id.ed, "换了网络还是慢");
        tap(detail, R.id.btn);
        assertEquals("回复成功", toast());
        // A sent reply clears the input and is listed as 我回复平台 together with its text.
        assertEquals("", text(detail, R.id.ed));
        assertTrue(texts(detail, R.id.lay_item).containsAll(Arrays.asList("平台", "我回复平台", "换了网络还是慢")));
    }

    @Test
    public void l8_chatWithASellerButNotWithOneself() {
        PeiJianDetail detail = headlamp(main("13500000108"));
        tap(detail, R.id.lay_kefu);
        ChatActivity chat = opened(detail);
        // Chat opens with the seller's chat id, user_103, and the seller is stored in the userList
        // preference under its shop name.
        assertEquals("user_103", chat.getToChatUsername());
        assertTrue(chat.getSupportFragmentManager().findFragmentById(R.id.container) instanceof EaseChatFragment);
        assertTrue(MySharedPreference.get("userList", "", chat).contains("北京综合汽配城"));

        Map<String, Object> seller = db().get("user", "103");
        // The seller account is given a password and a token so the test can sign in as that
        // account.
        seller.put("password", PASSWORD);
        seller.put("token", "seller-103");
        db().save();
        // Signed in as the seller, the same product's chat button refuses. The loop drains every
        // started intent and checks that none names a screen, so no chat was opened.
        PeiJianDetail mine = headlamp(signIn("13900009003"));
        tap(mine, R.id.lay_kefu);
        assertEquals("商家不能和自己聊天", toast());
        for (Intent i; (i = shadowOf(mine).getNextStartedActivity()) != null; ) {
            assertNull(i.getComponent());
        }
    }

    @Test
    public void updateCheck_offersOnlyANewerVersionAndDownloadsIt() throws Exception {
        main("13500000109");
        // The first sign-in shows no update dialog, because the stored version is not newer.
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);

        // Raising the sysVersion row to "1.1" makes the next sign-in offer the update.
        db().all("sysVersion").get(0).put("version", "1.1");
        Activity main = signIn("13500000109");
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof UpdateDialog && d.isShowing());
        tapText(d.getWindow().getDecorView(), "立即更新");
        File apk = new File(main.getExternalCacheDir(), "update.apk");
        // Tapping 立即更新 writes the download to update.apk in the external cache, opens it with an
        // ACTION_VIEW intent of the package-archive type, and finishes main.
        assertEquals("stand-in update package", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(main.isFinishing());
    }
}
