/*
 * Lists the quotes for one inquiry, 20 per page, and opens a quote's detail screen on tap.
 * onCreate wires pull-to-refresh, load-more and item clicks to the adapter, then makes the first
 * request. carPartInquiryOffer_offerPageList posts the page and inquiry id and merges the reply
 * into the list. The shared page, dateList and the inherited isLoadMore flag coordinate these
 * requests: refresh resets page to 1, load-more raises it, and failures lower it.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.telmevia.qipei.adapter.PJXBJBJAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarPartInquiryOfferBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 配件询价
 */
public class PJXBJMore extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.ed) EditText ed;
    @BindView(R.id.tv_search) TextView tvSearch;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;


    /**
     * Quote list adapter; item clicks read the chosen quote from its getAllData.
     */
    PJXBJBJAdapter pjxbjbjAdapter;
    /**
     * One-based page last requested. Failure paths step it back, so a later load-more retries the
     * same page.
     */
    int page = 1;

    /**
     * All quotes loaded so far, in page order; page 1 replaces it and later pages append.
     */
    List<CarPartInquiryOfferBean> dateList = new ArrayList<>();

    @OnClick({R.id.lay_back, R.id.tv_r})
    public void onViewClicked(View view) {
        // Taps on the same view in quick succession are dropped before the switch.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_r:
                break;
            case R.id.lay_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjxbjmore);
        ButterKnife.bind(this);
        tvTitle.setText("更多报价");

        // Refresh restarts at page 1 so the reply replaces the list.
        swf.setOnRefreshListener(() -> {
            page = 1;
            carPartInquiryOffer_offerPageList();
        });

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        pjxbjbjAdapter = new PJXBJBJAdapter(getApplicationContext());
        rv.setAdapter(pjxbjbjAdapter);
        pjxbjbjAdapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int position) {
                // Skips the trigger while a request is still pending, so pages are not skipped or
                // fetched twice.
                if (isLoadMore) {
                    return;
                }
                page++;
                carPartInquiryOffer_offerPageList();
            }
        });
        pjxbjbjAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i, Object o) {//选第i个
                // Opens the detail screen with from set to 0 and the clicked quote's part ids,
                // price, shop id and inquiry id, all read by position i from the adapter's data.
                Intent intent = new Intent(getApplicationContext(), JXSDetailActivity.class);
                intent.putExtra("from", 0);
                intent.putExtra("buyId", Tools.NullToString(pjxbjbjAdapter.getAllData().get(i).getCarPartIds()));//配件id
                intent.putExtra("fee", pjxbjbjAdapter.getAllData().get(i).getOfferPrice());//报价金额
                intent.putExtra("id", pjxbjbjAdapter.getAllData().get(i).getShopId());//店铺id
                intent.putExtra("carPartInquiryId", (pjxbjbjAdapter.getAllData().get(i)).getCarPartInquiryId());
                startActivity(intent);
            }
        });
        // The first load runs after the adapter and its listeners are in place, so the reply has a
        // list to fill.
        carPartInquiryOffer_offerPageList();
    }
    /**
     * carPartInquiryOffer/offerPageList获取报价列表
     */
    void carPartInquiryOffer_offerPageList() {
        // Load-more state is marked in flight, spinner and footer are reset before each request,
        // and the progress dialog covers the wait.
        isLoadMore = true;
        swf.setRefreshing(false);
        pjxbjbjAdapter.setLoadingMore(false);
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        // The inquiry id comes from the "id" extra; if the extra is absent, the string
        // concatenation sends the text "null".
        map.put("id", getIntent().getStringExtra("id") + "");
        map.put("page", page + "");
        map.put("limit", "20");

        // Each callback closes the dialog and clears isLoadMore, so one failed call does not block
        // later load-more.
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car/carPartInquiryOffer/offerPageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // On failure of page 1 the list is emptied; a later page keeps the list and steps back.
                if (page == 1) {
                    pjxbjbjAdapter.setDatas(new ArrayList<>());
                } else {
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse(String t) {
                dismissProgressDialog();
                try {
                    JSONObject json = new JSONObject(t);
                    int code = json.getInt("code");
                    if (code == 0) {
                        // count is the total number of quotes on the server and is compared with
                        // the rows held after merging.
                        int count = json.getInt("count");

                        String data = json.getString("data");
                        Type listType = new TypeToken<List<CarPartInquiryOfferBean>>() {
                        }.getType();
                        List<CarPartInquiryOfferBean> list = new Gson().fromJson(data, listType);

                        // Page 1 swaps in the fresh list; later pages append to both dateList and
                        // the adapter.
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(list);
                            pjxbjbjAdapter.setDatas(dateList);
                        } else {
                            dateList.addAll(list);
                            pjxbjbjAdapter.addDatas(list);
                        }

                        // Example: count is 25 and page 1 gives 20 rows, so a next page is
                        // offered. Page 2 brings 5 rows, 25 <= 25, and the footer stops.
                        if (count <= pjxbjbjAdapter.getDataSize()) {//没有下一页
                            pjxbjbjAdapter.setHasNextPage(false);
                        } else {
                            pjxbjbjAdapter.setHasNextPage(true);//有下一页
                        }

                    } else {
                        // A non-zero code shows the server message and keeps the shown rows; a
                        // later page is stepped back.
                        String msg = json.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) {
                            page--;
                        }
                    }

                } catch (Exception e) {
                    // A parse error is only logged; isLoadMore is still cleared below.
                    e.printStackTrace();
                }
                isLoadMore = false;
            }

            @Override
            public void onError(String m) {
                dismissProgressDialog();
                // Errors show no message. Only a later page is stepped back, and a failed page 1
                // leaves the list as it was.
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }
        });
    }
}
