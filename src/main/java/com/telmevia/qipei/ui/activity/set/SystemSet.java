/*
 * Runs the settings screen: it shows cache size and version, turns push delivery on or off, shares
 * a fixed link, clears the cache, opens the feedback, about and web pages, dials the support phone
 * and logs out. isTsxx mirrors the saved "isTsxx" preference, where "0" means off; onCreate
 * restores it and onViewClicked flips it. phone and content start empty and are filled only by a
 * successful sysAboutus_get response, and the call and about-us clicks read them later. Every
 * click first passes the ButtonUtils fast-repeat check.
 */
package com.telmevia.qipei.ui.activity.set;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.elvishew.xlog.XLog;
import com.hyphenate.EMCallBack;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.db.DemoHelper;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.MyWebView;
import com.telmevia.qipei.ui.activity.login.LoginActivity;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.CleanDataUtils;
import com.telmevia.qipei.utils.MyActivityManager;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PopwShow;
import com.telmevia.qipei.wxapi.func.HYWXShareFunc;
import com.telmevia.qipei.wxapi.func.ShareBean;
import com.telmevia.qipei.wxapi.func.ShareType;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

//设置
public class SystemSet extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_hc)
    TextView tvHc;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.lay_share)
    LinearLayout layShare;
    @BindView(R.id.lay_qchc)
    LinearLayout layQchc;
    @BindView(R.id.lay_yjfk)
    LinearLayout layYjfk;
    @BindView(R.id.lay_tsxx)
    LinearLayout layTsxx;
    @BindView(R.id.lay_lxwm)
    LinearLayout layLxwm;
    @BindView(R.id.lay_gywmaF)
    LinearLayout layGywmaF;
    @BindView(R.id.lay_dqbb)
    LinearLayout layDqbb;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    /**
     * true means push is resumed; it stays in step with the saved "isTsxx" value, "1" or "0".
     */
    boolean isTsxx = true;

    BasePopupView bottomDialog;

    /**
     * Fixed title, text and link passed with every share.
     */
    String shareTitle = "汽配";
    String shareContent = "汽配";
    String shareUrl = "http://www.baidu.com";
    /**
     * These stay empty until sysAboutus_get succeeds, so an early tap on the phone or about row
     * uses an empty value.
     */
    String phone = "";
    String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_set);
        ButterKnife.bind(this);

        tvTitle.setText("设置");

        // The version code is shown after a "V", so a code of 12 shows "V12".
        tvVersion.setText("V" + Tools.getVersionCode(this));

        // The share popup is built once and reused. Taps outside it close it.
        bottomDialog = new XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .asCustom(new PopwShow(this, new PopwShow.DialogClick() {
                    @Override
                    public int viewClick(int position) {
                        // Position 1 shares with ShareType.shareWechat; every other position, 0
                        // included, shares with shareTimeLine.
                        if (position == 1)
                            HYWXShareFunc.shareWX(activity, ShareType.shareWechat, new ShareBean(shareUrl, R.mipmap.icon_qipei,
                                    shareTitle, shareContent, null));
                        else
                            HYWXShareFunc.shareWX(activity, ShareType.shareTimeLine, new ShareBean(shareUrl, R.mipmap.icon_qipei,
                                    shareTitle, shareContent, null));
                        return 0;
                    }
                }));

        // All three steps share this try, so a failure reading the cache size also skips the
        // about-us request and the push restore.
        try {
            String cacheSize = CleanDataUtils.getTotalCacheSize(getApplicationContext());
            tvHc.setText(cacheSize);

            sysAboutus_get();

            // With no saved value the default "1" means on, and only an exact "0" turns push off.
            // The SDK is stopped or resumed on every open so that it matches the saved choice.
            if (MySharedPreference.get("isTsxx", "1", activity).equals("0")) {
                isTsxx = false;
                ivOpen.setImageResource(R.mipmap.btn_close13x);
                JPushInterface.stopPush(getApplicationContext());
            } else {
                isTsxx = true;
                ivOpen.setImageResource(R.mipmap.icon_open1);
                JPushInterface.resumePush(getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.lay_share, R.id.lay_qchc, R.id.lay_back, R.id.lay_tsxx, R.id.lay_gywmaF, R.id.btn, R.id.lay_yjfk, R.id.tv1, R.id.tv2, R.id.iv_open, R.id.tv_phone})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.iv_open:
                // The flag is flipped and the new value saved, so the next onCreate restores the
                // same state that the icon and SDK show now.
                isTsxx = !isTsxx;
                if (isTsxx) {
                    MySharedPreference.save("isTsxx", "1", activity);
                    ivOpen.setImageResource(R.mipmap.icon_open1);
                    JPushInterface.resumePush(getApplicationContext());
                } else {
                    MySharedPreference.save("isTsxx", "0", activity);
                    ivOpen.setImageResource(R.mipmap.btn_close13x);
                    JPushInterface.stopPush(getApplicationContext());
                }
                break;
            case R.id.lay_share:
                // A popup already on screen is dismissed and then shown again.
                if (bottomDialog != null) {
                    if (bottomDialog.isShow())
                        bottomDialog.dismiss();
                    bottomDialog.show();
                }
                break;
            case R.id.lay_qchc:
                try {
                    // The size is read again after clearing, so the label shows whatever remains.
                    CleanDataUtils.clearAllCache(getApplicationContext());
                    String cacheSize = CleanDataUtils.getTotalCacheSize(getApplicationContext());
                    tvHc.setText(cacheSize);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.lay_yjfk:
                startActivity(new Intent(getApplicationContext(), SugesstActivity.class));
                break;
            // tv1 and tv2 both open MyWebView and differ only in the "type" extra, 1 or 2.
            case R.id.tv1: {
                Intent i = new Intent(getApplicationContext(), MyWebView.class);
                i.putExtra("type", 1);
                startActivity(i);
            }
            break;
            case R.id.tv2: {
                Intent i = new Intent(getApplicationContext(), MyWebView.class);
                i.putExtra("type", 2);
                startActivity(i);
            }
            break;
            case R.id.tv_phone: {
                // CALL_PHONE is requested on each tap, and only a grant dials phone. A denial that
                // can still be asked again is logged and shows a toast; a denial marked
                // never-ask-again is only logged.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.requestEach(Manifest.permission.CALL_PHONE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                // 用户已经同意该权限
                                Tools.callPhone(activity, phone);
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                XLog.d(permission.name + " is denied. More info should be provided.");
                                Toast.makeText(activity, "地图功能需要定位权限", Toast.LENGTH_SHORT).show();
                            } else {
                                // 用户拒绝了该权限，并且选中『不再询问』
                                XLog.d(permission.name + " is denied.");
                            }
                        });
            }
            break;
            // Passes the about text fetched by sysAboutus_get, which is empty if that request has
            // not succeeded.
            case R.id.lay_gywmaF: {
                Intent i = new Intent(getApplicationContext(), AboutUs.class);
                i.putExtra("content", content);
                startActivity(i);
            }
            break;
            case R.id.btn:
                // Only a successful logout clears the token, closes the tracked activities and
                // opens LoginActivity; onError and onProgress do nothing, so the screen stays as
                // it is when logout fails.
                DemoHelper.getInstance().logout(true, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        UserInfoMgr.setToken("");
                        MyActivityManager.getInstance().clearAllActivity();
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        // CLEAR_TOP with NEW_TASK makes the login screen the start of a fresh
                        // stack after clearAllActivity has closed the other screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onProgress(int i, String s) {

                    }
                });
                break;
        }
    }

    /**
     * Fetches the support phone and about text using the token. Code 0 stores data.phone and
     * data.content and shows the phone; any other code shows msg and leaves both empty. A missing
     * key throws, and the error is only printed, so if content is missing, phone is already set
     * but the label keeps its old text.
     */
    void sysAboutus_get() {
        showProgressDialog();
        HashMap<String, String> p = new HashMap<>();
        p.put("token", UserInfoMgr.getToken());

        MyEasyHttp.getInstance().doPostAsync(activity, "https://backend.example/app/sys/sysAboutus/get", p, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject j = new JSONObject(result);
                    int code = j.getInt("code");
                    if (code != 0) {
                        String msg = j.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        phone = j.getJSONObject("data").getString("phone");
                        content = j.getJSONObject("data").getString("content");
                        tv_phone.setText(phone);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                dismissProgressDialog();
            }
        });
    }
}
