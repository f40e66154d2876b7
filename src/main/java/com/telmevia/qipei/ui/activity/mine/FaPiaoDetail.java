/*
 * Shows, read-only, the invoice stored on a car order that arrives as JSON in the "json" extra.
 * onCreate parses it into MyBuyCarOrderBean and initView fills the views; the only action is back.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.MyBuyCarOrderBean;
import com.telmevia.qipei.utils.ButtonUtils;

/**
 * 车发票
 */
public class FaPiaoDetail extends BaseActivity {


    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_fapiao)
    TextView tvFapiao;
    @BindView(R.id.lay_fapiao)
    LinearLayout layFapiao;
    @BindView(R.id.ed1)
    TextView ed1;
    @BindView(R.id.ed2)
    TextView ed2;
    @BindView(R.id.ed3)
    TextView ed3;
    @BindView(R.id.ed4)
    TextView ed4;
    @BindView(R.id.ed5)
    TextView ed5;
    @BindView(R.id.ed6)
    TextView ed6;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.lay3)
    LinearLayout lay3;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.lay_address)
    LinearLayout layAddress;
    @BindView(R.id.ed_xingm)
    TextView edXingm;
    @BindView(R.id.ed_sfz)
    TextView edSfz;

    /**
     * Set once in onCreate from the launch extra and read only by initView.
     */
    MyBuyCarOrderBean myBuyCarOrderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_piao_detail);
        ButterKnife.bind(this);
        // Any failure while parsing or filling the views is printed, and the screen keeps whatever
        // it has shown so far.
        try {
            String str = getIntent().getStringExtra("json");
            myBuyCarOrderBean = new Gson().fromJson(str, new TypeToken<MyBuyCarOrderBean>() {
            }.getType());
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initView() {
        // invoiceType codes are 1-based: 1 is VAT, 2 personal, 3 company, each matching
        // FaPiaoCar's picker index code - 1. Any other code leaves the label and visibility
        // unchanged, but the fields below are still filled.
        String type = myBuyCarOrderBean.getInvoiceType();
        if (type.equals("3")) {
            tvFapiao.setText("机动车专用发票（企业)");
            lay3.setVisibility(View.GONE);
            lay1.setVisibility(View.GONE);
            lay2.setVisibility(View.VISIBLE);
        } else if (type.equals("2")) {
            tvFapiao.setText("机动车专用发票（个人)");
            lay3.setVisibility(View.VISIBLE);
            lay1.setVisibility(View.GONE);
            lay2.setVisibility(View.GONE);
        } else if (type.equals("1")) {
            tvFapiao.setText("增值税发票");
            lay3.setVisibility(View.GONE);
            lay1.setVisibility(View.VISIBLE);
            lay2.setVisibility(View.VISIBLE);
        }
        ed1.setText(myBuyCarOrderBean.getInvoiceCompany());
        ed2.setText(myBuyCarOrderBean.getInvoiceTax());
        ed3.setText(myBuyCarOrderBean.getInvoiceCompanyAddress());
        ed4.setText(myBuyCarOrderBean.getInvoicePhone());
        ed5.setText(myBuyCarOrderBean.getInvoiceBank());
        ed6.setText(myBuyCarOrderBean.getInvoiceBankNo());
        // A personal invoice stores the name in invoiceCompany and the ID number in invoiceTax, so
        // both field sets read the same values and visibility decides which one is seen.
        edXingm.setText(myBuyCarOrderBean.getInvoiceCompany());
        edSfz.setText(myBuyCarOrderBean.getInvoiceTax());

        tvName.setText(myBuyCarOrderBean.getInvoiceUsername());
        tvPhone.setText(myBuyCarOrderBean.getInvoiceMobile());
        tvAddress.setText(myBuyCarOrderBean.getInvoiceAddress());

    }


    @OnClick(R.id.lay_back)
    public void onViewClicked() {
        // A rapid repeat tap is ignored rather than finishing twice.
        if (ButtonUtils.isFastDoubleClick(getApplicationContext())) {
            return;
        }
        finish();
    }


}
