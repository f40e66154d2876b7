/*
 * Lets a user request an SMS code for a phone number, then submit the number, the code and a
 * password together with a stored openid so the account is registered and bound. Clicks on the
 * back area, the send-code text and the submit button all reach onViewClicked. It drops fast
 * repeat clicks, checks that the needed fields are non-empty, then starts one of two asynchronous
 * POSTs. A successful code request starts a 60-second MyCount timer, kept in myCount, that
 * disables and relabels tvSend. A successful registration hands the returned Authorization token
 * to SelectIdentity and closes this screen.
 */
package com.telmevia.qipei.ui.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.telmevia.qipei.ui.activity.regist.SelectIdentity;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.EncryptUtil;
import com.telmevia.qipei.utils.MySharedPreference;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

public class BindPhone extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.btn)
    Button btn;

    /**
     * The running countdown, or null until the first successful code request; it is replaced on
     * each later success and cancelled in onDestroy.
     */
    MyCount myCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // Binding must follow setContentView because the views are looked up in the layout just
        // set; every @BindView field is null until this line runs.
        ButterKnife.bind(this);
        tvTitle.setText("绑定手机号");
    }

    @OnClick({R.id.lay_back, R.id.tv_send, R.id.btn})
    public void onViewClicked(View view) {
        // 防多次点击
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }

        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_send:
                // Only emptiness is checked here; the number's format is left to the server to
                // judge.
                if (ed1.getText().toString().equals("")) {
                    showToast("请输入手机号");
                    return;
                }
                sendRegisterSmsCode();
                break;
            case R.id.btn:
                // The checks run in field order and return at the first empty field, so each click
                // shows at most one toast.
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
                register();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消倒计时
        if (null != myCount) {
            myCount.cancel();
        }
    }

    /**
     * 注册并绑定手机号
     */
    void register() {
        // The dialog is dismissed in each of the three callbacks, so any outcome the callback
        // reports closes it.
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        // Phone, password and code go out as typed; unlike sendRegisterSmsCode, the mobile value
        // is not passed through EncryptUtil here.
        map.put("mobile", ed1.getText().toString());
        map.put("password", ed3.getText().toString());
        map.put("code", ed2.getText().toString());
        // The openid is read from shared preferences and defaults to an empty string when none was
        // saved.
        map.put("openid", MySharedPreference.get("openid", "", getApplicationContext()));

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.qpapp.example/app/user/user/register", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A non-zero code means the server refused the request; its msg is shown, with
                    // Tools.NullToString applied to a possibly null value.
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("绑定成功");
                        // The token comes from data.Authorization and is passed to SelectIdentity
                        // as the "token" extra; finish() then removes this screen from the back
                        // stack.
                        String token = jsonObject.getJSONObject("data").getString("Authorization");
                        Intent intent = new Intent(getApplicationContext(), SelectIdentity.class);
                        intent.putExtra("token", token);
                        startActivity(intent);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorStr) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 发送注册的验证码
     */
    private void sendRegisterSmsCode() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        // The typed number is prefixed with EncryptUtil.key and passed through
        // EncryptUtil.encryption before it is sent.
        map.put("mobile", EncryptUtil.encryption(EncryptUtil.key + ed1.getText().toString()));
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.qpapp.example/app/sms/smsCode/sendRegisterSmsCode", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        // Any earlier timer is cancelled first so that two timers never write to
                        // tvSend at once.
                        if (null != myCount) {
                            myCount.cancel();
                        }
                        showToast("验证码已发送");
                        // 60 * 1000 ms in total with a tick every 1000 ms gives roughly one label
                        // update per second for a minute.
                        myCount = new MyCount(60 * 1000, 1 * 1000);
                        myCount.start();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorStr) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Drives the resend label: each tick shows the seconds left and keeps tvSend disabled, and
     * finishing restores the label, re-enables it and switches its color back.
     */
    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The null check keeps a late callback from failing if the view reference has been
            // cleared.
            if (null != tvSend) {
                tvSend.setText("获取验证码");
                tvSend.setEnabled(true);
                tvSend.setTextColor(ContextCompat.getColor(activity, R.color.tv_zi));
            }
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            if (null != tvSend) {
                // Integer division truncates, so with 59,400 ms left the label shows 59s.
                tvSend.setText("重新获取" + millisUntilFinished / 1000 + "s");
                tvSend.setEnabled(false);
                tvSend.setTextColor(ContextCompat.getColor(activity, R.color.tv_9));
            }
        }
    }
}
