/*
 * Signs a user in with mobile number and password, then routes them by the account status the
 * server returns. A successful login runs an asynchronous chain. login posts the credentials and
 * keeps the token and type. goTo either opens a registration or review screen or calls user_info.
 * user_info loads the profile into simpleBean and posts message 0, the handler runs Login_HX for
 * the Hyphenate chat login, and its success posts message 1, which saves the profile and opens the
 * main screen. Authorization, type and simpleBean are the state these steps hand on, so each step
 * expects the one before it to have set them.
 */
package com.telmevia.qipei.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.tv_pass)
    TextView tvPass;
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
    @BindView(R.id.iv_check)
    ImageView iv_check;
    /**
     * Whether the agreement box is ticked; iv_check toggles it, and the password login is refused
     * while it is false.
     */
    boolean ischeck = false;

    private IWXAPI api;
    /**
     * Token from the login response, empty until a login succeeds. It is passed as the token extra
     * to each registration or review screen, posted to the profile request, and handed to
     * UserInfoMgr at message 1.
     */
    String Authorization = "";
    /**
     * Profile parsed by user_info, null until then; Login_HX and message 1 both dereference it, so
     * they must only run after user_info has succeeded.
     */
    UserInfoBean simpleBean;
    /**
     * Account type string from the login response, empty until a response carries one; a later
     * response without type leaves the earlier value in place. goTo and message 1 both branch on
     * it.
     */
    String type = "";

    /**
     * Created with no looper argument while the activity is built on the main thread, so both
     * messages are handled there. Message 0 comes from user_info and message 1 from the chat
     * login's success callback.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    Login_HX();
                    break;
                case 1:

                    // Persists the id, logo and legal-person name under fixed preference keys
                    // before the screen closes.
                    MySharedPreference.save("userId",simpleBean.getId(),activity);
                    MySharedPreference.save("logo",simpleBean.getCompanyLogo(),activity);
                    MySharedPreference.save("name",simpleBean.getLegalPersonName(),activity);

                    // The user type is set again here from the profile, replacing the value login
                    // stored from the response.
                    UserInfoMgr.setToken(Authorization);
                    UserInfoMgr.setUserType(simpleBean.getType()+"");
                    UserInfoMgr.setSimpleBean(simpleBean);
                    // The branch uses type from the login response, not the profile type set just
                    // above; for example "5" opens JSMainActivty and "2" opens MainActivity.
                    // Either way this screen finishes, so Back does not return to it.
                    if (type.equals("5")){
                        Intent intent = new Intent(getApplicationContext(), JSMainActivty.class);
                        startActivity(intent);
                        finish();
                    }else {
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);

        // Sets api, which LoginWx needs before lay_wx can send a request.
        regToWx();
    }

    @OnClick({R.id.tv_regist, R.id.lay_back, R.id.lay_wx, R.id.tv_pass, R.id.btn, R.id.lay_phone, R.id.tv1, R.id.tv2, R.id.iv_check})
    public void onViewClicked(View view) {

        // A click judged a fast repeat on the same view id is dropped before any branch runs.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }

        switch (view.getId()) {

            case R.id.iv_check:

                // Flips the flag and swaps the icon together, so the image always matches ischeck.
                if (ischeck) {
                    ischeck = false;
                    iv_check.setImageResource(R.mipmap.icon_uncheck);
                } else {
                    ischeck = true;
                    iv_check.setImageResource(R.mipmap.icon_check1);
                }

                break;

            // tv1 and tv2 open the same MyWebView and differ only in the type extra, 1 or 2.
            case R.id.tv1:
                Intent intent1 = new Intent(getApplicationContext(),MyWebView.class);
                intent1.putExtra("type",1);
                startActivity(intent1);
                break;

            case R.id.tv2:
                Intent intent2 = new Intent(getApplicationContext(),MyWebView.class);
                intent2.putExtra("type",2);
                startActivity(intent2);
                break;

            case R.id.tv_pass:
                Intent intent3 = new Intent(getApplicationContext(),ForgetPass.class);
                startActivity(intent3);
                break;

            // Opens phone-code login without finishing, so this screen stays below it in the back
            // stack.
            case R.id.lay_phone:
                Intent intent = new Intent(getApplicationContext(),PhoneLogin.class);
                startActivity(intent);
                break;

            case R.id.tv_regist:
                Intent intent11 = new Intent(getApplicationContext(), RegistOne.class);
                startActivity(intent11);
                break;

            case R.id.lay_back:
                finish();
                break;

            case R.id.btn:
                // Checks run in order and stop at the first failure: empty mobile, then empty
                // password, then the unticked agreement. Only text that is exactly empty is
                // rejected, so a field of spaces passes.
                if (ed1.getText().toString().equals("")){
                    showToast("请输入手机号");
                    return;
                }
                if (ed2.getText().toString().equals("")){
                    showToast("请输入密码");
                    return;
                }
                if (!ischeck){
                    showToast("请先同意隐私政策和用户协议");
                    return;
                }
                login();

                break;

            case R.id.lay_wx:

                LoginWx();

                break;

        }
    }

    
    /**
     * Creates the WeChat API object for this activity and registers the app id with it. It is
     * called once from onCreate.
     */
    private void regToWx() {

        System.out.println(">>>regToWxregToWx");
        // register the app with WeChat
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 登录微信
     */
    private void LoginWx() {
        // Without the WeChat client only a toast is shown. Otherwise source is saved as 1 and an
        // authorization request with scope snsapi_userinfo is sent; nothing in this activity
        // handles the reply.
        if (!api.isWXAppInstalled()) {
            showToast("您还未安装微信客户端,请使用手机登录");
        } else {
            MySharedPreference.save("source",1,LoginActivity.this);
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        }
    }


    /**
     * Posts mobile, password and push token to the login endpoint. On code 0 it stores type and
     * Authorization from data, then passes data.status to goTo; a non-zero code shows the server's
     * msg. Every callback dismisses the progress dialog before anything else.
     */
    void login(){

        showProgressDialog();

        // The push token comes from preferences and is an empty string when none was saved.
        String registToken = MySharedPreference.get("RegistToken","",activity);

        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", ed1.getText().toString());
        map.put("password", ed2.getText().toString());
        map.put("pushToken", registToken);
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
                        String msg = obj.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {

                        JSONObject data = obj.getJSONObject("data");

                        // The check is made on the raw response text; when type is read it is also
                        // stored in UserInfoMgr. This runs before goTo because goTo reads type.
                        if (result.contains("type")){

                            type = data.getString("type");
                            UserInfoMgr.setUserType(type);
                        }

                        Authorization = data.getString("Authorization");
                        // getString and getInt throw if data lacks Authorization or status; the
                        // catch below only prints the trace, so the user stays here with no
                        // message.
                        int status = data.getInt("status");
                        goTo(status);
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

    /**
     * Chooses the next step from the login status. 4 and 5 load the profile and go on to chat
     * login; 3 and 1 open ApplyReview1 with type 1 or 0; 2 opens RegistPay for type "2" or "4" and
     * otherwise loads the profile; 0 opens SelectIdentity. Any other status does nothing. Each
     * screen opened here gets Authorization as token, and this screen then finishes.
     */
    void goTo(int status){
        switch (status){
            case 5:
            case 4:

                user_info();

                break;

            case 3:
                Intent intent3 = new Intent(getApplicationContext(), ApplyReview1.class);
                intent3.putExtra("type",1);
                // selectType is added only when type is set. Integer.valueOf throws on non-numeric
                // text; goTo runs inside login's try block, so the exception is caught there and
                // no screen opens.
                if (!type.equals("")){
                    intent3.putExtra("selectType",Integer.valueOf(type));
                }

                intent3.putExtra("token",Authorization);
                startActivity(intent3);
                finish();
                break;
            case 2:
                // Example: status 2 with type "4" goes to RegistPay, while status 2 with type "1"
                // takes the same profile path as status 4.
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

    //---------------------------环信登录---------------------------

    /**
     * login
     *
     */
    void Login_HX() {
        // Each early return below dismisses the dialog and shows a toast, ending the chain on this
        // screen.
        if (!EaseCommonUtils.isNetWorkConnected(this)) {
            dismissProgressDialog();
            ToastUtils.show(R.string.network_isnot_available);
            return;
        }
        // The chat user name is user_ followed by the profile id; for example, id 37 gives
        // user_37.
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
        // currentUserNick is read back in onSuccess for the push nickname and the hxUserId
        // preference.
        MyApplication.currentUserNick = currentUsername;

        // call login method
        EMClient.getInstance().login(currentUsername, currentPassword, new EMCallBack() {

            @Override
            public void onSuccess() {
                // ** manually load all local groups and conversation
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();

                try {
                    // A false result or an exception is only logged; the login still goes on to
                    // message 1.
                    boolean updatenick = EMClient.getInstance().pushManager().updatePushNickname(
                            MyApplication.currentUserNick.trim());
                    if (!updatenick) {
                        Log.e("LoginActivity", "update current user nick fail");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Posted through the handler because this callback may run off the main thread, as
                // onError below shows by switching with runOnUiThread. A failed nickname update
                // does not keep the user here.
                handler.sendEmptyMessage(1);
                // These two steps run in this callback whenever message 1 happens to finish the
                // screen.
                MySharedPreference.save("hxUserId",MyApplication.currentUserNick.trim(),getApplicationContext());

                // get user's info
                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onError(final int code, final String message) {
                // Failure moves to the UI thread to dismiss the dialog and toast the SDK message
                // after the localized prefix; the user stays here and can try again.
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
     * On code 0, this parses data into simpleBean before sending message 0 (the chat login, which
     * sends message 1 on success), because the handler reads simpleBean.
     */
    void user_info(){

        HashMap<String, String> map = new HashMap<>();
        map.put("token",Authorization);
        // A new dialog is shown because login dismissed its own before goTo called this method.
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
                        String msg = obj.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        Gson gson = new Gson();
                        // Gson maps the data object text onto UserInfoBean; a parse failure lands
                        // in the catch, and no message is sent.
                        simpleBean = gson.fromJson(obj.getString("data"),UserInfoBean.class);

                        handler.sendEmptyMessage(0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any exception the chain stops here with the dialog dismissed and no
                    // toast.
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String errorMsg) {
                dismissProgressDialog();
            }
        });
    }
}
