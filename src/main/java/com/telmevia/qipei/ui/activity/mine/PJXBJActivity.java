/*
 * Shows a paged list of car part inquiries in a swipe-to-refresh RecyclerView, with two list tabs
 * and three status filters. Tab and filter clicks, pull-to-refresh and onResume reset page to 1
 * and call getList, which picks one of two endpoints by type. Load-more raises page instead. Both
 * request methods post the token, an optional status, page and a limit of 20. They then replace
 * the list on page 1 or append on later pages, and set whether another page exists. The inherited
 * isLoadMore flag is raised for each request and cleared in each callback, so scroll-triggered
 * loads do not overlap.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.telmevia.qipei.adapter.PJXBJAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarPartInquiryBean;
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

public class PJXBJActivity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_dbj)
    TextView tvDbj;
    @BindView(R.id.tv_ybj)
    TextView tvYbj;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.lay2)
    LinearLayout lay2;

    PJXBJAdapter adapter;
    /**
     * Page number sent with the next request, starting at 1; load-more raises it before the
     * request and the failure callbacks step it back.
     */
    int page = 1;
    /**
     * Rows loaded so far across pages; cleared and refilled when page 1 arrives, appended to for
     * later pages.
     */
    List<CarPartInquiryBean> dateList = new ArrayList<>();
    /**
     * Selects the list tab: 1 fetches needOfferPageList and any other value fetches
     * inquiryPageList; it is also passed to the detail screen.
     */
    int type = 0;
    /**
     * Status filter: empty means all and is left out of the request, while "0" and "1" are sent as
     * the status parameter.
     */
    String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjxbj);
        ButterKnife.bind(this);
        tvTitle.setText("配件询报价");
        // Pull-to-refresh restarts from the first page, so the response replaces the list instead
        // of being appended.
        swf.setOnRefreshListener(() -> {
            page = 1;
            getList();
        });
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new PJXBJAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        // Opens the detail screen with request code 1, passing the activity's current type (the
        // listener's second argument is not used) and the clicked item serialized to JSON by Gson.
        adapter.setOnItemClickListener((position, type2) -> {
            Intent it = new Intent(getApplicationContext(), PJXBJDetailActivity.class);
            it.putExtra("type",type);
            it.putExtra("json", new Gson().toJson(adapter.getAllData().get(position)));
            startActivityForResult(it, 1);

        });
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int remain_count) {
                // Ignores load-more while a request is in flight, so page is not raised twice for
                // one scroll.
                if (isLoadMore)
                    return;
                page++;
                getList();
            }
        });

        // Initial styling selects the first tab and the all filter, matching the starting type 0
        // and empty status.
        tv1.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
        view1.setVisibility(View.VISIBLE);
        tv2.setTextColor(activity.getResources().getColor(R.color.tv_9));
        view2.setVisibility(View.INVISIBLE);
        tvAll.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
        tvDbj.setTextColor(activity.getResources().getColor(R.color.tv_9));
        tvYbj.setTextColor(activity.getResources().getColor(R.color.tv_9));
        lay2.setVisibility(View.VISIBLE);
        // For user types 1, 3 and 4 the second tab, its underline and lay2 are removed from the
        // layout, so only the type 0 list can be chosen.
        if (UserInfoMgr.getSimpleBean().getType() == 1 || UserInfoMgr.getSimpleBean().getType() == 3 || UserInfoMgr.getSimpleBean().getType() == 4) {
            tv2.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            lay2.setVisibility(View.GONE);
        }
        // With no business latitude saved, the lay_none overlay is shown; its button opens
        // EditCompayAddr with from=4 and request code 2, then finishes this screen.
        if (TextUtils.isEmpty(UserInfoMgr.getSimpleBean().getBusinessLat())) {
            findViewById(R.id.lay_none).setVisibility(View.VISIBLE);
            findViewById(R.id.btn).setOnClickListener(v -> {
                Intent it = new Intent(getApplicationContext(), EditCompayAddr.class);
                it.putExtra("from", 4);
                startActivityForResult(it, 2);
                finish();
            });
        }
    }

    @OnClick({R.id.lay_back, R.id.tv1, R.id.tv2, R.id.tv_all, R.id.tv_dbj, R.id.tv_ybj})
    public void onViewClicked(View view) {
        // Clicks that ButtonUtils reports as a fast double click are dropped, so one tap cannot
        // start two page-1 requests.
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext()))
            return;
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            // Each tab or filter case updates the selection styling, resets page to 1 and reloads,
            // so the new list replaces the old one.
            case R.id.tv1:
                type = 0;
                page = 1;
                tv1.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                view1.setVisibility(View.VISIBLE);
                tv2.setTextColor(activity.getResources().getColor(R.color.tv_9));
                view2.setVisibility(View.INVISIBLE);

                // Setting view2 INVISIBLE above would make it take up space again, so for user
                // types 1 and 3 the second tab and underline go back to GONE.
                if (UserInfoMgr.getSimpleBean().getType() == 1 || UserInfoMgr.getSimpleBean().getType() == 3) {
                    tv2.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                }

                getList();
                break;
            case R.id.tv2:
                type = 1;
                page = 1;
                tv2.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                view2.setVisibility(View.VISIBLE);
                tv1.setTextColor(activity.getResources().getColor(R.color.tv_9));
                view1.setVisibility(View.INVISIBLE);

                getList();
                break;
            case R.id.tv_all:
                status = "";
                page = 1;
                tvAll.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                tvDbj.setTextColor(activity.getResources().getColor(R.color.tv_9));
                tvYbj.setTextColor(activity.getResources().getColor(R.color.tv_9));
                getList();
                break;
            case R.id.tv_dbj:
                status = "0";
                page = 1;
                tvDbj.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                tvAll.setTextColor(activity.getResources().getColor(R.color.tv_9));
                tvYbj.setTextColor(activity.getResources().getColor(R.color.tv_9));
                getList();
                break;
            case R.id.tv_ybj:
                status = "1";
                page = 1;
                tvYbj.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                tvDbj.setTextColor(activity.getResources().getColor(R.color.tv_9));
                tvAll.setTextColor(activity.getResources().getColor(R.color.tv_9));
                getList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, which covers the first display after onCreate and
        // the return from the detail screen.
        page = 1;
        getList();
    }

    void getList(){
        // Marks a request as in flight before dispatch; the chosen request's callbacks clear it.
        isLoadMore = true;

        if(type == 1){
            //接单
            carInquiry_needOfferPageList();
        }else{
            //下单
            carPartInquiry_inquiryPageList();
        }
    }

    /**
     * Fetches the list for any type other than 1. The swipe spinner and the adapter's loading-more
     * state are turned off at once, and the progress dialog stands in for them until a callback
     * dismisses it.
     */
    void carPartInquiry_inquiryPageList() {
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        showProgressDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        // An empty status means no filter, so the key is omitted rather than sent blank.
        if (!status.equals(""))
            map.put("status", status);
        map.put("page", page + "");
        map.put("limit", 20 + "");

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.partsapp.example/app/car/carPartInquiry/inquiryPageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // On failure of page 1 the adapter shows an empty list; a later page keeps the
                // list and steps page back.
                if (page == 1) {
                    adapter.setDatas(new ArrayList<>());
                } else {
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse(String r) {
                dismissProgressDialog();
                try {
                    JSONObject obj = new JSONObject(r);
                    // Only code 0 counts as success; count is used as the total number of rows
                    // available across all pages.
                    if (obj.getInt("code") == 0) {
                        int count = obj.getInt("count");
                        List<CarPartInquiryBean> list = new Gson().fromJson(obj.getString("data"), new TypeToken<List<CarPartInquiryBean>>() {
                        }.getType());
                        // Page 1 replaces both dateList and the adapter contents; later pages
                        // append the new rows to each.
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(list);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(list);
                            adapter.addDatas(list);
                        }

                        // Another page exists while the adapter holds fewer rows than count: with
                        // count 45, page 1 leaves 20 rows (more to load), and page 3 leaves 45 (no
                        // more).
                        if (count <= adapter.getDataSize()) {
                            adapter.setHasNextPage(false);// 设置是否有下一页
                        } else {
                            adapter.setHasNextPage(true);// 设置是否有下一页
                        }
                    } else {
                        String msg = obj.getString("msg");
                        showToast(Tools.NullToString(msg));
                        // On a server error code a load-more page number is stepped back, so the
                        // next scroll asks for it again; page 1 stays as is.
                        if (page > 1) {
                            page--;
                        }
                    }

                } catch (Exception e) {
                    // A body that cannot be parsed is only logged, and the flag below is still
                    // cleared so later loads can run.
                    e.printStackTrace();
                }
                isLoadMore = false;
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                // Unlike onFailure, this path shows no toast and leaves the list as it was, even
                // on page 1.
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }
        });
    }


    /**
     * Fetches the list for type 1 with the same parameters, paging and callbacks as
     * carPartInquiry_inquiryPageList; only the endpoint differs.
     */
    void carInquiry_needOfferPageList() {
        showProgressDialog();
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        if (!status.equals(""))
            map.put("status", status);
        map.put("page", page + "");
        map.put("limit", 20 + "");

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.partsapp.example/app/car/carPartInquiry/needOfferPageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // On page 1 the list is emptied, so rows from another tab or filter do not stay on
                // screen.
                if (page == 1) {
                    adapter.setDatas(new ArrayList<>());
                } else {
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse(String r) {
                dismissProgressDialog();
                try {
                    JSONObject obj = new JSONObject(r);
                    if (obj.getInt("code") == 0) {
                        int count = obj.getInt("count");
                        List<CarPartInquiryBean> list = new Gson().fromJson(obj.getString("data"), new TypeToken<List<CarPartInquiryBean>>() {
                        }.getType());
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(list);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(list);
                            adapter.addDatas(list);
                        }

                        // Same rule as the other list: more pages exist while count exceeds the
                        // rows the adapter holds.
                        if (count <= adapter.getDataSize()) {
                            adapter.setHasNextPage(false);// 设置是否有下一页
                        } else {
                            adapter.setHasNextPage(true);// 设置是否有下一页
                        }
                    } else {
                        String msg = obj.getString("msg");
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

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                // Steps back a failed load-more page so the next scroll requests it again.
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }
        });
    }

}
