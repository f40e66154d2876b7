/*
 * Screen where the user confirms a chosen car model and fills in an inquiry form, then posts it to
 * the server. onCreate reads the model from the launching intent's "json" extra into
 * carModelTwoBean and shows its image and name. The model can be changed through a picker opened
 * with request code 1, and the plate city through one opened with request code 2; onActivityResult
 * applies either reply. The submit button validates every field, and then carInquiry_add sends the
 * form and closes the screen if the server reports success.
 */
package com.telmevia.qipei.ui.activity;

import android.app.Activity;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.MyApplication;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.CarModelTwoBean;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.MyCityBean;
import com.telmevia.qipei.bean.MyProvince;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.home.SelectCarModelActivity;
import com.telmevia.qipei.ui.activity.regist.SelectProvince;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

//车型确认
public class FinishSelectCar extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.lay_car)
    LinearLayout layCar;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed2)
    EditText ed2;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.lay_city)
    LinearLayout layCity;
    @BindView(R.id.iv_check1)
    ImageView ivCheck1;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.iv_check2)
    ImageView ivCheck2;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.btn)
    Button btn;


    /**
     * Parsed model from the "json" extra. It stays null when the extra is missing or parses to
     * nothing, and then submit is refused with a prompt to pick a model.
     */
    CarModelTwoBean carModelTwoBean;
    /**
     * Option flag: 1 when lay1 is chosen (the default, matching the checked icon set in onCreate),
     * -1 when lay2 is chosen. Only 1 turns into isMortgage "1" on submit.
     */
    int check = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish_select_car);
        ButterKnife.bind(this);
        tvTitle.setText("选完车型");
        ivCheck1.setImageResource(R.mipmap.icon_check);
        if (getIntent() != null) {
            String json = getIntent().getStringExtra("json");
            if (json != null) {
                //主线程解析
                carModelTwoBean = new Gson().fromJson(json, new TypeToken<CarModelTwoBean>() {
                }.getType());
                if (carModelTwoBean != null) {
                    Glide.with(activity).load(carModelTwoBean.getImg()).into(iv1);
                    tv1.setText(carModelTwoBean.getC_timer_model_name());
                }
            }
        }
    }

    @OnClick({R.id.lay_back, R.id.tv_change, R.id.lay_car, R.id.lay_city, R.id.lay1, R.id.lay2, R.id.btn})
    public void onViewClicked(View view) {
        // A tap that repeats too soon on the same view id is dropped before any branch runs, so
        // the picker and the submit request cannot be started twice by a double tap.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        // lay_car is bound to this handler but has no case, so its clicks reach default and do
        // nothing.
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_change:
                //车型选择
                Intent mIntent = new Intent(getApplicationContext(), SelectCarModelActivity.class);
                mIntent.putExtra("from", 0);
                startActivityForResult(mIntent, 1);
                break;
            // lay1 and lay2 act as a two-way radio pair: each sets its own icon to checked, clears
            // the other and records the choice in check.
            case R.id.lay1:
                ivCheck1.setImageResource(R.mipmap.icon_check);
                check = 1;
                ivCheck2.setImageResource(R.mipmap.icon_uncheck);
                break;
            case R.id.lay2:
                ivCheck2.setImageResource(R.mipmap.icon_check);
                check = -1;
                ivCheck1.setImageResource(R.mipmap.icon_uncheck);
                break;
            case R.id.lay_city:
                Intent mIntent3 = new Intent(getApplicationContext(), SelectProvince.class);
                mIntent3.putExtra("from", 1);
                startActivityForResult(mIntent3, 2);
                break;
            case R.id.btn:
                // Checks run in a fixed order (name, phone, ed1, ed2, city, model), and each
                // returns at the first gap. With everything empty only the name prompt shows; the
                // model check comes last even though the model usually arrives with the intent.
                if (tvName.getText().toString().equals("")) {
                    showToast("请输入姓名");
                    return;
                }
                if (tvPhone.getText().toString().equals("")) {
                    showToast("请输入电话");
                    return;
                }
                if (ed1.getText().toString().equals("")) {
                    showToast("请输入颜色");
                    return;
                }
                if (ed2.getText().toString().equals("")) {
                    showToast("请输入备注");
                    return;
                }
                if (tvCity.getText().toString().equals("")) {
                    showToast("请选择上牌城市");
                    return;
                }
                if (carModelTwoBean == null) {
                    showToast("请选择车型");
                    return;
                }
                carInquiry_add();
                break;
            default:
                break;
        }
    }


    /**
     * Brand, abbreviation and model name come from the launching intent, which a model changed here
     * updates. tid and img follow the current carModelTwoBean.
     */
    void carInquiry_add() {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("token", UserInfoMgr.getToken());
        // Dereferenced without a null check; the submit branch guarantees carModelTwoBean is
        // non-null before calling here.
        mMap.put("tid", carModelTwoBean.getTid());
        mMap.put("cOemBrand", getIntent().getStringExtra("cOemBrand"));
        mMap.put("cOemAbbrShow", getIntent().getStringExtra("cOemAbbrShow"));
        mMap.put("cTimerModelName", getIntent().getStringExtra("cTimerModelName"));

        mMap.put("img", carModelTwoBean.getImg());
        mMap.put("username", tvName.getText().toString());
        mMap.put("mobile", tvPhone.getText().toString());
        mMap.put("color", ed1.getText().toString());
        mMap.put("remark", ed2.getText().toString());
        mMap.put("city", tvCity.getText().toString());
        // Defaults to "0" and is overwritten only when check is 1. For example, after a lay2 tap
        // check is -1 and "0" is sent; after a lay1 tap "1" is sent.
        mMap.put("isMortgage", "0");
        if (check == 1) {
            mMap.put("isMortgage", "1");
        }


        // The callback hides the progress dialog on each of its three outcomes (failure, response,
        // error), and on error no message is shown.
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.autoinquiry.example/app/car/carInquiry/add", mMap, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException err) {
                dismissProgressDialog();
                showToast(Tools.NullToString(err.getDisplayMessage()));
            }

            @Override
            public void onResponse(String json) {
                dismissProgressDialog();
                try {
                    JSONObject response = new JSONObject(json);
                    // A code of 0 means success: a toast shows and the screen finishes. Any other
                    // code leaves the form open with the server's msg, so the user can correct it
                    // and resubmit.
                    if (response.getInt("code") != 0) {
                        String msg = response.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("添加成功");
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String err) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or anything other than RESULT_OK are ignored, so backing out
        // of a picker keeps the previous city or model.
        if (Activity.RESULT_OK == resultCode) {
            if (2 == requestCode) {
                // Missing extras default to index 0, selecting the first province and its first
                // city. The indexes point into the province list held by MyApplication, which the
                // picker is expected to share.
                int provinceIndex = data.getIntExtra("provinceIndex", 0);//省索引
                int cityIndex = data.getIntExtra("cityIndex", 0);//城市索引
                MyProvince myProvince = MyApplication.getInstance().getMyProvinceList().get(provinceIndex);
                MyCityBean myCityBean = myProvince.getChildren().get(cityIndex);
                tvCity.setText(myCityBean.getName());
            } else if (1 == requestCode) {
                // The picker answers with the same extras this screen was opened with.
                getIntent().putExtras(data);
                String json = data.getStringExtra("json");
                if (json != null) {
                    //主线程解析
                    try {
                        // If fromJson throws, the assignment never happens, so the previous model
                        // and its displayed image and name stay in place.
                        carModelTwoBean = new Gson().fromJson(json, new TypeToken<CarModelTwoBean>() {
                        }.getType());
                        if (carModelTwoBean != null) {
                            Glide.with(activity).load(carModelTwoBean.getImg()).into(iv1);
                            tv1.setText(carModelTwoBean.getC_timer_model_name());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
