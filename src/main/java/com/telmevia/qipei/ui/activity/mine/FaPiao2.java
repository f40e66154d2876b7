/*
 * Lets the user pick one of two invoice forms, fill in a name and a number, choose a mailing
 * address, and hands the result back to the calling activity. onCreate shows the type 0 form and
 * prefills ed1 and ed0 from UserInfoMgr. Taps on lay_zp and lay_pp switch type and which of
 * layFapiao1 or layFapiao2 is visible. MyAddress returns the address to onActivityResult as JSON;
 * it is kept in userAddressBean and shown in three text views. Pressing btn checks the fields for
 * the current type and the address, then returns them with RESULT_OK.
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
import com.telmevia.qipei.bean.UserAddressBean;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;

/**
 * 发票申请
 */
public class FaPiao2 extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.lay_zp)
    LinearLayout layZp;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.lay_pp)
    LinearLayout layPp;
    @BindView(R.id.ed0)
    EditText ed0;
    @BindView(R.id.lay_fapiao1)
    LinearLayout layFapiao1;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.lay_fapiao2)
    LinearLayout layFapiao2;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.lay_add)
    LinearLayout layAdd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.lay_address)
    LinearLayout layAddress;
    @BindView(R.id.btn)
    Button btn;

    /**
     * Null until MyAddress returns an address; sent back serialized as the "address" extra.
     */
    UserAddressBean userAddressBean;
    @BindView(R.id.ed3)
    EditText ed3;
    /**
     * 0 selects the lay_zp form, which checks and returns ed0 and ed3; 1 selects the lay_pp form,
     * which uses ed1 and ed2. No other value is ever assigned.
     */
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_piao2);
        ButterKnife.bind(this);
        tvTitle.setText("申请开票");
        // The "fee" extra goes through Tools.getFee before display; if the extra is missing,
        // getStringExtra yields null and that null is what Tools.getFee receives.
        if (getIntent() != null) {
            tvFee.setText(Tools.getFee(getIntent().getStringExtra("fee")));
        }
        // Same state as the lay_zp branch below, so the screen opens consistent with type; the two
        // places must stay in sync.
        type = 0;
        iv1.setImageResource(R.mipmap.icon_check1);
        iv2.setImageResource(R.mipmap.icon_uncheck);
        layFapiao1.setVisibility(View.VISIBLE);
        layFapiao2.setVisibility(View.GONE);
        // ed1 is what type 1 submits as the name and ed0 is what type 0 submits, so either form
        // starts out filled from the stored user data.
        ed1.setText(UserInfoMgr.getSimpleBean().getCompanyName());
        ed0.setText(UserInfoMgr.getSimpleBean().getLegalPersonName());
    }

    @OnClick({R.id.lay_back, R.id.lay_zp, R.id.lay_pp, R.id.lay_add, R.id.lay_address, R.id.btn})
    public void onViewClicked(View view) {
        // Drops the tap whenever ButtonUtils.isFastDoubleClick returns true for this view's id, on
        // top of the binding's own debouncing.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            // Each switch sets type and swaps both icons and both panels, so exactly one panel and
            // one checked icon show at a time.
            case R.id.lay_zp:
                type = 0;
                iv1.setImageResource(R.mipmap.icon_check1);
                iv2.setImageResource(R.mipmap.icon_uncheck);
                layFapiao1.setVisibility(View.VISIBLE);
                layFapiao2.setVisibility(View.GONE);
                break;
            case R.id.lay_pp:
                type = 1;
                iv2.setImageResource(R.mipmap.icon_check1);
                iv1.setImageResource(R.mipmap.icon_uncheck);
                layFapiao1.setVisibility(View.GONE);
                layFapiao2.setVisibility(View.VISIBLE);
                break;
            // Both the add row and the filled address row open MyAddress under request code 1,
            // which onActivityResult matches.
            case R.id.lay_add:
            case R.id.lay_address:
                Intent intent = new Intent(getApplicationContext(), MyAddress.class);
                intent.putExtra("from", 1);
                // startActivityIfNeeded starts MyAddress only if a different activity would handle
                // the intent; otherwise it returns false and nothing is launched.
                startActivityIfNeeded(intent, 1);
                break;
            case R.id.btn:
                // Stops at the first empty field, shows a toast and keeps the screen open; only
                // emptiness is checked, so spaces pass. For example, type 1 with ed1 "A" and ed2
                // "" shows the ed2 prompt.
                if (type == 1) {
                    if (ed1.getText().toString().equals("")) {
                        showToast("请输入单位名称");
                        return;
                    }
                    if (ed2.getText().toString().equals("")) {
                        showToast("请输入纳税人识别号");
                        return;
                    }
                } else {
                    if (ed0.getText().toString().equals("")) {
                        showToast("请输入姓名");
                        return;
                    }
                    if (ed3.getText().toString().equals("")) {
                        showToast("请输入身份证号");
                        return;
                    }
                }
                // The address counts as chosen by tvName's text, which only onActivityResult sets.
                if (tvName.getText().toString().equals("")) {
                    showToast("请选择地址");
                    return;
                }
                // Carries type plus "name" and "no" from whichever pair was checked; for example,
                // type 0 sends ed0 as name and ed3 as no.
                Intent i = new Intent();
                i.putExtra("type", type);
                if (type == 1) {
                    i.putExtra("name", ed1.getText().toString());
                    i.putExtra("no", ed2.getText().toString());
                } else {
                    i.putExtra("name", ed0.getText().toString());
                    i.putExtra("no", ed3.getText().toString());
                }
                // The address travels as a JSON string, so the receiver has to parse it back into
                // the same bean shape.
                i.putExtra("address", new Gson().toJson(userAddressBean));
                setResult(RESULT_OK, i);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; request code 1 is the one used to start MyAddress above.
        if (resultCode == -1 && requestCode == 1) {
            try {
                // Gson returns null for a null string, and the getter below then throws into the
                // catch.
                userAddressBean = new Gson().fromJson(data.getStringExtra("json"), new TypeToken<UserAddressBean>() {
                }.getType());
                tvName.setText(userAddressBean.getUsername());
                tvPhone.setText(userAddressBean.getMobile());
                // The four parts are joined with no separator.
                tvAddress.setText(userAddressBean.getProvince() + userAddressBean.getCity() + userAddressBean.getDistrict() + userAddressBean.getDetailAddress());
            } catch (Exception e) {
                // Any failure, including a null data intent, is only logged; text views not yet
                // updated keep their previous values.
                e.printStackTrace();
            }
        }
    }
}
