/*
 * Shows a purchased tool's invoice purely from intent extras, with no request. onCreate binds the
 * views through ButterKnife and copies each extra into its TextView, and the back row finishes the
 * activity.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.utils.Tools;

/**
 * The invoice of a marketing-tool purchase, from the extras the purchase screens pass ("type" 1 is
 * a personal invoice, 2 a company one).
 */
public class LookFaPiao2 extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_tax)
    TextView tvTax;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_fee)
    TextView tvFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_fapiao2);
        // Binding must follow setContentView, because LookFaPiao2_ViewBinding looks the views up
        // in the window's decor view.
        ButterKnife.bind(this);
        tvTitle.setText("发票信息");
        // "2".equals tolerates a missing extra: anything but "2", null included, shows 个人.
        tvType.setText("2".equals(getIntent().getStringExtra("type")) ? "公司" : "个人");
        tvCompany.setText(Tools.NullToString(getIntent().getStringExtra("invoiceCompany")));
        tvTax.setText(Tools.NullToString(getIntent().getStringExtra("invoiceTax")));
        tvEmail.setText(Tools.NullToString(getIntent().getStringExtra("invoiceEmail")));
        tvName.setText(Tools.NullToString(getIntent().getStringExtra("invoiceUsername")));
        tvPhone.setText(Tools.NullToString(getIntent().getStringExtra("invoiceMobile")));
        tvAddress.setText(Tools.NullToString(getIntent().getStringExtra("invoiceAddress")));
        // The fee extra goes to Tools.getFee as it is, and the yuan sign is prepended to whatever
        // that returns.
        tvFee.setText("¥" + Tools.getFee(getIntent().getStringExtra("fee")));
    }

    /**
     * There is no ButtonUtils check here, so only the binding's debouncing listener filters repeat
     * taps.
     */
    @OnClick(R.id.lay_back)
    public void onViewClicked(View view) {
        finish();
    }
}
