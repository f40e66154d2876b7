/*
 * Resets a forgotten password: the user requests an SMS code for a phone number, then submits the
 * code with a new password typed twice. onViewClicked drops fast repeat clicks, then handles back,
 * sends the code once the number is filled, or requires all four fields and two matching passwords
 * before calling resetPassword. A successful code request starts a 60-second MyCount countdown
 * held in myCount. A newer request or onDestroy cancels that countdown. A successful reset toasts
 * and closes the screen.
 */
package com.telmevia.qipei.ui.activity.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.EncryptUtil;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

public class ForgetPass extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Null until the first successful code request; replaced on each later success and cancelled
     * in onDestroy.
     */
    MyCount myCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        // Binding has to follow setContentView, since the fields are filled from that layout.
        ButterKnife.bind(this);
        tvTitle.setText("忘记密码");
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
                if (ed1.getText().toString().equals("")) {
                    showToast("请输入手机号");
                    return;
                }
                sendResetSmsCode();
                break;
            case R.id.btn:
                // The checks return at the first failure; ed3 and ed4 share the same
                // empty-password toast.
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
                if (ed4.getText().toString().equals("")) {
                    showToast("请输入密码");
                    return;
                }
                // An exact string comparison, so a trailing space in only one box counts as a
                // mismatch.
                if (!ed4.getText().toString().equals(ed3.getText().toString())) {
                    showToast("两次输入的密码不一致");
                    return;
                }
                resetPassword();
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
     * 重置密码
     */
    void resetPassword() {

        // Each of the three callbacks dismisses this dialog, so every reported outcome closes it.
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        // Only ed3 is sent, since ed4 serves only as the confirmation checked in onViewClicked;
        // the mobile is sent as typed, while sendResetSmsCode encrypts it.
        map.put("mobile", ed1.getText().toString());
        map.put("password", ed3.getText().toString());
        map.put("code", ed2.getText().toString());

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.qpapp.example/app/user/user/resetPassword", map, new MyEasyHttpCallBack() {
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
                    // A non-zero code is a refusal whose msg is shown, with Tools.NullToString
                    // applied to a null value.
                    if (jsonObject.getInt("code") != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        // On success the screen closes without returning any data.
                        showToast("重置成功");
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
     * 发送修改密码的验证码
     */
    void sendResetSmsCode() {

        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        // The number is prefixed with EncryptUtil.key and encrypted before sending.
        map.put("mobile", EncryptUtil.encryption(EncryptUtil.key + ed1.getText().toString()));
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.qpapp.example/app/sms/smsCode/sendResetSmsCode", map, new MyEasyHttpCallBack() {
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
                        // The old timer is cancelled before a new one starts, so only one timer
                        // updates tvSend.
                        if (null != myCount) {
                            myCount.cancel();
                        }
                        showToast("验证码已发送");
                        // 60 * 1000 ms with 1000 ms ticks gives about one label update per second
                        // for a minute.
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
     * Each tick shows the seconds left and keeps tvSend disabled; finishing restores the label,
     * re-enables it and resets its color.
     */
    private class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The null check keeps a late callback from failing on a cleared view reference.
            if (null != tvSend) {
                tvSend.setText("发送验证码");
                tvSend.setEnabled(true);
                tvSend.setTextColor(ContextCompat.getColor(activity, R.color.tv_zi2));
            }
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            if (null != tvSend) {
                // Integer division truncates: 59,400 ms left shows as 59s.
                tvSend.setText("重新获取" + millisUntilFinished / 1000 + "s");
                tvSend.setEnabled(false);
                tvSend.setTextColor(ContextCompat.getColor(activity, R.color.tv_9));
            }
        }
    }
}
