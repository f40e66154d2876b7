/*
 * Presents identity choices and starts the matching business authentication screen. Each of the
 * five option rows sets selectType to a code from 1 to 5. It then launches BusinessAuth1 for codes
 * 1 to 4 or BusinessAuth2 for code 5, passing that code plus the "token" extra this activity
 * received. This screen stays underneath, so coming back lets the user choose again; only the back
 * bar finishes it.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.utils.ButtonUtils;

/**
 * 类描述：选择身份
 */
public class SelectIdentity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay_wympj)
    LinearLayout layWympj;
    @BindView(R.id.lay_wympj2)
    LinearLayout layWympj2;
    @BindView(R.id.lay_wymc)
    LinearLayout layWymc;
    @BindView(R.id.lay_wymc2)
    LinearLayout layWymc2;
    @BindView(R.id.lay_wsjs)
    LinearLayout layWsjs;


    /**
     * The last chosen identity code: 0 until a row is tapped, then 1 for lay_wympj, 2 for
     * lay_wympj2, 3 for lay_wymc, 4 for lay_wymc2 and 5 for lay_wsjs.
     */
    int selectType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_identity);
        ButterKnife.bind(this);
        tvTitle.setText("请选择您的身份");
    }

    @OnClick({R.id.lay_back, R.id.lay_wympj, R.id.lay_wympj2, R.id.lay_wymc, R.id.lay_wymc2, R.id.lay_wsjs})
    public void onViewClicked(View view) {
        // One handler serves all six clickable views; a rapid repeat tap on the same id is dropped
        // before the switch runs.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;

            case R.id.lay_wympj:
                selectType = 1;
                Intent intent = new Intent(activity, BusinessAuth1.class);
                intent.putExtra("selectType", selectType);
                // The token is forwarded unchanged; if this activity received none, getStringExtra
                // yields null and that null is passed on.
                intent.putExtra("token", getIntent().getStringExtra("token"));
                startActivity(intent);
                break;

            case R.id.lay_wympj2:
                selectType = 2;
                Intent intent1 = new Intent(activity, BusinessAuth1.class);
                intent1.putExtra("selectType", selectType);
                intent1.putExtra("token", getIntent().getStringExtra("token"));
                startActivity(intent1);
                break;

            case R.id.lay_wymc:
                selectType = 3;
                Intent intent2 = new Intent(activity, BusinessAuth1.class);
                intent2.putExtra("selectType", selectType);
                intent2.putExtra("token", getIntent().getStringExtra("token"));
                startActivity(intent2);
                break;

            case R.id.lay_wymc2:
                selectType = 4;
                Intent intent3 = new Intent(activity, BusinessAuth1.class);
                intent3.putExtra("selectType", selectType);
                intent3.putExtra("token", getIntent().getStringExtra("token"));
                startActivity(intent3);
                break;

            case R.id.lay_wsjs:
                selectType = 5;
                // Only the lay_wsjs option goes to BusinessAuth2; the other four share
                // BusinessAuth1 and differ only in the selectType they send.
                Intent intent4 = new Intent(activity, BusinessAuth2.class);
                intent4.putExtra("selectType", selectType);
                intent4.putExtra("token", getIntent().getStringExtra("token"));
                startActivity(intent4);
                break;

        }

    }
}
