/*
 * Signs a user in with mobile number and an SMS code, using the same post-login routing as the
 * password screen. tv_send requests a code for the encrypted mobile and, once the server accepts,
 * starts a 60-second countdown that disables the label and shows the seconds left. btn posts
 * mobile and code to the login endpoint. The response then passes through goTo, user_info, handler
 * message 0, Login_HX and message 1, which hand Authorization, type and simpleBean from step to
 * step. Other clicks open web pages, registration or WeChat authorization, or close the screen.
 */
package com.telmevia.qipei.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.telmevia.qipei.JSMainActivty;
import com.telmevia.qipei.MainActivity;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.UserInfoBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.db.DemoDBManager;
import com.telmevia.qipei.db.DemoHelper;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.MyWebView;
import com.telmevia.qipei.ui.activity.regist.ApplyReview1;
import com.telmevia.qipei.ui.activity.regist.RegistOne;
import com.telmevia.qipei.ui.activity.regist.RegistPay;
import com.telmevia.qipei.ui.activity.regist.SelectIdentity;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.EncryptUtil;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

public class PhoneLogin extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    /**
     * Send-code label; MyCount disables and relabels it while the countdown runs.
     */
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.lay_wx)
    LinearLayout layWx;
    @BindView(R.id.lay_phone)
    LinearLayout layPhone;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_login);

        ButterKnife.bind(this);

        // register the app with WeChat, as LoginActivity does, so lay_wx can sign in with it
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @OnClick({R.id.lay_back,R.id.tv_send, R.id.tv_regist, R.id.btn, R.id.lay_wx, R.id.lay_phone, R.id.tv1, R.id.tv2})
    public void onViewClicked(View view) {

        // Fast repeat clicks on the same view id are dropped before any branch runs.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }

        switch (view.getId()) {

            // One case serves both links; tv1 sends type 1 and tv2 sends type 2.
            case R.id.tv1:
            case R.id.tv2:
                Intent intent = new Intent(getApplicationContext(), MyWebView.class);
                intent.putExtra("type", view.getId() == R.id.tv1 ? 1 : 2);
                startActivity(intent);
                break;

            case R.id.tv_regist:
                startActivity(new Intent(getApplicationContext(), RegistOne.class));
                break;

            case R.id.lay_wx:
                LoginWx();
                break;

            case R.id.btn:
                // Empty mobile is rejected before empty code; only exactly empty text fails, and
                // this screen has no agreement check.
                if (ed1.getText().toString().equals("")) {
                    showToast("请输入手机号");
                    return;
                }
                if (ed2.getText().toString().equals("")) {
                    showToast("请输入验证码");
                    return;
                }
                login();
                break;

            // lay_phone closes this screen, the same as lay_back.
            case R.id.lay_phone:

                finish();

                break;


            case R.id.tv_send:
                // Only the mobile must be filled in to request a code; ed2 is not read here.
                if (ed1.getText().toString().equals("")) {
                    showToast("请输入手机号");
                    return;
                }
                sendLoginSmsCode();
                break;

            case R.id.lay_back:
                finish();
                break;
        }
    }

    /**
     * Sends the login code; the mobile is prefixed and encrypted as RegistOne and ForgetPass send
     * theirs, and the countdown starts only once the server has sent it.
     */
    void sendLoginSmsCode() {

        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        // The key is prepended to the mobile text before encryption, and the result, not the plain
        // number, is posted.
        map.put("mobile", EncryptUtil.encryption(EncryptUtil.key + ed1.getText().toString()));
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-backend.example/app/sms/smsCode/sendLoginSmsCode", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                // Dismissed first in every callback, so a failure never leaves the dialog up.
                dismissProgressDialog();
                try {
                    JSONObject obj = new JSONObject(result);
                    if (obj.getInt("code") != 0) {
                        showToast(Tools.NullToString(obj.getString("msg")));
                    } else {
                        // Any earlier timer is cancelled first, so two countdowns never write to
                        // tvSend at once.
                        if (myCount != null) {
                            myCount.cancel();
                        }
                        showToast("验证码已发送");
                        // 60000 ms in total with a tick every 1000 ms gives about sixty label
                        // updates before onFinish.
                        myCount = new MyCount(60000, 1000);
                        myCount.start();//开启计时器
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                dismissProgressDialog();
            }
        });
    }

    //---------------------------登录: as LoginActivity answers its login---------------------------

    private IWXAPI api;
    /**
     * Token from the login response, used as the token extra and as the profile request parameter,
     * then handed to UserInfoMgr at message 1.
     */
    String Authorization = "";
    /**
     * Null until user_info parses the profile; Login_HX and message 1 both dereference it.
     */
    UserInfoBean simpleBean;
    /**
     * Empty until a response carries type; a later response without type leaves the earlier value
     * in place.
     */
    String type = "";

    /** 登录微信, as LoginActivity's lay_wx does. */
    private void LoginWx() {
        // Without the WeChat client only a toast is shown. Otherwise source is saved as 1 and an
        // authorization request with scope snsapi_userinfo is sent; this activity handles no
        // reply.
        if (!api.isWXAppInstalled()) {
            showToast("您还未安装微信客户端,请使用手机登录");
        } else {
            MySharedPreference.save("source",1,PhoneLogin.this);
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }
    }

    /** Logs in with the mobile and the SMS code in place of a password. */
    void login(){

        showProgressDialog();

        HashMap<String, String> map = new HashMap<>();
        // The fields are sent as typed; only sendLoginSmsCode encrypts the mobile.
        map.put("mobile", ed1.getText().toString());
        map.put("code", ed2.getText().toString());
        // Push token from preferences, an empty string when none was saved.
        map.put("pushToken", MySharedPreference.get("RegistToken","",activity));
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-backend.example/app/user/user/login", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject obj = new JSONObject(result);
                    if (obj.getInt("code") != 0) {
                        showToast(Tools.NullToString(obj.getString("msg")));
                    } else {
                        JSONObject data = obj.getJSONObject("data");
                        // type is read first because goTo branches on it; the check is made on the
                        // raw response text.
                        if (result.contains("type")){
                            type = data.getString("type");
                            UserInfoMgr.setUserType(type);
                        }
                        // A missing Authorization or status throws into the catch, which only
                        // prints the trace and leaves the user on this screen.
                        Authorization = data.getString("Authorization");
                        goTo(data.getInt("status"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                dismissProgressDialog();
            }
        });
    }

    /** status picks the next screen as in LoginActivity.goTo. */
    void goTo(int status){
        // Example: status 3 with type "2" opens ApplyReview1 with type 1 and selectType 2; status
        // 2 with type "3" goes to user_info like statuses 4 and 5; an unlisted status does
        // nothing.
        switch (status){
            case 5:
            case 4:
                user_info();
                break;
            case 3:
                Intent intent3 = new Intent(getApplicationContext(), ApplyReview1.class);
                intent3.putExtra("type",1);
                // Integer.valueOf throws on non-numeric type; goTo runs inside login's try block,
                // so the exception is caught there and no screen opens.
                if (!type.equals("")){
                    intent3.putExtra("selectType",Integer.valueOf(type));
                }
                intent3.putExtra("token",Authorization);
                startActivity(intent3);
                finish();
                break;
            case 2:
                if (type.equals("2")||type.equals("4")){
                    Intent intent2 = new Intent(getApplicationContext(), RegistPay.class);
                    intent2.putExtra("token",Authorization);
                    startActivity(intent2);
                    finish();
                }else {
                    user_info();
                }
                break;
            case 1:
                Intent intent = new Intent(getApplicationContext(), ApplyReview1.class);
                intent.putExtra("type",0);
                intent.putExtra("token",Authorization);
                startActivity(intent);
                finish();
                break;
            case 0:
                Intent intent0 = new Intent(getApplicationContext(), SelectIdentity.class);
                intent0.putExtra("token",Authorization);
                startActivity(intent0);
                finish();
                break;
        }
    }

    /** Fetches the profile into simpleBean, then the chat login (message 0). */
    void user_info(){

        HashMap<String, String> map = new HashMap<>();
        map.put("token",Authorization);
        // login dismissed its dialog before goTo, so this request shows a new one.
        showProgressDialog();
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-backend.example/app/user/user/info", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject obj = new JSONObject(result);
                    if (obj.getInt("code") != 0) {
                        showToast(Tools.NullToString(obj.getString("msg")));
                    } else {
                        // simpleBean must be set before message 0, because Login_HX builds the
                        // chat user name from its id.
                        simpleBean = new Gson().fromJson(obj.getString("data"),UserInfoBean.class);
                        handler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse or lookup failure ends the chain here with the dialog dismissed
                    // and no toast.
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String errorMsg) {
                dismissProgressDialog();
            }
        });
    }

    /** What 0 starts the IM login; what 1 stores the profile and leaves for the main screen. */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    Login_HX();
                    break;
                case 1:
                    // Profile id, logo and legal-person name go to preferences before the screen
                    // closes.
                    MySharedPreference.save("userId",simpleBean.getId(),activity);
                    MySharedPreference.save("logo",simpleBean.getCompanyLogo(),activity);
                    MySharedPreference.save("name",simpleBean.getLegalPersonName(),activity);

                    UserInfoMgr.setToken(Authorization);
                    // The profile type replaces the one login stored, but the screen choice below
                    // still uses the login response's type field.
                    UserInfoMgr.setUserType(simpleBean.getType()+"");
                    UserInfoMgr.setSimpleBean(simpleBean);
                    // Only "5" opens JSMainActivty.
                    Intent intent = new Intent(getApplicationContext(), type.equals("5") ? JSMainActivty.class : MainActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    };

    /** The chat login, as LoginActivity.Login_HX. */
    void Login_HX() {
        // Runs on the main thread from message 0. Each early return dismisses the dialog and shows
        // a toast, ending the chain.
        if (!EaseCommonUtils.isNetWorkConnected(this)) {
            dismissProgressDialog();
            ToastUtils.show(R.string.network_isnot_available);
            return;
        }
        // The chat user name is user_ plus the profile id; for example, id 37 gives user_37.
        final String currentUsername = "user_"+simpleBean.getId();
        final String currentPassword = "YOUR_IM_PASSWORD";
        if (TextUtils.isEmpty(currentUsername)) {
            dismissProgressDialog();
            ToastUtils.show(R.string.User_name_cannot_be_empty);
            return;
        }
        if (TextUtils.isEmpty(currentPassword)) {
            dismissProgressDialog();
            ToastUtils.show(R.string.Password_cannot_be_empty);
            return;
        }
        // close the local DB before login
        DemoDBManager.getInstance().closeDB();

        // reset current user name before login
        DemoHelper.getInstance().setCurrentUserName(currentUsername);
        // Read back in onSuccess for the push nickname and the hxUserId preference.
        MyApplication.currentUserNick = currentUsername;

        EMClient.getInstance().login(currentUsername, currentPassword, new EMCallBack() {

            @Override
            public void onSuccess() {
                // ** manually load all local groups and conversation
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                try {
                    // A failed nickname update or an exception is only logged; login still
                    // proceeds.
                    boolean updatenick = EMClient.getInstance().pushManager().updatePushNickname(
                            MyApplication.currentUserNick.trim());
                    if (!updatenick) {
                        Log.e("PhoneLogin", "update current user nick fail");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Message 1 goes through handler, so the profile save and screen change run on the
                // main thread; the preference save and profile fetch below run in this callback
                // either way.
                handler.sendEmptyMessage(1);
                MySharedPreference.save("hxUserId",MyApplication.currentUserNick.trim(),getApplicationContext());

                // get user's info
                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(final int code, final String message) {
                // Failure moves to the UI thread for the dialog and toast; the screen stays open
                // for another try.
                XLog.d("login: onError: " + code);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        ToastUtils.show(getString(R.string.Login_failed) + message);
                    }
                });
            }
        });
    }

    /**
     * The current countdown, null until the first code is sent; sendLoginSmsCode replaces it and
     * onDestroy cancels it.
     */
    MyCount myCount;

    /**
     * CountDownTimer that drives the send-code label: each tick disables it and shows the
     * remaining seconds, and the end re-enables it with its default text and colour.
     */
    private class MyCount extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // onTick and onFinish touch the label only when tvSend is not null.
            if (tvSend != null) {
                tvSend.setText("获取验证码");
                tvSend.setEnabled(true);
                tvSend.setTextColor(ContextCompat.getColor(activity, R.color.tv_zi));
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tvSend != null) {
                // Integer division drops the fraction; for example, 42750 ms left shows 42s.
                tvSend.setText("重新获取" + millisUntilFinished / 1000 + "s");
                // Disabling on every tick keeps tv_send unclickable until onFinish enables it
                // again.
                tvSend.setEnabled(false);
                tvSend.setTextColor(ContextCompat.getColor(activity, R.color.tv_9));
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and onFinish once the activity is gone.
        if (myCount != null) {
            myCount.cancel();
        }
    }
}
