/*
 * Parses the "json" extra with Gson and either fills the invoice fields through set or, when the
 * type is neither 1 nor 2, hides lay_info and shows tv_none instead.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.FaPiaoBean;
import com.telmevia.qipei.utils.Tools;

/**
 * The invoice details of a parts order, read from the order passed as "json" by MyPJOrder. Type 1
 * is a plain invoice (普票); type 2 (专票) also shows the registered address, phone and bank.
 */
public class KaiPiao1 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kai_piao1);
        ((TextView) findViewById(R.id.tv_title)).setText("开票信息");
        findViewById(R.id.lay_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Gson returns null for a null extra, so a missing "json" extra reaches the check below as
        // an empty type.
        FaPiaoBean bean = new Gson().fromJson(getIntent().getStringExtra("json"), FaPiaoBean.class);
        String type = bean == null ? "" : Tools.NullToString(bean.getInvoiceType());
        // Returning here leaves every invoice field untouched, so the bean is never dereferenced
        // when it is null.
        if (!type.equals("1") && !type.equals("2")) {
            findViewById(R.id.lay_info).setVisibility(View.GONE);
            findViewById(R.id.tv_none).setVisibility(View.VISIBLE);
            return;
        }
        // Only lay1's visibility depends on the type. All fields below are filled for both types.
        findViewById(R.id.lay1).setVisibility(type.equals("2") ? View.VISIBLE : View.GONE);
        set(R.id.tv_type, type.equals("2") ? "专票" : "普票");
        set(R.id.tv1, bean.getInvoiceCompany());
        set(R.id.tv2, bean.getInvoiceTax());
        set(R.id.tv3, bean.getInvoiceCompanyAddress());
        set(R.id.tv4, bean.getInvoicePhone());
        set(R.id.tv5, bean.getInvoiceBank());
        set(R.id.tv6, bean.getInvoiceBankNo());
        set(R.id.tv_name, bean.getInvoiceUsername());
        set(R.id.tv_phone, bean.getInvoiceMobile());
        set(R.id.tv_address, bean.getInvoiceAddress());
    }

    /**
     * Routes every value through Tools.NullToString before setText, the same way the other screens
     * here treat server values.
     */
    void set(int id, String text) {
        ((TextView) findViewById(id)).setText(Tools.NullToString(text));
    }
}
