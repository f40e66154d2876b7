/*
 * Collects a registration deposit and then signs the user in. On start it shows the deposit fee
 * fetched from the server. When the user taps pay, it creates an order for the chosen method and
 * hands the server's reply to the Alipay, WeChat or UnionPay flow. Success from any of these sends
 * handler message 2. Message 2 fetches the user's profile, message 0 logs into the chat service,
 * and message 1 saves the session and opens the main screen. The profile is shared through the
 * simpleBean field, and the token is shared through Authorization.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.telmevia.qipei.alipay.HYAlipayUtil;
import com.telmevia.qipei.alipay.HYAlipayUtilCallBack;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.SimpleBean;
import com.telmevia.qipei.bean.UserInfoBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.db.DemoDBManager;
import com.telmevia.qipei.db.DemoHelper;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.unionpay.UPPayAssistEx;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RegistPay extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
@BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.iv_yinl)
    ImageView ivYinl;
    @BindView(R.id.lay_yinl)
    LinearLayout layYinl;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.lay_zhifubao)
    LinearLayout layZhifubao;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.lay_wx)
    LinearLayout layWx;

    /**
     * Stays -1 until the user taps one of the three method rows, and the pay button refuses to
     * create an order while it is -1. The number is sent unchanged as the order's payType
     * parameter and chooses the branch taken on the order response.
     */
    int payType = -1;//支付方式  1 -支付宝  2-微信  3 -银联

    /**
     * Filled in onCreate from the "token" intent extra. It is sent with the order and user-info
     * requests, and it becomes the stored session token in handler message 1.
     */
    String Authorization="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_pay);
        ButterKnife.bind(this);
        tvTitle.setText("支付");
        // depositFee_get reads the token from the intent itself, so starting it before
        // Authorization is assigned on the next line still sends the token.
        depositFee_get();

        Authorization=getIntent().getStringExtra("token");
    }

    @OnClick({R.id.lay_back, R.id.lay_zhifubao, R.id.lay_yinl, R.id.lay_wx, R.id.btn})
    public void onViewClicked(View view) {

        // Taps flagged by ButtonUtils.isFastDoubleClick are ignored for every bound view, the pay
        // button included.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext()))
            return;
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_zhifubao:
                // Every row first clears all three check marks, so only the row just tapped shows
                // as checked and it matches payType.
                setnomal();
                payType=1;
                ivZhifubao.setImageResource(R.mipmap.icon_check);
                break;
            case R.id.lay_yinl:
                setnomal();
                payType=3;
                ivYinl.setImageResource(R.mipmap.icon_check);
                break;
            case R.id.lay_wx:
                setnomal();
                payType=2;
                ivWx.setImageResource(R.mipmap.icon_check);
                break;
            case R.id.btn:
                if (payType == -1) {
                    showToast("请选择支付方式");
                    return;
                }
                depositOrder_create();
                break;
        }
    }

    void setnomal() {
        ivZhifubao.setImageResource(R.mipmap.icon_uncheck);
        ivYinl.setImageResource(R.mipmap.icon_uncheck);
        ivWx.setImageResource(R.mipmap.icon_uncheck);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A "wxPay" preference equal to "1" is taken as a finished WeChat payment when the screen
        // comes back to the front. The flag is reset to "" before message 2 is sent, so the login
        // chain starts once per flag and later resumes skip it.
        String wxPay = MySharedPreference.get("wxPay", "", getApplicationContext());
        if (wxPay.equals("1")) {
            MySharedPreference.save("wxPay", "", getApplicationContext());

            handler.sendEmptyMessage(2);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /*************************************************
         * 处理银联手机支付控件返回的支付结果
         ************************************************/
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            if (data == null) {
                return;
            }

            /*
             * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
             */
            String str = data.getExtras().getString("pay_result");
            // A success takes the same path as the Alipay and WeChat successes: message 2, which
            // starts the profile fetch and login chain.
            if (str.equalsIgnoreCase("success")) {
                handler.sendEmptyMessage(2);

            } else if (str.equalsIgnoreCase("fail")) {
                showToast("支付失败");

            } else if (str.equalsIgnoreCase("cancel")) {
                showToast("用户取消了支付");
            }
        }
    }

    /**
     * tn and mode come from the order response's data.tn and data.type. The plugin is started with
     * this activity as its host.
     */
    public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {

        UPPayAssistEx.startPay(this, null, null, tn, mode);
    }

    /**
     * Posts the token and the selected payType. A response code of 0 means the order exists, and
     * its data object carries what the chosen payment SDK needs. The progress dialog is dismissed
     * before any SDK is launched.
     */
    void depositOrder_create() {
        String url = "https://www.api-host.example/app/deposit/depositOrder/create";
        Map<String, String> params = new HashMap<>();
        params.put("token", Authorization);
        params.put("payType", payType + "");
        showProgressDialog();
        MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject o = new JSONObject(response);
                    // With a nonzero code the server's msg is shown and no payment flow starts.
                    if (o.getInt("code") != 0) {
                        String msg = o.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                    else
                    {
                        JSONObject data=o.getJSONObject("data");
                        // The branch is chosen from payType at the time the response arrives: 1
                        // runs Alipay, 3 runs UnionPay, and any other value runs WeChat.
                        if(payType==1)
                        {
                            // The data.param string goes to HYAlipayUtil. Only its paySuccess
                            // callback moves on to message 2, while paySuccess just shows a toast.
                            String param = o.getJSONObject("data").getString("param");
                            HYAlipayUtil aliPayUtil = new HYAlipayUtil(activity);
                            aliPayUtil.NewhYAlipay(param, new HYAlipayUtilCallBack() {
                                @Override
                                public void paySuccess() {
                                 handler.sendEmptyMessage(2);
                                }

                                @Override
                                public void payFailure() {
                                    showToast("支付失败");
                                }
                            });

                        }
                        else if (payType==3)
                        {
                            // The UnionPay plugin's result comes back through onActivityResult,
                            // not through this callback.
                            String tn=data.getString("tn");
                            String type=data.getString("type");
                            doStartUnionPayPlugin(activity,tn,type);
                        }
                        else
                        {
                            // The whole response text is passed to Tools.app_wxpay. Completion is
                            // then detected through the "wxPay" flag checked in onResume.
                            Tools.app_wxpay(response,activity);
                        }
                    }
                } catch (Exception e) {
                    // Missing keys or malformed JSON are only printed. The dialog is already gone
                    // and the user sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }
        });
    }

    String orderNo="";
    /**
     * Posts the token and orderNo. A zero code is treated like a completed payment and starts the
     * same message-2 chain. Any other code shows the server's msg.
     */
    void depositOrder_notifyTest() {
        String url = "https://www.api-host.example/app/deposit/depositOrder/notifyTest";
        Map<String, String> params = new HashMap<>();
        params.put("token", getIntent().getStringExtra("token"));
        params.put("orderNo", orderNo+"");
        showProgressDialog();
        MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject o = new JSONObject(response);
                    if (o.getInt("code") != 0) {
                        String msg = o.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                    else
                    {
                        handler.sendEmptyMessage(2);
                        }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Shows the deposit amount. The reply is parsed into SimpleBean, and on code 0 its data is
     * formatted by Tools.getFee into tvFee. Any other code shows the msg instead.
     */
    void depositFee_get() {
        String url = "https://www.api-host.example/app/deposit/depositFee/get";
        Map<String, String> params = new HashMap<>();
        params.put("token", getIntent().getStringExtra("token"));
        showProgressDialog();
        MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    SimpleBean simpleBean=new Gson().fromJson(response,SimpleBean.class);
                    if (simpleBean.getCode() == 0) {
                        tvFee.setText(Tools.getFee(simpleBean.getData()));

                    } else {
                        showToast(Tools.NullToString(simpleBean.getMsg()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Created with no Looper argument, so it runs on the thread that built the activity, the main
     * thread. Network and chat callbacks post here so that screen changes happen on that thread.
     * Stages run in the order 2, then 0, then 1, and each stage sends the next.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The token, the user type as a string and the full profile are stored in
                    // UserInfoMgr before any screen is opened, so the next activity can read them.
                    UserInfoMgr.setToken(Authorization);
                    UserInfoMgr.setUserType(simpleBean.getType()+"");
                    UserInfoMgr.setSimpleBean(simpleBean);
                    // A user type of 5 opens JSMainActivty and every other type opens
                    // MainActivity. finish() removes the pay screen so back does not return to it.
                    if(simpleBean.getType()== 5)
                    {
                        Intent intent = new Intent(getApplicationContext(), JSMainActivty.class);
                        startActivity(intent);
                        finish();
                    }
                    else {
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
                case 0:

                    // Relies on simpleBean having been set by user_info before user_info sent
                    // message 0.
                    Login_HX();
                    break;
                case 2:

                    user_info();
                    break;
            }
        }
    };

    /**
     * Logs into the EMClient chat service with the username "user_" plus the profile id. A missing
     * network connection stops it before login with a toast. Every early exit dismisses the
     * progress dialog so the screen is not left blocked.
     */
    void Login_HX() {

        if (!EaseCommonUtils.isNetWorkConnected(this)) {
            dismissProgressDialog();
            ToastUtils.show(R.string.network_isnot_available);
            return;
        }
        final String currentUsername = "user_" + simpleBean.getId();
        final String currentPassword = "HX_PASSWORD_PLACEHOLDER";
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
        // The local chat database is closed, and the helper and the application nickname are
        // switched to the new username, before login starts.
        DemoDBManager.getInstance().closeDB();
        DemoHelper.getInstance().setCurrentUserName(currentUsername);
        MyApplication.currentUserNick = currentUsername;
        EMClient.getInstance().login(currentUsername, currentPassword, new EMCallBack() {
            @Override
            public void onSuccess() {
                dismissProgressDialog();
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                try {
                    // A failed push-nickname update is only logged and does not stop the login.
                    if (!EMClient.getInstance().pushManager().updatePushNickname(
                            MyApplication.currentUserNick.trim())) {
                        Log.e("LoginActivity", "update current user nick fail");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // onSuccess is not assumed to run on the main thread, so navigation is posted as
                // message 1 instead of being done here. The hxUserId save and profile request
                // below run right after the post is queued.
                handler.sendEmptyMessage(1);

                MySharedPreference.save("hxUserId", MyApplication.currentUserNick.trim(), getApplicationContext());
                // get user's info
                DemoHelper.getInstance().getUserProfileManager().asyncGetCurrentUserInfo();

            }

            @Override
            public void onError(final int code, final String message) {
                XLog.d("login: onError: " + code);
                // The error toast must run on the UI thread, so it goes through runOnUiThread. In
                // this case no handler message is sent and the user stays on the pay screen.
                runOnUiThread(new Runnable() {
                    public void run() {
                        dismissProgressDialog();
                        ToastUtils.show(getString(R.string.Login_failed) + message);
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    /**
     * Null until user_info gets a code-0 reply. Messages 0 and 1 read it, so they must not run
     * before that reply.
     */
    UserInfoBean simpleBean;

    /**
     * Fetches the logged-in user's profile with the token. This request does not open a progress
     * dialog. Its failure paths dismiss the dialog, while success leaves it to be dismissed by
     * Login_HX.
     */
    void user_info() {
        String url = "https://www.api-host.example/app/user/user/info";
        Map<String, String> params = new HashMap<>();
        params.put("token", Authorization);
        MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject o = new JSONObject(response);
                    if (o.getInt("code") != 0) {
                        String msg = o.getString("msg");
                        showToast(Tools.NullToString(msg));
                        dismissProgressDialog();
                    } else {
                        // The data field is taken as a string and then parsed by Gson into
                        // UserInfoBean.
                        String data = o.getString("data");
                        simpleBean = new Gson().fromJson(data, UserInfoBean.class);
                        // Chat login first (message 0); its success sends message 1.
                        handler.sendEmptyMessage(0);

                    }
                } catch (Exception e) {
                    // A parse failure ends the chain here: no chat login is tried and the user
                    // stays on the pay screen.
                    e.printStackTrace();
                    dismissProgressDialog();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }
        });
    }
}
