/*
 * Runs the phone-number registration screen. One click handler checks the phone, code and password
 * fields and the agreement checkbox, then either requests an SMS code or posts the registration.
 * The same handler also opens two web pages and starts WeChat authorisation. onCreate creates the
 * WeChat API object that LoginWx later uses. A successful SMS request starts a 60-second MyCount
 * that disables the send label and shows the remaining seconds, and onDestroy cancels it. A
 * successful registration passes the returned token to SelectIdentity and closes this screen.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.ui.activity.MyWebView;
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

public class RegistOne extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
    @BindView(R.id.lay_phone)
    LinearLayout layPhone;
    @BindView(R.id.lay_wx)
    LinearLayout layWx;

    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_pass)
    TextView tvPass;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Agreement checkbox state. It starts unchecked, is toggled by iv_check, and must be true
     * before the btn branch calls register.
     */
    boolean ischeck = false;

    /**
     * Running countdown. It is null until the first successful SMS request and is replaced after
     * each later success.
     */
    MyCount myCount;

    /**
     * Set by regToWx during onCreate. LoginWx relies on it already being set.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_one);
        ButterKnife.bind(this);

        regToWx();

    }

    @OnClick({R.id.tv_regist, R.id.lay_wx, R.id.lay_back, R.id.btn, R.id.tv1, R.id.tv2, R.id.tv_send, R.id.iv_check})
    public void onViewClicked(View view) {
        // If ButtonUtils reports a fast repeat click for this id, the click is ignored before any
        // branch runs.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext()))
            return;

        Intent i;
        switch (view.getId()) {
            // Both the tv_regist label and the back layout simply close this screen.
            case R.id.tv_regist:
                finish();
                break;
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_send:
                // Only an empty field is rejected here. Any other text goes to sendRegisterSmsCode
                // as typed.
                if (ed1.getText().toString().equals("")) {
                    showToast("请输入手机号");
                    return;
                }

                sendRegisterSmsCode();
                break;
            case R.id.btn:
                // Checks run in order: phone, code, password, then agreement. The first one that
                // fails shows its toast and returns, so register runs only when all four pass.
                if (ed1.getText().toString().equals("")) {
                    showToast("请输入手机号");
                    return;
                }
                if (ed2.getText().toString().equals("")) {
                    showToast("请输入验证码");
                    return;
                }
                if (ed3.getText().toString().equals("")) {
                    showToast("请输入密码");
                    return;
                }

                if (!ischeck) {
                    showToast("请先同意隐私政策和用户协议");
                    return;
                }

                register();
                break;
            case R.id.iv_check:
                // The flag and the icon change together, so the picture always matches ischeck.
                if (ischeck) {
                    ischeck = false;
                    iv_check.setImageResource(R.mipmap.icon_uncheck);
                } else {
                    ischeck = true;
                    iv_check.setImageResource(R.mipmap.icon_check1);
                }
                break;
            case R.id.tv1:
                i = new Intent(getApplicationContext(), MyWebView.class);
                // The extra "type" is 1 for this link and 2 for tv2. It is the only thing that
                // tells MyWebView which of the two links was tapped.
                i.putExtra("type", 1);
                startActivity(i);
                break;
            case R.id.tv2:
                i = new Intent(getApplicationContext(), MyWebView.class);
                i.putExtra("type", 2);
                startActivity(i);
                break;

            case R.id.lay_wx:
                LoginWx();
                break;
        }
    }

    private void regToWx() {

        // Creates the API bound to this activity, then registers the app id. LoginWx's requests
        // depend on this object existing.
        System.out.println(">>>regToWxregToWx");
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        //将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

    }

    private void LoginWx() {

        // Without the client installed, no request is sent and nothing is saved. The user is told
        // to use phone login instead.
        if (!api.isWXAppInstalled()) {
            showToast("您还未安装微信客户端,请使用手机登录");
            //提醒用户没有安装微信
            return;
        }

        // Saves "source" as 0 in shared preferences before the request is sent, so the value is
        // stored even if authorisation does not complete.
        MySharedPreference.save("source", 0, RegistOne.this);

        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo requests access to the user's profile. The state string is returned
        // unchanged with WeChat's response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops further onTick calls from updating this activity's views
        // after it is destroyed.
        super.onDestroy();
        if (myCount != null) {
            myCount.cancel();
        }
    }

    void register() {
        // Each of the three callbacks dismisses the dialog first, so it closes whether the request
        // succeeds, fails or errors.
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        // Phone, password and code are sent as typed. sendRegisterSmsCode, by contrast, encrypts
        // the number.
        params.put("mobile", ed1.getText().toString());
        params.put("password", ed3.getText().toString());
        params.put("code", ed2.getText().toString());

        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/user/user/register",
                params, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String body) {
                        dismissProgressDialog();
                        try {
                            JSONObject obj = new JSONObject(body);

                            // A code of 0 means success; any other code shows the server's msg.
                            // Malformed JSON or a missing key throws into the catch below, which
                            // only prints the trace, so no toast appears.
                            if (obj.getInt("code") != 0) {
                                String msg = obj.getString("msg");

                                showToast(Tools.NullToString(msg));
                            } else {
                                showToast("注册成功");

                                JSONObject data = obj.getJSONObject("data");
                                // The token is read from data.Authorization and handed to
                                // SelectIdentity as the "token" extra. finish() then removes this
                                // screen, so Back does not return to the form.
                                String token = data.getString("Authorization");

                                Intent i = new Intent(getApplicationContext(), SelectIdentity.class);
                                i.putExtra("token", token);
                                startActivity(i);
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String err) {
                        dismissProgressDialog();
                    }
                });
    }

    private void sendRegisterSmsCode() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        // EncryptUtil.key is prepended to the number and the whole string is encrypted. The
        // request therefore carries neither the plain number nor the key.
        params.put("mobile", EncryptUtil.encryption(EncryptUtil.key + ed1.getText().toString()));

        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/sms/smsCode/sendRegisterSmsCode",
                params, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String body) {
                        dismissProgressDialog();
                        try {
                            JSONObject obj = new JSONObject(body);

                            if (obj.getInt("code") != 0) {
                                String msg = obj.getString("msg");

                                showToast(Tools.NullToString(msg));
                            } else {
                                // Any timer still running is cancelled first, so two timers never
                                // write to tvSend at the same time.
                                if (myCount != null)
                                    myCount.cancel();
                                showToast("验证码已发送");

                                // 倒计时60s
                                myCount = new MyCount(60000, 1000);
                                // With 60000 ms total and a 1000 ms interval, onTick fires about
                                // once a second and onFinish fires after one minute.
                                myCount.start();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String err) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Countdown that locks the send label while a code is outstanding. As an inner class it writes
     * directly to the activity's tvSend and uses the activity field for colours.
     */
    private class MyCount extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
         *                          until the countdown is done and {@link #onFinish()} is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The null check skips all updates when tvSend is not set.
            if (tvSend != null) {
                // Finishing restores the original label, re-enables it and sets its normal colour,
                // so a new code can be requested.
                tvSend.setText("获取验证码");
                tvSend.setEnabled(true);
                tvSend.setTextColor(ContextCompat.getColor(activity, R.color.tv_zi));
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tvSend != null) {
                // Integer division drops the fraction. For example, 45,999 ms left shows 45s, and
                // 999 ms shows 0s just before onFinish.
                tvSend.setText("重新获取" + millisUntilFinished / 1000 + "s");
                // Disabling the label keeps taps off tv_send, so a second SMS request cannot be
                // made until the countdown ends.
                tvSend.setEnabled(false);
                tvSend.setTextColor(ContextCompat.getColor(activity, R.color.tv_9));
            }
        }
    }
}
