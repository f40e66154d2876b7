/*
 * Collects the invoice details and email needed before a VIP purchase, then hands them to the
 * payment screen. onCreate reads the price item from the "json" extra. Tapping lay1 opens FaPiao2
 * for an invoice choice, and its result fills the four invoice fields and the label in tv1.
 * Tapping btn checks the email and that choice, then starts VIPPayActivity with everything
 * gathered. When payment returns RESULT_OK, the cached user is marked VIP and this screen finishes
 * with RESULT_OK for its own caller.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.ProfitToolPriceBean;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;

public class VIPInputInfo extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Parsed from the "json" extra in onCreate; it supplies the id and fee passed on to FaPiao2
     * and VIPPayActivity.
     */
    ProfitToolPriceBean profitToolPriceBean;

    /**
     * Only the request-2 result in onActivityResult fills these four fields. btn refuses to
     * continue while tv1, which is set in that same step, is empty.
     */
    String invoiceType="";  //1个人  2公司
    String invoiceCompany=""; //发票抬头名称
    String invoiceTax=""; // 公司税号
    String address="";  //地址


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vipinput_info);
        // Binding must follow setContentView, because it looks up the views in the layout just
        // set.
        ButterKnife.bind(this);
        tvTitle.setText("填写信息");
        try {
            profitToolPriceBean = new Gson().fromJson(getIntent().getStringExtra("json"), new TypeToken<ProfitToolPriceBean>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.lay_back,R.id.lay1, R.id.btn})
    public void onViewClicked(View view) {
        // The guard is keyed by the view id, so quick repeat taps on the same control are dropped.
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay1:
                Intent intent1 = new Intent(getApplicationContext(), FaPiao2.class);
                intent1.putExtra("fee",profitToolPriceBean.getFee());
                // Request code 2 marks this as the invoice result when it comes back to
                // onActivityResult.
                startActivityForResult(intent1, 2);
                break;
            case R.id.btn:
                if (ed1.getText().toString().equals("")) {
                    showToast("请输入邮箱");
                    return;
                }
                // tv1 only gets text when an invoice result comes back, so this check makes the
                // invoice step required before payment.
                if (tv1.getText().toString().equals("")) {
                    showToast("请选择发票");
                    return;
                }
                Intent intent = new Intent(getApplicationContext(), VIPPayActivity.class);
                intent.putExtra("profitToolId", profitToolPriceBean.getId());
                intent.putExtra("fee", profitToolPriceBean.getFee());
                intent.putExtra("invoiceType",invoiceType);
                intent.putExtra("invoiceCompany",invoiceCompany);
                intent.putExtra("invoiceTax",invoiceTax);
                intent.putExtra("address",address);
                intent.putExtra("type", "vip");
                intent.putExtra("invoiceEmail", ed1.getText().toString());
                // Request code 1 routes the payment outcome back to onActivityResult.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, leaves all state as it was.
        if (RESULT_OK == resultCode) {
            if (requestCode == 1) {
                // Marks the cached user as VIP locally once payment reports success, then passes
                // RESULT_OK up to this screen's caller.
                UserInfoMgr.getSimpleBean().setIsVip(1);
                setResult(RESULT_OK, new Intent());
                finish();
            } else if (requestCode == 2) {
                // The returned index is shifted by one to get the stored code. Type 0, or a
                // missing extra, gives "1" and the label 个人; type 1 gives "2" and the label 公司.
                invoiceType = "" + (data.getIntExtra("type", 0)+1);
                invoiceCompany = data.getStringExtra("name");
                invoiceTax = data.getStringExtra("no");
                address = data.getStringExtra("address");
                tv1.setText("个人");
                if (invoiceType.equals("2"))
                    tv1.setText("公司");
            }
        }
    }
}
