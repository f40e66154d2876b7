/*
 * Screen for picking several brands. The "brand" extra is split into the brands list as the
 * starting selection. The server's brand groups are shown in rv2, and each tap toggles one brand
 * in or out of that list while tvBrand shows the joined text. Pressing tv_r returns the same
 * joined string under "brand" and closes the screen. The adapter reads checked state back through
 * isContain, so brands is the single shared selection state.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.SelectCarModelAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.SelectPinPaiBean;
import com.telmevia.qipei.bean.SelectPinPaiTwoBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SetCompanyActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_confirm_brand)
    TextView tvBrand;

    @BindView(R.id.rv2)
    RecyclerView rv2;

    SelectCarModelAdapter modelAdapter;
    /**
     * Groups parsed from the last reply, handed to the adapter by reference.
     */
    List<SelectPinPaiBean> dateList = new ArrayList<>();

    /**
     * Not reassigned in this class, so every request sends it empty.
     */
    String cOemBrand="";
    /**
     * Selected brands in tap order, possibly with duplicates from the preset text; joined with "、"
     * for display and for the result.
     */
    List<String> brands=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_company_view);
        //butterKnife初始化
        ButterKnife.bind(this);

        tvTitle.setText("选择品牌");
        tvR.setVisibility(View.VISIBLE);
        tvR.setText("确定");

        // A missing extra gives null, which TextView shows as empty text, so transList adds
        // nothing.
        tvBrand.setText(getIntent().getStringExtra("brand"));

        // Must run after tvBrand holds the preset and before the adapter asks isContain.
        transList();


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv2.setLayoutManager(linearLayoutManager);
        modelAdapter = new SelectCarModelAdapter(getApplicationContext());
        rv2.setAdapter(modelAdapter);
        modelAdapter.setItemClick(new SelectCarModelAdapter.ItemClick() {
            @Override
            public void viewClick(int groupPosition, int childPosition) {
                // Toggle example: with brands [A, B], tapping B leaves [A] and shows "A"; tapping
                // C then gives [A, C] and "A、C". remove drops only the first copy of a duplicate.
                SelectPinPaiTwoBean bean = modelAdapter.getAllData().get(groupPosition).getList().get(childPosition);
                String qh = bean.getC_oem_brand();
                if (brands.contains(qh))
                {
                    brands.remove(qh);
                }
                else
                {
                    brands.add(qh);
                }

                // Puts the separator before every item but the first; an empty list yields empty
                // text.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < brands.size(); i++) {
                    if (i == 0) {
                        sb.append(brands.get(i));
                    } else {
                        sb.append("、");
                        sb.append(brands.get(i));
                    }
                }
                tvBrand.setText(sb);
            }

            @Override
            public boolean isContain(String qh) {
                // Reads the same list the toggle edits, so checked state follows the last tap.
                return brands.contains(qh);
            }

        });

        // Called after the adapter is set because the reply handler calls modelAdapter.setDatas.
        getBrandList();

    }


    @OnClick({R.id.lay_back, R.id.tv_r})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_r:
                Intent data = new Intent();
                // Built from brands, not from tvBrand, though both hold the same joined text after
                // any tap.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < brands.size(); i++) {
                    if (i == 0) {
                        sb.append(brands.get(i));
                    } else {
                        sb.append("、");
                        sb.append(brands.get(i));
                    }
                }
                data.putExtra("brand", sb.toString());
                // -1 is the value of Activity.RESULT_OK.
                setResult(-1, data);
                finish();
                break;
        }
    }

    private void transList() {
        String part=tvBrand.getText().toString();
        // "A、B" splits into A and B; an empty text splits into one empty string, skipped below.
        String[] arr=part.split("、");
        for (String a:arr
        ) {
            // an empty text would otherwise add an empty brand
            if (!a.isEmpty()) {
                brands.add(a);
            }
        }

    }

    // 获取品牌
    void getBrandList() {
        // Cleared first so a repeated call does not append onto the earlier groups.
        dateList.clear();
        showProgressDialog();

        HashMap<String, String> params = new HashMap<>();
        params.put("cOemBrand", cOemBrand);
        params.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car_model/carModelSeries/getBrandList", params, new MyEasyHttpCallBack() {
            @Override
            public void onResponse(String result) {
                dismissProgressDialog();

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {

                            // data is an array of arrays. An empty inner array is skipped but i
                            // still advances, so the next group's letter comes from its original
                            // index.
                            JSONArray jsonArray2 = jsonArray.getJSONArray(i);
                            if (jsonArray2 == null || jsonArray2.length() <= 0) {
                                continue;
                            }
                            List<SelectPinPaiTwoBean> list = new ArrayList<>();

                            SelectPinPaiBean bean = new SelectPinPaiBean();
                            bean.setLetter(Tools.getLetter(i));

                            for (int k = 0; k < jsonArray2.length(); k++) {
                                JSONObject jsonObject2 = jsonArray2.getJSONObject(k);

                                SelectPinPaiTwoBean two = new SelectPinPaiTwoBean();

                                // getString throws on a missing key, which stops the whole parse;
                                // the catch only logs it, and setDatas is never reached.
                                String img = jsonObject2.getString("img");
                                String c_oem_brand = jsonObject2.getString("c_oem_brand");

                                two.setImg(img);
                                two.setC_oem_brand(c_oem_brand);


                                list.add(two);
                            }
                            bean.setList(list);
                            dateList.add(bean);
                        }

                        // Runs only after every group parsed, so the adapter never sees a partly
                        // built list.
                        modelAdapter.setDatas(dateList);

                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String msg) {
                // Dismisses silently; only onFailure shows a message.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

        });
    }
}
