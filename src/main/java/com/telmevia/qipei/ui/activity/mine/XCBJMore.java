/*
 * Shows a paged list of price offers in a RecyclerView, loaded from a server by the id passed in
 * the launching intent. Pull-to-refresh resets to page 1, a long-press on any row asks for the
 * next page, and a tap opens JXSDetailActivity with the fields of that offer.
 * carInquiryOffer_inquiryPageList is the only loader: it sends the current page number, replaces
 * the list on page 1 or appends on later pages, and rolls page back when a later page fails.
 * isLoadMore is set when a request starts and cleared when it ends, so only one next-page request
 * can be in flight.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarInquiryOfferBean;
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

public class XCBJMore extends BaseActivity {


    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * One-based page number for the next request; each failure path moves it back so a failed page
     * is asked for again.
     */
    int page = 1;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    MyAdapter adapter;
    /**
     * Holds every offer loaded so far; it is cleared only when page 1 comes back.
     */
    List<CarInquiryOfferBean> dateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xcbjmore);
        ButterKnife.bind(this);
        tvTitle.setText("更多报价");

        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Refreshing always restarts at page 1, which makes the response replace the list
                // rather than append.
                page = 1;
                carInquiryOffer_inquiryPageList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new MyAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setDatas(dateList);
        // loads the next page
        adapter.setOnItemLongClickListener(new BaseRecyclerAdapter.OnItemLongClickListener() {

            @Override
            public void onItemLongClick(int position, Object data) {
                // isLoadMore stays true from the start of a request until its callback runs, so
                // long-presses during a load are ignored and page is not bumped twice.
                if (isLoadMore) {
                    return;
                }
                page++;
                carInquiryOffer_inquiryPageList();
            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, Object data) {
                // The extras come from the tapped row's bean; buyId goes through
                // Tools.NullToString while the other values are passed on as returned by the bean.
                Intent intent = new Intent(getApplicationContext(), JXSDetailActivity.class);
                intent.putExtra("from", 1);
                intent.putExtra("buyId", Tools.NullToString(adapter.getAllData().get(position).getCarId()));
                intent.putExtra("fee", adapter.getAllData().get(position).getOfferPrice());
                intent.putExtra("carInquiryId", adapter.getAllData().get(position).getCarInquiryId());
                intent.putExtra("id", adapter.getAllData().get(position).getShopId());
                startActivity(intent);
            }
        });
        // First load uses page 1 as set in the field's initializer.
        carInquiryOffer_inquiryPageList();
    }

    @OnClick({R.id.lay_back, R.id.tv_search})
    public void onViewClicked(View view) {
        // A tap that ButtonUtils counts as a fast repeat on the same view id is dropped before the
        // switch runs.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_search:
                break;
        }
    }

    class MyAdapter extends BaseRecyclerAdapter<CarInquiryOfferBean, MyAdapter.HoldView> {
        LayoutInflater inflater;
        Context context;

        public MyAdapter(Context context) {
            super(context);
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public HoldView onCreateHolder(ViewGroup parent, int type) {
            return new HoldView(inflater.inflate(R.layout.item_bjjj, parent, false));
        }

        @Override
        public void onBind(HoldView itemView, int posision, CarInquiryOfferBean object) {
            itemView.tv1.setText(object.getShopName());
            itemView.tvLinpai.setText("无临牌");
            // The row starts with the default label and switches only when the value is exactly
            // "1", so any other value keeps the default text.
            if (object.getTemporaryLicensing().equals("1")) {
                itemView.tvLinpai.setText("有临牌");
            }

            itemView.tvTdj.setText("1天无理由退订金");
            // Same pattern: only a refund type of "2" replaces the default deposit label.
            if (object.getRefundType().equals("2")) {
                itemView.tvTdj.setText("非常卖车型订单");
            }

            itemView.tvTime.setText("预计交车时间：" + object.getGiveTime());

            // All three money fields go through Tools.getFee before the currency sign is added.
            itemView.tvShoujia.setText("售价：¥" + Tools.getFee(object.getOfferPrice()));
            itemView.tvDj.setText("定金：¥" + Tools.getFee(object.getFrontMoney()));
            itemView.tvFwf.setText("服务费：¥" + Tools.getFee(object.getServiceFee()));

        }

        class HoldView extends RecyclerView.ViewHolder {


            @BindView(R.id.tv1)
            TextView tv1;
            @BindView(R.id.tv_linpai)
            TextView tvLinpai;
            @BindView(R.id.tv_tdj)
            TextView tvTdj;
            @BindView(R.id.tv_time)
            TextView tvTime;
            @BindView(R.id.tv_shoujia)
            TextView tvShoujia;
            @BindView(R.id.tv_dj)
            TextView tvDj;
            @BindView(R.id.tv_fwf)
            TextView tvFwf;

            public HoldView(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

            }
        }

    }

    /**
     * Loads page number page of offers (20 per request) and updates the adapter when the response
     * arrives; callers must set page first.
     */
    void carInquiryOffer_inquiryPageList() {
        showProgressDialog();
        // The swipe spinner is hidden at once because a progress dialog is shown for the request
        // instead.
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        // Set before the request is sent so the long-press handler cannot start another load while
        // this one runs.
        isLoadMore = true;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("token", UserInfoMgr.getToken());
        map.put("page", page + "");
        map.put("limit", "20");
        // The offer list is filtered by the id string the launching intent passed in.
        map.put("id", getIntent().getStringExtra("id"));
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car/carInquiryOffer/offerPageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // Rolling back keeps page pointing at the last page that loaded, e.g. a failed
                // page 3 returns page to 2 so the next long-press asks for 3 again; page 1 is
                // never lowered.
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse(String t) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    if (jsonObject.getInt("code") == 0) {
                        int count = jsonObject.getInt("count");
                        List<CarInquiryOfferBean> list = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<CarInquiryOfferBean>>() {
                        }.getType());
                        // Page 1 replaces the whole list; later pages append only the new items to
                        // both the list and the adapter.
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(list);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(list);
                            adapter.addDatas(list);
                        }
                        // count is the server's total; e.g. count 45 after pages of 20, 20 and 5
                        // gives a data size of 45, so no next page is flagged.
                        if (count <= adapter.getDataSize()) {
                            adapter.setHasNextPage(false);
                        } else {
                            adapter.setHasNextPage(true);
                        }
                    } else {
                        // A non-zero code shows the server's message and rolls back the page
                        // number just like a network failure.
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) {
                            page--;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                isLoadMore = false;
            }

            // Same cleanup as onFailure but without a toast: dialog closed, page rolled back past
            // 1, loading unlocked.
            @Override
            public void onError(String e) {
                dismissProgressDialog();
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }
        });
    }

}
