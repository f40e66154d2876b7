/*
 * Loads the shop's customer leads page by page into a RecyclerView through KYXXAdapter. onCreate
 * wires pull-to-refresh to reset page to 1 and the adapter's load-more callback to advance it,
 * then fetches page 1. Every fetch goes through userCustomer_list, which posts the page to the
 * server and either replaces the adapter's data (page 1) or appends to it. The isLoadMore flag
 * keeps a second load-more from starting while a request is in flight, and each failure path steps
 * page back so the same page is retried.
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
import com.telmevia.qipei.adapter.KYXXAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.UserCustomerBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 客源信息: the customer leads of my shop, 20 per page; pull-to-refresh reloads page 1 and the list
 * end loads the next page.
 */
public class KYXXActivity extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;

    KYXXAdapter adapter;
    /**
     * One-based page number sent to the server. It is moved before a request and moved back if
     * that request fails.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ajdd);
        ButterKnife.bind(this);
        tvTitle.setText("客源信息");

        swf.setOnRefreshListener(() -> {
            page = 1;
            userCustomer_list();
        });
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new KYXXAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(totalSize -> {
            // Load-more only advances while no request is running. A refresh does not check the
            // flag.
            if (!isLoadMore) {
                page++;
                userCustomer_list();
            }
        });
        userCustomer_list();
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) return;
        finish();
    }

    void userCustomer_list() {
        // The pull spinner and the adapter's load-more footer are turned off at once, because the
        // progress dialog takes their place while the request runs.
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        showProgressDialog();
        // Cleared in every callback, including after a parse error in onResponse, so paging cannot
        // stay blocked.
        isLoadMore = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("page", page + "");
        params.put("limit", "20");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-server.example/app/user/userCustomer/pageList", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // Example: page 3 fails, page goes back to 2, and the next load-more asks for 3
                // again. Page 1 is never lowered to 0.
                if (page > 1) page--;
                isLoadMore = false;
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") != 0) {
                        showToast(Tools.NullToString(jsonObject.getString("msg")));
                        if (page > 1) page--;
                    } else {
                        List<UserCustomerBean> list = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<UserCustomerBean>>() {
                        }.getType());
                        if (page == 1) {
                            adapter.setDatas(list);
                        } else {
                            adapter.addDatas(list);
                        }
                        // count is the server's total. For example, with count 45 and 20 per page,
                        // 40 rows after page 2 still allow another page, while 45 rows after page
                        // 3 do not.
                        adapter.setHasNextPage(adapter.getDataSize() < jsonObject.getInt("count"));
                    }
                } catch (Exception e) {
                    // A parse error leaves the adapter unchanged and does not step page back.
                    e.printStackTrace();
                }
                isLoadMore = false;
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                if (page > 1) page--;
                isLoadMore = false;
            }
        });
    }
}
