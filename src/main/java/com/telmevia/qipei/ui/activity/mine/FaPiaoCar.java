/*
 * Collects invoice details for a car order and either hands them back to the caller as an activity
 * result or uploads them straight to the server. onCreate reads the launch extras and prefills
 * company fields from UserInfoMgr. The invoice-type picker sets the shared field type and toggles
 * three field groups. The address rows start MyAddress with request code 1, and onActivityResult
 * copies the chosen address into the name, phone and address views. Submit validates the fields
 * required for the current type, then either calls car_carOrder_setInvoice (when from is 1 and
 * orderType is 2) or finishes with RESULT_OK carrying the invoice extras.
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

import cn.qqtheme.framework.picker.SinglePicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.UserAddressBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 车发票
 */
public class FaPiaoCar extends BaseActivity {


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
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.ed5)
    EditText ed5;
    @BindView(R.id.ed6)
    EditText ed6;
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
    @BindView(R.id.lay_add)
    LinearLayout layAdd;
    @BindView(R.id.lay_address)
    LinearLayout layAddress;
    @BindView(R.id.ed_xingm)
    EditText edXingm;
    @BindView(R.id.ed_sfz)
    EditText edSfz;
    /**
     * Last address returned by MyAddress; only its username, mobile and joined address text are
     * used, copied into the three address views.
     */
    UserAddressBean userAddressBean;
    /**
     * Launch extra "from"; a value of 1, together with orderType equal to 2, makes submit upload
     * the invoice instead of returning it to the caller.
     */
    int from = 0;
    /**
     * Launch extra "type", read in onCreate; it is separate from the field type, which holds the
     * picker choice.
     */
    int orderType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_piao_car);
        ButterKnife.bind(this);
        tvTitle.setText("申请开票");

        // Both default to 0 when the extra is absent, which routes submit to the return-result
        // path.
        from = getIntent().getIntExtra("from", 0);
        orderType = getIntent().getIntExtra("type", 0);
        // Company name, registered address and phone are prefilled from the stored user profile,
        // so for a VAT invoice the user usually only has to add the tax number and bank details.
        ed1.setText(UserInfoMgr.getSimpleBean().getCompanyName());
        // The registered address is the four company address parts joined with no separator.
        ed3.setText(UserInfoMgr.getSimpleBean().getCompanyAddrProvince()
                + UserInfoMgr.getSimpleBean().getCompanyAddrCity()
                + UserInfoMgr.getSimpleBean().getCompanyAddrDistrict()
                + UserInfoMgr.getSimpleBean().getCompanyAddrDetail());
        ed4.setText(UserInfoMgr.getSimpleBean().getLegalPersonMobile());


    }

    /**
     * Picker labels; the chosen index is stored in type, and type + 1 is the invoiceType code sent
     * to the server, so reordering this array changes the codes.
     */
    String[] typeArr = {"增值税发票", "机动车专用发票（个人）", "机动车专用发票（企业)"};
    /**
     * Selected invoice type index: 0 needs all company and bank fields, 1 needs name and ID
     * number, 2 needs company name and tax number only. It stays 0 if the picker is never opened.
     */
    int type = 0;

    @OnClick({R.id.lay_back, R.id.lay_fapiao, R.id.lay_add, R.id.lay_address, R.id.btn})
    public void onViewClicked(View view) {
        // Returns early when ButtonUtils reports a rapid repeat click on the same view id, so
        // submit cannot fire twice.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn:
                // Types 0 and 2 both require unit name and taxpayer number; only type 0 also
                // requires registered address, phone, bank and account. Type 1 requires name and
                // ID number instead.
                if (type == 0 || type == 2) {
                    if (ed1.getText().toString().equals("")) {
                        showToast("请输入单位名称");
                        return;
                    } else if (ed2.getText().toString().equals("")) {
                        showToast("请输入纳税人识别号");
                        return;
                    } else if (type == 0) {
                        if (ed3.getText().toString().equals("")) {
                            showToast("请输入注册地址");
                            return;
                        } else if (ed4.getText().toString().equals("")) {
                            showToast("请输入注册电话");
                            return;
                        } else if (ed5.getText().toString().equals("")) {
                            showToast("请输入开户银行");
                            return;
                        } else if (ed6.getText().toString().equals("")) {
                            showToast("请输入银行账号");
                            return;
                        }
                    }


                } else {
                    if (edXingm.getText().toString().equals("")) {
                        showToast("请输入姓名");
                        return;
                    } else if (edSfz.getText().toString().equals("")) {
                        showToast("请输入身份证号");
                        return;
                    }
                }
                // An empty name view means no address has been returned from MyAddress yet.
                if (tvName.getText().toString().equals("")) {
                    showToast("请选择收货地址");
                    return;
                }

                // Example: picker index 2 gives invoiceType "3", so the upload sends only the
                // taxpayer number and unit name from the company fields.
                if(from==1&&orderType==2){
                    invoiceType=""+(type+1);
                    car_carOrder_setInvoice();
                    return;
                }

                Intent intent = new Intent();

                // Every company field is sent whatever the type; the caller receives the type
                // extra to tell which ones apply.
                intent.putExtra("invoiceCompany", ed1.getText().toString());
                intent.putExtra("invoiceTax", ed2.getText().toString());
                intent.putExtra("invoiceCompanyAddress", ed3.getText().toString());
                intent.putExtra("invoicePhone", ed4.getText().toString());
                intent.putExtra("invoiceBank", ed5.getText().toString());
                intent.putExtra("invoiceBankNo", ed6.getText().toString());
                // For the personal type the same keys are written again, and putExtra replaces the
                // earlier value, so invoiceCompany carries the name and invoiceTax the ID number.
                if (type == 1) {
                    intent.putExtra("invoiceCompany", edXingm.getText().toString());
                    intent.putExtra("invoiceTax", edSfz.getText().toString());
                }
                intent.putExtra("invoiceUsername", tvName.getText().toString());
                intent.putExtra("invoiceMobile", tvPhone.getText().toString());
                intent.putExtra("invoiceAddress", tvAddress.getText().toString());
                // Here "type" is the 0-based picker index, not the 1-based code used by the
                // upload.
                intent.putExtra("type", type);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_fapiao:
                initPicker(typeArr, "发票抬头", new SinglePicker.OnItemPickListener<String>() {
                    @Override
                    public void onItemPicked(int index, String item) {
                        // Index 0 shows lay1 and lay2, index 1 shows only lay3, index 2 shows only
                        // lay2. FaPiaoDetail applies the same pattern for codes 1, 2 and 3.
                        type = index;
                        tvFapiao.setText(item);
                        if (index == 2) {
                            lay3.setVisibility(View.GONE);
                            lay1.setVisibility(View.GONE);
                            lay2.setVisibility(View.VISIBLE);
                        } else if (index == 1) {
                            lay3.setVisibility(View.VISIBLE);
                            lay1.setVisibility(View.GONE);
                            lay2.setVisibility(View.GONE);
                        } else {
                            lay3.setVisibility(View.GONE);
                            lay1.setVisibility(View.VISIBLE);
                            lay2.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
            case R.id.lay_add:
            case R.id.lay_address:
                // Both the add row and the address row open MyAddress with from 1. Request code 1
                // is the value onActivityResult checks.
                Intent intent2 = new Intent(getApplicationContext(), MyAddress.class);
                intent2.putExtra("from", 1);
                startActivityIfNeeded(intent2, 1);
                break;
        }
    }

    //选择框
    private void initPicker(String[] items, String title, SinglePicker.OnItemPickListener<String> onItemPickListener) {
        // Builds a new picker on each call. It always opens at index 0 whatever type currently is,
        // cannot be dismissed by touching outside, and does not wrap around at the ends.
        SinglePicker picker = new SinglePicker(this, items);
        picker.setCanceledOnTouchOutside(false);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTitleText(title);
        picker.setTextColor(getResources().getColor(R.color.tv_3));
        picker.setTopLineColor(getResources().getColor(R.color.tv_3));
        picker.setLineSpaceMultiplier(3.0f);
        picker.setCancelTextColor(getResources().getColor(R.color.tv_9));
        picker.setSubmitTextColor(getResources().getColor(R.color.tv_zi));
        picker.setDividerVisible(false);
        picker.setOnItemPickListener(onItemPickListener);
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the address request is handled. data is read inside the try, so a
        // missing intent or unparsable JSON is printed and ignored.
        if ((resultCode == RESULT_OK) && (requestCode == 1)) {
            try {
                String str = data.getStringExtra("json");
                userAddressBean = new Gson().fromJson(str, new TypeToken<UserAddressBean>() {
                }.getType());
                tvName.setText(userAddressBean.getUsername());
                tvPhone.setText(userAddressBean.getMobile());
                // Province, city, district and detail are joined with no separator; this text is
                // later sent or returned as invoiceAddress.
                tvAddress.setText(userAddressBean.getProvince() + userAddressBean.getCity() + userAddressBean.getDistrict() + userAddressBean.getDetailAddress());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Code "1" to "3", set from type + 1 just before the upload.
     */
    String invoiceType = "";
    /**
     * Posts the session token, the order id from the launch extra "id", only the fields belonging
     * to invoiceType, and the delivery name, phone and address. For any other invoiceType value,
     * no company or personal fields are sent.
     */
    void car_carOrder_setInvoice() {
        HashMap<String, String> params = new HashMap<>();

        params.put("token", UserInfoMgr.getToken());
        params.put("id", getIntent().getStringExtra("id"));
        params.put("invoiceType", "" + invoiceType);
        if (invoiceType.equals("1")) {
            params.put("invoiceCompany", "" + ed1.getText().toString());
            params.put("invoiceCompanyAddress", "" + ed3.getText().toString());
            params.put("invoiceTax", "" + ed2.getText().toString());
            params.put("invoicePhone", "" + ed4.getText().toString());
            params.put("invoiceBankNo", "" + ed6.getText().toString());
            params.put("invoiceBank", "" + ed5.getText().toString());

        } else if (invoiceType.equals("2")) {
            params.put("invoiceTax", "" + edSfz.getText().toString());
            params.put("invoiceCompany", "" + edXingm.getText().toString());


        } else if (invoiceType.equals("3")) {
            params.put("invoiceTax", "" + ed2.getText().toString());
            params.put("invoiceCompany", "" + ed1.getText().toString());

        }
        params.put("invoiceUsername", ""+tvName.getText().toString());
        params.put("invoiceMobile", "" + tvPhone.getText().toString());
        params.put("invoiceAddress", "" + tvAddress.getText().toString());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car/carOrder/setInvoice", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Code 0 marks success: UserInfoMgr.setInvoice("1") records it, and the
                    // activity finishes with RESULT_OK and an empty intent, so the caller gets no
                    // invoice extras on this path. Any other code shows the server msg.
                    if (code == 0) {
                       UserInfoMgr.setInvoice("1");
                        showToast("设置成功");
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();

                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String s) {
                // Unlike onFailure, this path shows no toast to the user.
                dismissProgressDialog();
            }
        });
    }
}
