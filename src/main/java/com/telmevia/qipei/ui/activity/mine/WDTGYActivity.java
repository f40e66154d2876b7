/*
 * Shows the signed-in user's promoter statistics and a list of PromoterCompanyBean rows, and opens
 * a detail screen for a tapped row. Loading runs as a two-step chain. user_promoterCompanyStatics
 * posts the token and fills the summary text views, then, only on a success code, calls
 * user_promoterCompanyList, which replaces dateList and hands it to the adapter. onCreate starts
 * the chain once, and each swipe-to-refresh restarts it. dateList is shared by the list response
 * and the item click handler, which reads it by adapter position.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.adapter.TGEnterpriseAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.PromoterCompanyBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class WDTGYActivity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_dyxz)
    TextView tvDyxz;
    @BindView(R.id.tv_syxz)
    TextView tvSyxz;
    @BindView(R.id.tv_zjtg)
    TextView tvZjtg;
    @BindView(R.id.tv_fee1)
    TextView tvFee1;
    @BindView(R.id.tv_fee2)
    TextView tvFee2;
    @BindView(R.id.tv_num1)
    TextView tvNum1;
    @BindView(R.id.tv_num2)
    TextView tvNum2;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    TGEnterpriseAdapter adapter;
    int page = 1;
    /**
     * Backs both the adapter's rows and the click lookup, so adapter positions index straight into
     * it.
     */
    List<PromoterCompanyBean> dateList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdtgy);
        ButterKnife.bind(this);
        tvTitle.setText("我的推广员");
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is stopped at once; the progress dialog shown by the request
                // serves as the loading indicator.
                swf.setRefreshing(false);
                user_promoterCompanyStatics();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new TGEnterpriseAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object model) {
                Intent intent = new Intent(getApplicationContext(), TGEnterpriseActivity.class);
                // Relies on dateList holding exactly what the adapter shows. That holds because
                // setDatas is given this same list.
                intent.putExtra("userId", dateList.get(position).getId());
                startActivity(intent);
            }
        });
        // First load. It must follow the adapter setup because a successful chain ends in
        // adapter.setDatas.
        user_promoterCompanyStatics();
    }


    @OnClick(R.id.lay_back)
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        finish();
    }

    void user_promoterCompanyStatics() {
        // Shown once for the whole chain; the callbacks of both requests call
        // dismissProgressDialog.
        showProgressDialog();
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-backend.example/app/user/user/myPromoterStatics", postMap, new MyEasyHttpCallBack() {
            @Override
            public void onError(String errorMsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject jo = new JSONObject(response);
                    // A non-zero code shows the server's message and stops the chain, so the list
                    // is not fetched and the old rows stay.
                    if (jo.getInt("code") != 0) {
                        String msg = jo.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        JSONObject data = jo.getJSONObject("data");
                        // Each getString throws if its key is absent. The catch below then leaves
                        // earlier views updated, later ones unchanged, and the list not requested.
                        tvDyxz.setText("当月新增：" + data.getString("thisMonth"));
                        tvSyxz.setText("上月新增：" + data.getString("lastMonth"));
                        tvZjtg.setText("总计推广：" + data.getString("all"));
                        // Amounts go through Tools.getFee before the ¥ prefix is added; the car
                        // counts are shown as returned.
                        tvFee1.setText("¥" + Tools.getFee(data.getString("sellPartAmount")));
                        tvFee2.setText("¥" + Tools.getFee(data.getString("buyPartAmount")));
                        tvNum1.setText("" + data.getString("sellCar"));
                        tvNum2.setText("" + data.getString("buyCar"));

                        // Chained here so the list loads only after the statistics succeed; the
                        // progress dialog is already dismissed by this point.
                        user_promoterCompanyList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    void user_promoterCompanyList() {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("token", UserInfoMgr.getToken());
        // Posts only the token; the response's "data" is read as a JSON array rather than an
        // object.
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-backend.example/app/user/user/myPromoterList", postMap, new MyEasyHttpCallBack() {
            @Override
            public void onError(String errorMsg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject jo = new JSONObject(response);
                    if (jo.getInt("code") != 0) {
                        String msg = jo.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        // getString returns the array as text, which Gson parses into beans
                        // through the TypeToken for List<PromoterCompanyBean>.
                        List<PromoterCompanyBean> items = new Gson().fromJson(jo.getString("data"), new TypeToken<List<PromoterCompanyBean>>() {
                        }.getType());
                        // Cleared only when the new list arrives, so a refresh replaces the list
                        // instead of appending duplicates, and a failed one leaves it matching the
                        // rows shown.
                        dateList.clear();
                        dateList.addAll(items);
                        // setDatas receives the same list instance as dateList, which keeps click
                        // positions aligned with the rows.
                        adapter.setDatas(dateList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
