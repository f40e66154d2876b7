/*
 * Shows a paged list from the mortgage page-list endpoint, with pull-to-refresh and load-more.
 * onCreate sets up the RecyclerView and adapter and loads page 1. Pull-to-refresh resets page to
 * 1, and the adapter's load-more callback increments it; both then call carInquiry_list. That
 * method posts the token, the page and a page size of 20. On success it replaces the list for page
 * 1 or appends to it for later pages, then tells the adapter whether more items remain. The page
 * counter and the isLoadMore flag are shared by all of these paths.
 */
package com.telmevia.qipei.ui.activity.mine;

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
import com.telmevia.qipei.adapter.AJDDAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.MortgagePageBean;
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

public class AJDDActivity extends BaseActivity {



    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;


    AJDDAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajdd);
        ButterKnife.bind(this);

        tvTitle.setText("按揭订单");

        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page, so the response handler replaces the list
                // instead of appending to it.
                page = 1;
                carInquiry_list();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new AJDDAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int position) {
                // Ignores load-more while a request is still running; otherwise a second scroll
                // event could bump page twice and skip a page.
                if (isLoadMore) {
                    return;
                }
                page++;
                carInquiry_list();
            }
        });

        page = 1;
        carInquiry_list();
    }



    @OnClick(R.id.lay_back)
    public void onViewClicked(View view) {
        // Returns early when ButtonUtils reports a fast repeat click on the same id, so finish
        // runs once per tap.
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext())) return;

        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
        }
    }

    /**
     * page is 1-based and is sent as the server's page number. dateList mirrors what the adapter
     * shows.
     */
    int page = 1;
    List<MortgagePageBean> dateList = new ArrayList<>();
    void carInquiry_list() {
        // Clears the refresh spinner and the adapter's loading state, then marks a request as
        // running. Each callback below resets isLoadMore to false.
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        showProgressDialog();
        isLoadMore = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("page", page+"");
        params.put("limit", "20");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.partsapp.example/app/car/carInquiry/mortgagePageList", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // A failed later page is rolled back, so the next load-more asks for the same page
                // again. A failed first page empties the adapter instead.
                if (page > 1) {
                    page--;
                } else {
                    adapter.setDatas(new ArrayList<>());
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // A non-zero code is a server-side error. Its message is shown and a later
                    // page is rolled back, but on page 1 the current list is left as it is.
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) {
                            page--;
                        }
                    } else {
                        // count is the total number of items across all pages; it decides
                        // hasNextPage below.
                        int count = jsonObject.getInt("count");
                        List<MortgagePageBean> l = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<MortgagePageBean>>() {}.getType());
                        // Page 1 clears dateList, refills it and hands it to setDatas. Later pages
                        // append the new items to both dateList and the adapter.
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(l);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(l);
                            adapter.addDatas(l);
                        }
                        // With count 45, pages 1 and 2 give 40 items, so more are expected. Page 3
                        // brings the adapter to 45 items, which turns load-more off.
                        if (adapter.getDataSize() >= count) {
                            adapter.setHasNextPage(false);
                        } else {
                            adapter.setHasNextPage(true);
                        }
                    }
                } catch (Exception e) {
                    // A malformed body or a missing key is only logged; page keeps its new value
                    // on this path.
                    e.printStackTrace();
                }
                // Runs after the try block whatever happened inside it, including parse failures,
                // so load-more is not left blocked.
                isLoadMore = false;
            }

            @Override
            public void onError(String msg) {
                // Rolls back a later page like the other failure paths, but shows no message and
                // leaves the displayed list untouched.
                dismissProgressDialog();
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }
        });
    }
}
