/*
 * Lists the user's saved items in two tabs inside one RecyclerView that swaps adapters when a tab
 * is tapped: parts (type 0, adapter1, carPart endpoint) and cars (type 1, adapter2, car endpoint).
 * getList dispatches on type to one of two near-identical request methods. Each posts the token,
 * the page and a limit of 20, then merges the reply into that tab's list and adapter. Both tabs
 * share page and the inherited isLoadMore flag. page is reset to 1 by a tab switch, a swipe
 * refresh or onResume, raised by load-more, and lowered again when a later-page request fails.
 * isLoadMore is set before each request and cleared in every callback, so load-more scrolls are
 * ignored while a request is pending.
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
import com.telmevia.qipei.adapter.MyCollect1Adapter;
import com.telmevia.qipei.adapter.MyCollect2Adapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarCollectBean;
import com.telmevia.qipei.bean.CarPartCollectBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.home.NewCarDetail;
import com.telmevia.qipei.ui.activity.home.PeiJianDetail;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MyCollect extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;

    /**
     * Page number of the next request for whichever tab is shown. Both tabs share this one
     * counter, so switching tabs restarts at 1.
     */
    int page = 1;
    /**
     * Accumulates every part item loaded since the last page-1 reply; dateList2 does the same for
     * cars.
     */
    List<CarPartCollectBean> dateList = new ArrayList<>();
    List<CarCollectBean> dateList2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.bind(this);
        tvTitle.setText("我的收藏");
        type = 0;
        tv1.setTextColor(getResources().getColor(R.color.tv_zi2));
        view1.setVisibility(View.VISIBLE);
        tv2.setTextColor(getResources().getColor(R.color.tv_9));
        view2.setVisibility(View.INVISIBLE);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter1 = new MyCollect1Adapter(getApplicationContext());
        rv.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int p, Object data) {
                Intent intent = new Intent(getApplicationContext(), PeiJianDetail.class);
                // The id is read from the adapter's current data at the tapped position rather
                // than from the data argument.
                intent.putExtra("id", adapter1.getAllData().get(p).getId());
                // Returning from the detail screen runs onResume, which reloads page 1 of the
                // current tab.
                startActivityForResult(intent, 1);
            }
        });

        // adapter2 is created and given its listeners here, but it is only attached to rv when
        // lay2 is tapped.
        adapter2 = new MyCollect2Adapter(getApplicationContext());
        adapter2.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int p, Object data) {
                Intent intent = new Intent(getApplicationContext(), NewCarDetail.class);
                intent.putExtra("id", adapter2.getAllData().get(p).getId());
                startActivityForResult(intent, 1);
            }
        });

        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull resets to page 1 and reloads the shown tab; unlike load-more, it does not
                // check isLoadMore.
                page = 1;
                getList();
            }
        });
        adapter1.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int itemCount) {
                // Skips the call while a getList request is still pending. Without this guard, a
                // second scroll could run page++ again before the first reply and skip a page.
                if (isLoadMore) {
                    return;
                }
                // page is rolled back if the request fails.
                page++;
                getList();
            }
        });
        adapter2.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int itemCount) {
                // Same guard and rollback rule as the parts tab, applied to the car adapter.
                if (isLoadMore) {
                    return;
                }
                page++;
                getList();
            }
        });
    }

    @OnClick({R.id.lay_back, R.id.lay1, R.id.lay2})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay1:
                //商品
                type = 0;
                page = 1;
                tv1.setTextColor(getResources().getColor(R.color.tv_zi2));
                view1.setVisibility(View.VISIBLE);
                tv2.setTextColor(getResources().getColor(R.color.tv_9));
                view2.setVisibility(View.INVISIBLE);
                rv.setAdapter(adapter1);

                getList();
                break;
            case R.id.lay2:
                //车
                page = 1;
                type = 1;
                tv2.setTextColor(getResources().getColor(R.color.tv_zi2));
                view2.setVisibility(View.VISIBLE);
                tv1.setTextColor(getResources().getColor(R.color.tv_9));
                view1.setVisibility(View.INVISIBLE);
                rv.setAdapter(adapter2);
                getList();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume always reloads page 1 of the current tab, which also covers the first display
        // after onCreate.
        page = 1;
        getList();
    }

    MyCollect1Adapter adapter1;
    MyCollect2Adapter adapter2;
    int type = 0;//0 商品；1：车

    void getList() {
        // isLoadMore is raised before choosing the endpoint and lowered only in that request's
        // callbacks.
        isLoadMore = true;
        if (type == 1) {
            collctPageList();
        } else {
            carPart_collctPageList();
        }

    }

    void carPart_collctPageList() {
        // The swipe spinner and the adapter's loading footer are stopped as soon as the request
        // starts, and the progress dialog covers the wait instead.
        swf.setRefreshing(false);
        adapter1.setLoadingMore(false);
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("page", "" + page);
        params.put("limit", "" + 20);
        String url = "https://api.backend.example/app/car/carPart/collctPageList";
        MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                List<CarPartCollectBean> list = new ArrayList<>();
                // A failure on page 1 replaces the whole list with an empty one. A failure on a
                // later page keeps the shown items and rolls page back. hasNextPage stays as it was.
                if (page == 1) {
                    adapter1.setDatas(list);
                } else {
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.getInt("code");
                    // A non-zero code shows the server message, leaves the data untouched and
                    // rolls a later page back.
                    if (code != 0) {
                        String msg = json.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) {
                            page--;
                        }
                    } else {
                        // count is the total number of items on the server; the check below
                        // compares it against what the adapter holds.
                        int count = json.getInt("count");
                        String data = json.getString("data");
                        List<CarPartCollectBean> list = new Gson().fromJson(data, new TypeToken<List<CarPartCollectBean>>() {
                        }.getType());
                        // Page 1 replaces the list. Later pages append the new slice both to
                        // dateList and to the adapter.
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(list);
                            adapter1.setDatas(dateList);
                        } else {
                            dateList.addAll(list);
                            adapter1.addDatas(list);
                        }
                        // For example, with count 45 and limit 20, the adapter holds 20 and then
                        // 40 items after pages 1 and 2, both below 45, so load-more stays on. If
                        // page 3 brings the last 5, the total reaches 45 and load-more turns off.
                        if (count <= adapter1.getDataSize()) {
                            adapter1.setHasNextPage(false);
                        } else {
                            adapter1.setHasNextPage(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isLoadMore = false;
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }
        });
    }

    /**
     * Car-tab counterpart of carPart_collctPageList. It follows the same page, rollback and
     * hasNextPage rules but uses dateList2 and adapter2.
     */
    void collctPageList() {
        swf.setRefreshing(false);
        adapter2.setLoadingMore(false);
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("page", "" + page);
        params.put("limit", "" + 20);
        String url = "https://api.backend.example/app/car/car/collctPageList";
        MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                List<CarCollectBean> list = new ArrayList<>();
                // As in the parts request, a page-1 failure empties the car list, while a
                // later-page failure only rolls page back.
                if (page == 1) {
                    adapter2.setDatas(list);
                } else {
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.getInt("code");
                    if (code != 0) {
                        String msg = json.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) {
                            page--;
                        }
                    } else {
                        int count = json.getInt("count");
                        String data = json.getString("data");
                        List<CarCollectBean> list = new Gson().fromJson(data, new TypeToken<List<CarCollectBean>>() {
                        }.getType());
                        if (page == 1) {
                            dateList2.clear();
                            dateList2.addAll(list);
                            adapter2.setDatas(dateList2);
                        } else {
                            dateList2.addAll(list);
                            adapter2.addDatas(list);
                        }
                        // Load-more stays on until adapter2 holds at least count items, the same
                        // test as on the parts tab.
                        if (count <= adapter2.getDataSize()) {
                            adapter2.setHasNextPage(false);
                        } else {
                            adapter2.setHasNextPage(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isLoadMore = false;
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }
        });
    }

}
