package com.telmevia.qipei.ui.activity.login;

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
import com.telmevia.qipei.ui.activity.MyWebView;
import com.telmevia.qipei.utils.ButtonUtils;

public class PhoneLogin extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.tv_regist)
    TextView tvRegist;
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
    }

    @OnClick({R.id.lay_back,R.id.tv_send, R.id.tv_regist, R.id.btn, R.id.lay_wx, R.id.lay_phone, R.id.tv1, R.id.tv2})
    public void onViewClicked(View view) {

        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }

        // btn, tv_regist and lay_wx are listed in @OnClick but have no case, so taps on them do
        // nothing.
        switch (view.getId()) {

            case R.id.tv1:
            // Both open MyWebView without the type extra that LoginActivity passes.
            case R.id.tv2:
                Intent intent = new Intent(getApplicationContext(), MyWebView.class);
                startActivity(intent);
                break;

            case R.id.lay_phone:

                // Finishing returns to the screen that started this one.
                finish();

                break;


            case R.id.tv_send:
                // Cancelling first keeps two timers from writing to tvSend at once.
                if (myCount != null) {
                    myCount.cancel();
                }
                // This is a 60 s countdown with one tick per second.
                myCount = new MyCount(60000, 1000);
                myCount.start();//开启计时器

                break;

            case R.id.lay_back:
                finish();
                break;
        }
    }

    MyCount myCount;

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
            // Guards against a tick or finish arriving after tvSend is cleared. onDestroy also
            // cancels the timer.
            if (tvSend != null) {
                tvSend.setText("获取验证码");
                tvSend.setEnabled(true);
                tvSend.setTextColor(ContextCompat.getColor(activity, R.color.tv_zi));
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (tvSend != null) {
                // Integer division truncates, so 59400 ms left shows "重新获取59s".
                tvSend.setText("重新获取" + millisUntilFinished / 1000 + "s");
                // The button stays disabled for the whole countdown, and onFinish re-enables it.
                tvSend.setEnabled(false);
                tvSend.setTextColor(ContextCompat.getColor(activity, R.color.tv_9));
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCount != null) {
            myCount.cancel();
        }
    }
}
