/*
 * Shows a user's promotion statistics and a list of promoted companies, using the "userId" intent
 * extra and the stored token on both requests. On create and on pull-to-refresh,
 * user_promoterCompanyStatics fills the summary labels and, only when the response code is 0,
 * calls user_promoterCompanyList for the current tab. The four tabs tv1 to tv4 set type to 1
 * through 4, move the highlight and reload the list. The list request and its response share
 * dateList and listSeq, so only the newest list response is applied.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

public class TGEnterpriseActivity extends BaseActivity {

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
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.btn)
    Button btn;
    int page=1;
    /**
     * Shared rows for the adapter: cleared when each list request starts and refilled only by the
     * response that is still the latest.
     */
    List<PromoterCompanyBean> dateList=new ArrayList<>();
    TGEnterpriseAdapter adapter;
    /**
     * Selected tab value, sent as the "type" parameter; it starts at 1 so the first list load
     * after the statistics uses the first tab's value.
     */
    int type=1;
    /** Number of the latest list request; responses of earlier ones are ignored. */
    int listSeq=0;

    /**
     * Views must be bound before any listener or text is set, and the adapter is attached before
     * the first request so a quick response finds it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tgenterprise);
        ButterKnife.bind(this);
        tvTitle.setText("我的团队");
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe indicator is hidden at once; while the reload runs, the statistics
                // request shows the progress dialog instead.
                swf.setRefreshing(false);
                user_promoterCompanyStatics();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter=new TGEnterpriseAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        // Initial load: statistics first, which then chains into the list request.
        user_promoterCompanyStatics();
    }

    @OnClick({R.id.btn,R.id.lay_back, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    public void onViewClicked(View view) {
        // Clicks for which ButtonUtils.isFastDoubleClick reports true for this view id are dropped
        // before any branch runs.
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext())){
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            // Each tab branch follows one pattern: the chosen tab gets color tv_zi2 and a visible
            // underline view, the other three get tv_9 and an invisible underline, then the list
            // reloads for the new type.
            case R.id.tv1:
                type=1;
                tv1.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                view1.setVisibility(View.VISIBLE);
                tv2.setTextColor(activity.getResources().getColor(R.color.tv_9));
                view2.setVisibility(View.INVISIBLE);
                tv3.setTextColor(activity.getResources().getColor(R.color.tv_9));
                view3.setVisibility(View.INVISIBLE);
                tv4.setTextColor(activity.getResources().getColor(R.color.tv_9));
                view4.setVisibility(View.INVISIBLE);
                // Tab reloads show no progress dialog of their own.
                user_promoterCompanyList();
                break;
            case R.id.tv2:
                type=2;
                tv2.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                view2.setVisibility(View.VISIBLE);
                tv1.setTextColor(activity.getResources().getColor(R.color.tv_9));
                view1.setVisibility(View.INVISIBLE);
                tv3.setTextColor(activity.getResources().getColor(R.color.tv_9));
                view3.setVisibility(View.INVISIBLE);
                tv4.setTextColor(activity.getResources().getColor(R.color.tv_9));
                view4.setVisibility(View.INVISIBLE);
                user_promoterCompanyList();
                break;
            case R.id.tv3:
                type=3;
                tv3.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                view3.setVisibility(View.VISIBLE);
                tv2.setTextColor(activity.getResources().getColor(R.color.tv_9));
                view2.setVisibility(View.INVISIBLE);
                tv1.setTextColor(activity.getResources().getColor(R.color.tv_9));
                view1.setVisibility(View.INVISIBLE);
                tv4.setTextColor(activity.getResources().getColor(R.color.tv_9));
                view4.setVisibility(View.INVISIBLE);
                user_promoterCompanyList();
                break;
            case R.id.tv4:
                type=4;
                tv4.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                view4.setVisibility(View.VISIBLE);
                tv2.setTextColor(activity.getResources().getColor(R.color.tv_9));
                view2.setVisibility(View.INVISIBLE);
                tv3.setTextColor(activity.getResources().getColor(R.color.tv_9));
                view3.setVisibility(View.INVISIBLE);
                tv1.setTextColor(activity.getResources().getColor(R.color.tv_9));
                view1.setVisibility(View.INVISIBLE);
                user_promoterCompanyList();
                break;
            case R.id.btn:
                startActivity(new Intent(getApplicationContext(), MineCodeActivity.class));
                break;
        }
    }
    /**
     * Posts token and userId; on code 0 the counts from thisMonth, lastMonth and all go into the
     * three labels, the two amounts and two car counts into the fee and number views, and then the
     * list is reloaded. Any other code shows the server's msg as a toast, and a parse error is
     * only printed, so the labels keep their old values and the list is not reloaded.
     */
    void user_promoterCompanyStatics() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("userId", getIntent().getStringExtra("userId"));
        MyEasyHttp.getInstance().doPostAsync(activity, "https://app.example/app/user/user/promoterCompanyStatics", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                // Both failure paths close the dialog opened at the top of this method; onFailure
                // also shows the error text.
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject data;
                    if (jsonObject.getInt("code") == 0) {
                        data = jsonObject.getJSONObject("data");
                        tvDyxz.setText("当月新增："+data.getString("thisMonth"));
                        tvSyxz.setText("上月新增："+data.getString("lastMonth"));
                        tvZjtg.setText("总计推广："+data.getString("all"));
                        // Amount strings pass through Tools.getFee and get a "¥" prefix.
                        tvFee1.setText("¥"+Tools.getFee(data.getString("sellPartAmount")));
                        tvFee2.setText("¥"+Tools.getFee(data.getString("buyPartAmount")));
                        tvNum1.setText(data.getString("sellCar")+"");
                        tvNum2.setText(data.getString("buyCar")+"");
                        // Chaining the list here keeps it in step with the statistics after a
                        // refresh, using whatever type is selected at that moment.
                        user_promoterCompanyList();
                    } else {
                        final String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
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
     * Fetches the rows for the current type and replaces dateList with them.
     */
    void user_promoterCompanyList() {
        // Each call takes a new number. For example, tapping tv2 makes request 3 and tapping tv3
        // makes request 4; if response 3 comes after request 4 was sent, 3 != 4 and it is dropped,
        // so the list shows only tab 3 rows.
        final int seq = ++listSeq;
        // The old rows are dropped as soon as the request starts, not when its response arrives.
        dateList.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("userId", getIntent().getStringExtra("userId"));
        map.put("type", type+"");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://app.example/app/user/user/promoterCompanyList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                // When the list call follows the statistics call, this closes the progress dialog
                // that the statistics request opened.
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // The check comes before the code test, so a stale reply neither changes the
                    // list nor shows a toast.
                    if (seq != listSeq) {
                        return;
                    }
                    if (jsonObject.getInt("code") == 0) {
                        Gson gson = new Gson();
                        // The "data" value is read as a JSON array of PromoterCompanyBean; a
                        // TypeToken is needed to keep the generic list type.
                        List<PromoterCompanyBean> objects = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<PromoterCompanyBean>>() {
                        }.getType());
                        dateList.addAll(objects);
                        // The adapter receives the same dateList object that later requests clear
                        // and refill.
                        adapter.setDatas(dateList);
                    } else {
                        final String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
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
}
