/*
 * Shows one of three status panels, chosen by the int "type" extra, and sends taps to the login,
 * identity-selection, payment or business-auth screens, passing the "token" extra along. onCreate
 * binds the views before it touches them. It hides all three panels and then shows the chosen one.
 * onViewClicked first drops fast repeat taps through ButtonUtils and then switches on the view id.
 * Every branch except the one for btn clears the managed activities through MyActivityManager
 * before it starts the next screen.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.ui.activity.login.LoginActivity;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.MyActivityManager;

public class ApplyReview1 extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.tv_fail)
    TextView tvFail;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.lay3)
    LinearLayout lay3;

    //0 -> lay1, 1 -> lay2, 2 -> lay3
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_review1);
        ButterKnife.bind(this);
        tvTitle.setText("入驻申请");

        // A missing extra gives 0, so lay1 is the default. Because all panels are set GONE first,
        // a value outside 0–2, such as 3, leaves all three hidden.
        type = getIntent().getIntExtra("type", 0);
        lay1.setVisibility(View.GONE);
        lay2.setVisibility(View.GONE);
        lay3.setVisibility(View.GONE);
        switch (type) {
            case 0:
                lay1.setVisibility(View.VISIBLE);
                break;
            case 1:
                lay2.setVisibility(View.VISIBLE);
                break;
            case 2:
                lay3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * btn1 and btn2 have no fields in this class; only their clicks are bound.
     */
    @OnClick({R.id.lay_back, R.id.btn1, R.id.btn2, R.id.btn})
    public void onViewClicked(View view) {
        // If ButtonUtils reports a fast repeat tap for this view id, the tap is ignored before the
        // switch runs.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                MyActivityManager.getInstance().clearAllActivity();
                Intent intent = new Intent(getApplicationContext(), SelectIdentity.class);
                // The token from this screen's own intent is forwarded; if that extra is absent,
                // null is put.
                intent.putExtra("token", getIntent().getStringExtra("token"));
                startActivity(intent);
                break;
            case R.id.btn1:
                //返回登录页面
                MyActivityManager.getInstance().clearAllActivity();
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                break;
            case R.id.btn:
                // Unlike the other branches, this one does not clear the managed activities before
                // it starts RegistPay.
                Intent intent1 = new Intent(getApplicationContext(), RegistPay.class);
                intent1.putExtra("token", getIntent().getStringExtra("token"));
                startActivity(intent1);
                break;
            case R.id.btn2:
                MyActivityManager.getInstance().clearAllActivity();
                // selectType defaults to 0. Traced: 0 goes to SelectIdentity, 5 goes to
                // BusinessAuth2, and any other value, such as 3, goes to BusinessAuth1, with
                // selectType and token forwarded.
                if (getIntent().getIntExtra("selectType", 0) == 0) {
                    Intent intent2 = new Intent(getApplicationContext(), SelectIdentity.class);
                    intent2.putExtra("token", getIntent().getStringExtra("token"));
                    startActivity(intent2);
                } else {
                    if (getIntent().getIntExtra("selectType", 0) == 5) {
                        Intent intent3 = new Intent(activity, BusinessAuth2.class);
                        intent3.putExtra("selectType", getIntent().getIntExtra("selectType", 0));
                        intent3.putExtra("token", getIntent().getStringExtra("token"));
                        startActivity(intent3);
                        // The return skips the BusinessAuth1 start below, since the 5 case has no
                        // else of its own.
                        return;
                    }
                    Intent intent4 = new Intent(activity, BusinessAuth1.class);
                    intent4.putExtra("selectType", getIntent().getIntExtra("selectType", 0));
                    intent4.putExtra("token", getIntent().getStringExtra("token"));
                    startActivity(intent4);
                }
                break;
        }
    }
}
