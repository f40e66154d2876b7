/*
 * A menu screen: onViewClicked filters repeat taps with ButtonUtils, then finishes on the back row
 * or starts the screen matching one of the five rows. MarketTools_ViewBinding attaches this single
 * handler to all six views, so the switch on view id is what tells them apart.
 */
package com.telmevia.qipei.ui.activity.mine;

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
 * 营销工具: the marketing tools a shop can buy and the ones it bought.
 */
public class MarketTools extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_tools);
        ButterKnife.bind(this);
        tvTitle.setText("营销工具");
    }

    @OnClick({R.id.lay_back, R.id.lay1, R.id.lay2, R.id.lay3, R.id.lay4, R.id.lay5})
    public void onViewClicked(View view) {
        // A tap that ButtonUtils counts as a fast double click for this id is dropped before the
        // switch.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        // An id not listed falls through without action, and only the six bound views reach here.
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay1:
                // Each row opens its screen with no extras.
                startActivity(new Intent(getApplicationContext(), MyBuySYTJ.class));
                break;
            case R.id.lay2:
                startActivity(new Intent(getApplicationContext(), MyXGSPTJ.class));
                break;
            case R.id.lay3:
                startActivity(new Intent(getApplicationContext(), BuyXGSPTJActivity.class));
                break;
            case R.id.lay4:
                startActivity(new Intent(getApplicationContext(), BuyXSTJActivity.class));
                break;
            case R.id.lay5:
                startActivity(new Intent(getApplicationContext(), MyBanner.class));
                break;
        }
    }
}
