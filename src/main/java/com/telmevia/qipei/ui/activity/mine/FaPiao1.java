/*
 * Invoice request screen. onCreate prefills the company fields from the cached user profile; when
 * the caller passes invoice extras, it switches to the passed type and overwrites the fields with
 * those values. Tapping the two type rows toggles type/invoiceType between 2, which shows lay1 and
 * requires four more fields, and 1, which hides it. The address rows open MyAddress for a result
 * that fills the recipient labels. On submit, from selects the path: 1 hands all values back to
 * the caller, and 2 posts them to the server via carPartOrder_setInvoice and finishes when the
 * response code is 0.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.FaPiaoBean;
import com.telmevia.qipei.bean.UserAddressBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

public class FaPiao1 extends BaseActivity {


    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.lay_zp)
    LinearLayout layZp;
    @BindView(R.id.lay_pp)
    LinearLayout layPp;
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
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.lay_add)
    LinearLayout layAdd;
    @BindView(R.id.lay_address)
    LinearLayout layAddress;
    @BindView(R.id.lay1)
    LinearLayout lay1;

    /**
     * Numeric form of the selected invoice type, defaulting to 2 to match invoiceType's default
     * "2". Validation reads this field while the request reads invoiceType, so every place that
     * changes one also changes the other.
     */
    int type = 2;

    /**
     * Set only from the MyAddress result and used to fill the recipient labels.
     */
    UserAddressBean userAddressBean;

    FaPiaoBean faPiaoBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_piao1);
        ButterKnife.bind(this);
        tvTitle.setText("申请开票");

        // Read before the try block, so the submit path is known even when prefilling fails. With
        // neither 1 nor 2, the submit button validates the fields and then takes no further
        // action.
        from = getIntent().getIntExtra("from",0);
        try {
            // Profile prefill comes first; when invoice extras are present, the block below
            // replaces these values.
            ed1.setText(UserInfoMgr.getSimpleBean().getCompanyName());
            // The address is the four profile parts joined with no separator: province + city +
            // district + detail.
            ed3.setText(UserInfoMgr.getSimpleBean().getCompanyAddrProvince()+UserInfoMgr.getSimpleBean().getCompanyAddrCity()+UserInfoMgr.getSimpleBean().getCompanyAddrDistrict()+UserInfoMgr.getSimpleBean().getCompanyAddrDetail());
            ed4.setText(UserInfoMgr.getSimpleBean().getLegalPersonMobile());

            // If this extra is absent, getStringExtra gives null and equals throws, so the catch
            // below leaves only the profile prefill. A non-numeric value throws in parseInt at the
            // same point.
            String temp  = getIntent().getStringExtra("invoiceType");
            if(!temp.equals("")) {
                type = Integer.parseInt(temp);
                // Any value other than 1 takes the branch that shows lay1.
                if(type ==1){
                    lay1.setVisibility(View.GONE);
                    iv2.setImageResource(R.mipmap.icon_check1);
                    iv1.setImageResource(R.mipmap.icon_uncheck);
                }else {
                    lay1.setVisibility(View.VISIBLE);
                    iv1.setImageResource(R.mipmap.icon_check1);
                    iv2.setImageResource(R.mipmap.icon_uncheck);
                }
                // Keeps the string in step with type so the request sends the same choice.
                invoiceType = temp;

                ed1.setText(getIntent().getStringExtra("invoiceCompany"));
                ed2.setText(getIntent().getStringExtra("invoiceTax"));
                ed3.setText(getIntent().getStringExtra("invoiceCompanyAddress"));
                ed4.setText(getIntent().getStringExtra("invoicePhone"));
                ed5.setText(getIntent().getStringExtra("invoiceBank"));
                ed6.setText(getIntent().getStringExtra("invoiceBankNo"));
                tvName.setText(getIntent().getStringExtra("invoiceUsername"));
                tvPhone.setText(getIntent().getStringExtra("invoiceMobile"));
                tvAddress.setText(getIntent().getStringExtra("invoiceAddress"));
                // Passed invoice data includes a recipient, so the address card replaces the add
                // prompt.
                layAdd.setVisibility(View.GONE);
                layAddress.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    @OnClick({R.id.lay_back, R.id.lay_zp, R.id.lay_pp,R.id.lay_add,R.id.lay_address,R.id.btn})
    public void onViewClicked(View view) {
        // When ButtonUtils.isFastDoubleClick returns true for this view id, the click is dropped
        // before any branch runs.
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext())) {
            return;
        }

        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_zp:
                invoiceType = "2";
                type = 2;
                lay1.setVisibility(View.VISIBLE);
                iv1.setImageResource(R.mipmap.icon_check1);
                iv2.setImageResource(R.mipmap.icon_uncheck);
                break;
            case R.id.lay_pp:
                type = 1;
                invoiceType = "1";
                lay1.setVisibility(View.GONE);
                iv2.setImageResource(R.mipmap.icon_check1);
                iv1.setImageResource(R.mipmap.icon_uncheck);

                break;
            case R.id.btn:
                // Company name and tax id are required for both types; the other four fields are
                // required only when type is 2.
                if(ed1.getText().toString().equals("")){
                    showToast("请输入单位名称");
                    return;
                }
                if(ed2.getText().toString().equals("")){
                    showToast("请输入纳税人识别号");
                    return;
                }
                if(type ==2) {
                    if (ed3.getText().toString().equals("")) {
                        showToast("请输入注册地址");
                        return;
                    }
                    if (ed4.getText().toString().equals("")) {
                        showToast("请输入注册电话");
                        return;
                    }
                    if (ed5.getText().toString().equals("")) {
                        showToast("请输入开户银行");
                        return;
                    }
                    if (ed6.getText().toString().equals("")) {
                        showToast("请输入银行账号");
                        return;
                    }
                }

                // from == 1 hands the values back under the same extra names onCreate reads,
                // except that the type goes as the int extra "type" rather than the string
                // "invoiceType".
                if (from == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("invoiceCompany",ed1.getText().toString());
                    intent.putExtra("invoiceTax",ed2.getText().toString());
                    intent.putExtra("invoiceCompanyAddress",ed3.getText().toString());
                    intent.putExtra("invoicePhone",ed4.getText().toString());
                    intent.putExtra("invoiceBank",ed5.getText().toString());
                    intent.putExtra("invoiceBankNo",ed6.getText().toString());
                    intent.putExtra("invoiceUsername",tvName.getText().toString());
                    intent.putExtra("invoiceMobile",tvPhone.getText().toString());
                    intent.putExtra("invoiceAddress",tvAddress.getText().toString());
                    intent.putExtra("type",type);



                    setResult(RESULT_OK,intent);
                    finish();
                }else if(from ==2){
                    carPartOrder_setInvoice();
                }
                break;
            case R.id.lay_add:
            case R.id.lay_address:
                // Both rows open MyAddress with from=1 and request code 1, which onActivityResult
                // matches.
                Intent intent1 = new Intent(getApplicationContext(), MyAddress.class);
                intent1.putExtra("from",1);

                startActivityIfNeeded(intent1, 1);
                break;
        }
    }


    /**
     * String form of the type, sent to the server and cached through UserInfoMgr.setInvoice on
     * success.
     */
    String invoiceType = "2";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the labels as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: {
                    try {
                        // The visibility swap happens before parsing, so a missing or malformed
                        // JSON still shows the address card with its previous text.
                        layAdd.setVisibility(View.GONE);
                        layAddress.setVisibility(View.VISIBLE);
                        // MyAddress returns the chosen address as a JSON string in the extra
                        // "json".
                        userAddressBean = new Gson().fromJson(data.getStringExtra("json"), new TypeToken<UserAddressBean>() {
                        }.getType());

                        tvName.setText(userAddressBean.getUsername());
                        tvPhone.setText(userAddressBean.getMobile());
                        tvAddress.setText(userAddressBean.getProvince()+userAddressBean.getCity()+userAddressBean.getDistrict()+userAddressBean.getDetailAddress());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            }
        }
    }

    /**
     * Stays 0 unless the launching intent sets "from"; see onCreate.
     */
    int from = 0;

    /**
     * Posts the form for the order id passed in the extra "id". Its only caller is the submit
     * branch after validation, so company name and tax id are non-empty here.
     */
    void carPartOrder_setInvoice() {
        showProgressDialog();

        HashMap params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("carPartOrderId", getIntent().getStringExtra("id"));
        // The four company-detail fields are sent only for type "2"; for "1" they are left out
        // even if filled.
        params.put("invoiceType", ""+invoiceType);
        params.put("invoiceCompany", "" + ed1.getText().toString());
        params.put("invoiceTax", "" + ed2.getText().toString());
        if(invoiceType.equals("2")) {
            params.put("invoiceCompanyAddress", ed3.getText().toString());
            params.put("invoicePhone", ed4.getText().toString());
            params.put("invoiceBank", ed5.getText().toString());
            params.put("invoiceBankNo", ed6.getText().toString());

        }

        // Recipient fields are sent for both types, as whatever the labels currently show when no
        // address was picked or prefilled.
        params.put("invoiceUsername", "" + tvName.getText().toString());
        params.put("invoiceMobile", "" + tvPhone.getText().toString());
        params.put("invoiceAddress", "" + tvAddress.getText().toString());


        // Each of the three callbacks dismisses the progress dialog opened at the top, so every
        // outcome closes it.
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.partsshop.example/app/car/carPartOrder/setInvoice", params, new MyEasyHttpCallBack() {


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
                    // Code 0 is success: the chosen type is cached in UserInfoMgr and the screen
                    // returns RESULT_OK with an empty Intent. Any other code shows the server's
                    // msg and keeps the screen open.
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        UserInfoMgr.setInvoice(invoiceType);
                        showToast("设置成功");

                        Intent intent = new Intent();
                        setResult(RESULT_OK,intent);
                        finish();
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Only closes the dialog; no message is shown.
            @Override
            public void onError(String msg) {
                dismissProgressDialog();

            }
        });

    }
}
