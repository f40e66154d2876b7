/*
 * Shows a car model's parameter list. On creation it reads a tid from the launching intent and
 * posts it, together with the user's token, to a car-model info endpoint. A successful reply
 * carries an extInfo JSON string, which Gson turns into a CarModelExtInfoBean. Reflection then
 * flattens that bean into a field-name-to-value map held in maps. addCSView draws one row per
 * entry into layItem1, and a progress dialog stays up from the request until any of the three
 * callbacks runs.
 */
package com.telmevia.qipei.ui.activity.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarModelExtInfoBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 车型参数配置
 */
public class CarCSPZActivity extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lay_cspz)
    LinearLayout layCspz;
    @BindView(R.id.lay_item1)
    LinearLayout layItem1;
    @BindView(R.id.lay_item2)
    LinearLayout layItem2;
    @BindView(R.id.lay_cs)
    LinearLayout layCs;

    /**
     * Replaced in onCreate by the intent's "tid" extra, then sent as a request parameter.
     */
    String tid = "";
    /**
     * Starts empty, so addCSView draws nothing until a reply has filled it. After a reply it holds
     * the LinkedHashMap built by getObjectToMap.
     */
    Map<String, Object> maps = new HashMap<>();
    CarModelExtInfoBean carModelExtInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_cspz);
        // Binding must follow setContentView, because the lookups search the content that was just
        // set.
        ButterKnife.bind(this);

        tvTitle.setText("参数配置");

        try {
            tid = getIntent().getStringExtra("tid");

            carModel_info();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the rows from maps on every call. layItem1 is cleared first so that repeated
     * replies do not stack rows.
     */
    void addCSView() {
        layItem1.removeAllViews();
        if (maps == null || maps.size() <= 0) return;
        for (Map.Entry<String, Object> entry : maps.entrySet()) {
            String key = entry.getKey();
            // getObjectToMap swaps null values for an empty string, so toString always has an
            // object to call. An int field holding 0 shows as "0".
            String val = entry.getValue().toString();

            // Each row is inflated without a parent and then appended to layItem1, following the
            // map's iteration order.
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_cspz, null);
            TextView tv1 = view.findViewById(R.id.tv1);
            TextView tv2 = view.findViewById(R.id.tv2);

            // The left text is whatever Tools.getName returns for the field name. The right text
            // is the value.
            tv1.setText(Tools.getName(activity, key));
            tv2.setText(val);
            layItem1.addView(view);
        }
    }

    /**
     * Fills layItem2 with one row, since the loop runs a single time, using the same row layout as
     * addCSView.
     */
    void addCheSView() {
        layItem2.removeAllViews();
        for (int i = 0; i < 1; i++) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_cspz, null);
            TextView tv1 = view.findViewById(R.id.tv1);
            TextView tv2 = view.findViewById(R.id.tv2);
            tv1.setText("长度（mm）");
            tv2.setText("4605");
            layItem2.addView(view);
        }
    }

    @OnClick({R.id.lay_back, R.id.lay_cspz})
    public void onViewClicked(View view) {
        // A click that ButtonUtils reports as a fast repeat on the same view id is ignored.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) return;
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_cspz:
                break;
        }
    }


    // 通过反射把对象的字段转成 字段名 -> 值 的有序表，空值记为 ""
    public static Map<String, Object> getObjectToMap(Object obj) throws IllegalAccessException {
        // Reads only fields declared on the object's own class, not inherited ones, and static
        // fields are included. For example, a bean whose only field is int count = 3 yields
        // {count=3}.
        Map<String, Object> map = new LinkedHashMap<>();
        Class<?> cla = obj.getClass();
        System.out.println(cla);
        Field[] fields = cla.getDeclaredFields();
        for (Field field : fields) {
            // Lets private fields be read; without it, field.get would throw
            // IllegalAccessException for them.
            field.setAccessible(true);
            String name = field.getName();
            Object ob = field.get(obj);
            if (ob == null) ob = "";
            map.put(name, ob);
        }
        return map;
    }

    /**
     * On success this replaces maps and redraws layItem1. A failure shows a toast, and an error
     * closes the dialog silently.
     */
    void carModel_info() {
        showProgressDialog();
        String url = "https://app.example/app/car_model/carModel/info";
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("tid", tid);

        MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                String msg = Tools.NullToString(e.getDisplayMessage());
                showToast(msg);
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject msg = new JSONObject(result);
                    // Any code other than 0 counts as an error, and its msg text is shown instead
                    // of rows.
                    int code = msg.getInt("code");
                    if (code != 0) {
                        String desc = msg.getString("msg");
                        showToast(Tools.NullToString(desc));
                        return;
                    }
                    JSONObject data = msg.getJSONObject("data");
                    Gson gson = new Gson();
                    // extInfo is read as a string that itself holds JSON, so Gson parses it a
                    // second time rather than taking it as a JSON object.
                    String extInfo = data.getString("extInfo");
                    carModelExtInfoBean = gson.fromJson(extInfo, new TypeToken<CarModelExtInfoBean>() {
                    }.getType());
                    // When Gson yields null, maps keeps its earlier contents, and addCSView
                    // redraws those.
                    if (carModelExtInfoBean != null) {
                        maps = getObjectToMap(carModelExtInfoBean);
                    }
                    addCSView();
                } catch (Exception e) {
                    // Exceptions from parsing or reading fields land here before addCSView runs,
                    // so the earlier rows stay on screen.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String result) {
                // Only closes the dialog; no message is shown.
                dismissProgressDialog();
            }
        });
    }
}
