/*
 * Lets the user add a new address, or edit or delete an existing one; the intent extra from, when
 * equal to 1, selects edit mode. In edit mode, onCreate parses the passed JSON into
 * userAddressBean, fills the form and shows the delete button. The region is chosen in
 * SelectProvince, whose returned indices onActivityResult resolves against the app's province tree
 * into the province, city and region fields. On save, the form is checked and then the add or
 * modify request posts those fields with the isOpen default flag. A successful add, modify or
 * delete sets RESULT_OK and closes the screen.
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

import com.fynn.switcher.Switch;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.UserAddressBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.regist.SelectProvince;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.MyDialogOnClick;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

public class AddAddress extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ed_name)
    EditText edName;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.ed_adress)
    EditText ed_adress;
    @BindView(R.id.iv_open)
    ImageView iv_open;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.btn2)
    Button btn2;
    @BindView(R.id.switch1)
    Switch switch1;
    /**
     * Holds the default-address state drawn by iv_open. Saving sends isDefault "1" when it is true
     * and "0" otherwise.
     */
    boolean isOpen = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);

        // Any value other than 1, including a missing extra (read as 0), opens an empty add form.
        if (getIntent().getIntExtra("from", 0)==1) {
            tvTitle.setText("修改地址");
            // If the JSON is missing or malformed, or a getter below returns null, the exception
            // is only logged. The remaining steps, including showing btn2, are then skipped.
            try {
                userAddressBean = new Gson().fromJson(getIntent().getStringExtra("json"), new TypeToken<UserAddressBean>() {}.getType());
                edName.setText(userAddressBean.getUsername());
                edPhone.setText(userAddressBean.getMobile());
                ed_adress.setText(userAddressBean.getDetailAddress());
                // Only the exact string "1" counts as default; anything else shows the toggle as
                // off and leaves isOpen false.
                if (userAddressBean.getIsDefault().equals("1")) {
                    isOpen = true;
                    iv_open.setImageResource(R.mipmap.icon_open1);
                } else {
                    iv_open.setImageResource(R.mipmap.btn_close13x);
                }
                // The save requests send these fields, so an edit that never reopens the picker
                // resubmits the stored province, city and district.
                province = userAddressBean.getProvince();
                provinceCode = userAddressBean.getProvinceAdcode();
                city = userAddressBean.getCity();
                region = userAddressBean.getDistrict();
                tvCity.setText(province + city + region);

                btn2.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            btn2.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
            tvTitle.setText("添加新地址");
        }
    }

    @OnClick({R.id.lay_back, R.id.btn, R.id.btn2, R.id.tv_city, R.id.iv_open})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext())) return;

        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn:
                // The fields are checked in order, and the first empty one stops the save with its
                // own toast.
                if (edName.getText().toString().equals("")) {
                    showToast("请输入收货人");
                    return;
                }
                if (edPhone.getText().toString().equals("")) {
                    showToast("请输入收货人电话");
                    return;
                }
                if (tvCity.getText().toString().equals("")) {
                    showToast("请选择地区");
                    return;
                }
                if (ed_adress.getText().toString().equals("")) {
                    showToast("请输入详细地址");
                    return;
                }

                // The same from extra as in onCreate chooses modify, which needs userAddressBean's
                // id, or add.
                if (getIntent().getIntExtra("from", 0)==1) {
                    userAddress_modify();
                } else {
                    userAddress_add();
                }

                break;
            case R.id.btn2:
                // Deletion runs only after the user confirms in the dialog; cancelling does
                // nothing.
                ShowDialog("提示", "确定删除？", new MyDialogOnClick() {
                    @Override
                    public void sureOnClick(View v) {
                        userAddress_del();
                    }

                    @Override
                    public void cancleOnClick(View v) {

                    }
                });
                break;
            case R.id.iv_open:
                // Only the local state and the icon change here; the server receives the new value
                // on the next save.
                isOpen = !isOpen;
                if (isOpen) {
                    iv_open.setImageResource(R.mipmap.icon_open1);
                } else {
                    iv_open.setImageResource(R.mipmap.btn_close13x);
                }
                break;
            case R.id.tv_city:
                // Request code 1 is what onActivityResult matches. userType and from are passed
                // through for SelectProvince.
                Intent intent = new Intent(getApplicationContext(), SelectProvince.class);
                intent.putExtra("userType", 1);
                intent.putExtra("from", 4);
                startActivityForResult(intent, 1);
                break;
        }
    }

    void userAddress_add() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("username", edName.getText().toString());
        params.put("mobile", edPhone.getText().toString());
        params.put("province", province);
        params.put("city", city);
        params.put("district", region);
        // isDefault starts as "0" and is overwritten with "1" when the toggle is on, so the key is
        // always sent.
        params.put("isDefault", "0");
        if (isOpen) {
            params.put("isDefault", "1");
        }
        params.put("detailAddress", ed_adress.getText().toString());
        // The failure and error callbacks only close the progress dialog (onFailure also shows the
        // message), so the form stays open for another attempt.
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.partsapp.example/app/user/userAddress/add", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("修改成功");
                        Intent it = new Intent();
                        // The result intent is empty; RESULT_OK alone tells the caller that the
                        // request succeeded.
                        setResult(RESULT_OK, it);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }
        });
    }

    void userAddress_modify() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        // The id comes from the address parsed in onCreate; this method is reached only when from
        // is 1.
        params.put("id", userAddressBean.getId());
        params.put("username", edName.getText().toString());
        params.put("mobile", edPhone.getText().toString());
        params.put("isDefault", "0");
        if (isOpen) {
            params.put("isDefault", "1");
        }
        params.put("province", province);
        params.put("city", city);
        params.put("district", region);
        params.put("detailAddress", ed_adress.getText().toString());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.partsapp.example/app/user/userAddress/modify", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("修改成功");
                        Intent it = new Intent();
                        setResult(RESULT_OK, it);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }
        });
    }

    void userAddress_del() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        // Sends only the token and the id of the address loaded in edit mode; btn2, which starts
        // this, is hidden in add mode.
        params.put("id", userAddressBean.getId());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.partsapp.example/app/user/userAddress/del", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("删除成功");
                        Intent it = new Intent();
                        setResult(RESULT_OK, it);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Region state shared by onCreate, the picker result and the save requests. The strings start
     * empty and hold names, not codes, when sent.
     */
    UserAddressBean userAddressBean;
    String province = "";
    String provinceCode = "";
    String cityCode = "";
    String city = "";
    String region = "";
    String regionCode = "";
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only RESULT_OK with request code 1, so a cancelled picker leaves the previous
        // region in place.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1://选地址
                        // The picker returns positions, not names. They are looked up in
                        // MyApplication's province list, whose order has to match the list
                        // SelectProvince showed.
                        int provinceIndex = data.getIntExtra("provinceIndex", 0);
                        int cityIndex = data.getIntExtra("cityIndex", 0);
                        int regionIndex = data.getIntExtra("regionIndex", 0);

                        // For example, provinceIndex 2 with cityIndex 0 takes the third province
                        // and its first city. An index past the end of a list throws
                        // IndexOutOfBoundsException.
                        province = MyApplication.getInstance().getMyProvinceList().get(provinceIndex).getName();
                        city = MyApplication.getInstance().getMyProvinceList().get(provinceIndex).getChildren().get(cityIndex).getName();

                        // regionIndex -1 means no district was chosen. In that case region is
                        // cleared and the label shows only province and city.
                        if (regionIndex != -1) {
                            // regionIndex indexes the children of the chosen city, one level below
                            // cityIndex.
                            region = MyApplication.getInstance().getMyProvinceList().get(provinceIndex).getChildren().get(cityIndex).getChildren().get(regionIndex).getName();
                            tvCity.setText(province + city + region);
                        } else {
                            region = "";
                            tvCity.setText(province + city);
                        }
                        break;
                }
                break;
        }
    }
}
