/*
 * Shows a paged list of car inquiries with two list tabs and an all/"0"/"1" status filter, loading
 * each page from one of two POST endpoints. Taps on tabs and filters set type, status and page and
 * then call getList. getList marks a load in progress and picks the endpoint by type. The response
 * callback replaces or appends adapter rows and uses the server's count to decide whether more
 * pages exist. Swipe-to-refresh and onResume restart at page 1, and the adapter's load-more hook
 * advances page; these paths share page, type, status and the inherited isLoadMore flag.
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
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.adapter.XCXBJAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarInquiryBean;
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

public class XCXBJActivity extends BaseActivity {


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

    /**
     * 1-based page number sent to the server. Load-more advances it, and a failed later page steps
     * it back, so it keeps naming the last page that loaded.
     */
    int page = 1;
    /**
     * Holds the rows loaded so far; on page 1 it is cleared, refilled and handed to the adapter as
     * its data list.
     */
    List<CarInquiryBean> dateList = new ArrayList<>();
    XCXBJAdapter adapter;
    /**
     * Chooses the endpoint in getList: 1 uses needOfferPageList and any other value uses
     * inquiryPageList. It is also passed to the detail screen.
     */
    int type = 0;

    /**
     * Empty means no status parameter is sent; tv_dbj sets "0" and tv_ybj sets "1".
     */
    String status = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xcxbj);
        ButterKnife.bind(this);
        tvTitle.setText("新车询报价");
        // Pull-to-refresh restarts from the first page; the request methods turn the spinner off
        // as soon as they start.
        swf.setOnRefreshListener(() -> {
            page = 1;
            getList();
        });
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new XCXBJAdapter(getApplicationContext());
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object smartViewHolder) {
                // Opens the detail screen with the current tab type and the tapped row's id under
                // request code 1; onResume reloads page 1 on return.
                Intent i = new Intent(getApplicationContext(), XCXBJDetail.class);
                i.putExtra("type", type);
                i.putExtra("id", adapter.getAllData().get(position).getId());
                startActivityForResult(i, 1);
            }
        });
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int totalSize) {
                // getList sets isLoadMore and every callback clears it, so a scroll trigger that
                // fires while a request is pending does not skip a page.
                if (!isLoadMore) {
                    page++;
                    getList();
                }
            }
        });
        // Initial highlight: the first tab and the "all" filter, matching type 0 and an empty
        // status.
        tv1.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
        view1.setVisibility(View.VISIBLE);
        tv2.setTextColor(activity.getResources().getColor(R.color.tv_9));
        view2.setVisibility(View.INVISIBLE);
        tvAll.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
        tvDbj.setTextColor(activity.getResources().getColor(R.color.tv_9));
        tvYbj.setTextColor(activity.getResources().getColor(R.color.tv_9));
        lay2.setVisibility(View.VISIBLE);

        // For users whose type is 1 or 3, the tv2 tab, its underline and lay2 are hidden. tv2
        // cannot be tapped, so type stays 0 and only inquiryPageList is requested.
        if (UserInfoMgr.getSimpleBean().getType() == 1 || UserInfoMgr.getSimpleBean().getType() == 3) {
            tv2.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
            lay2.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(UserInfoMgr.getSimpleBean().getBusinessLat())){//经纬度为空 显示缺省图请添加位置信息
            findViewById(R.id.lay_none).setVisibility(View.VISIBLE);
            // The button opens EditCompayAddr with from=4 and closes this screen in the same
            // handler.
            findViewById(R.id.btn).setOnClickListener(v->{
                Intent i = new Intent(getApplicationContext(), EditCompayAddr.class);
                i.putExtra("from", 4);
                startActivityForResult(i, 2);
                finish();
            });
        }

    }


    @OnClick({R.id.tv1, R.id.tv2, R.id.lay_back,R.id.tv_all, R.id.tv_dbj, R.id.tv_ybj})
    public void onViewClicked(View view) {
        // ButtonUtils adds a per-id double-tap guard on top of the binding's debouncing.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext()))
            return;
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv1:
                // Switching tabs keeps the current status filter and restarts at page 1.
                type = 0;
                page=1;
                tv1.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                view1.setVisibility(View.VISIBLE);
                tv2.setTextColor(activity.getResources().getColor(R.color.tv_9));
                view2.setVisibility(View.INVISIBLE);
                // Re-hides tv2 and view2 for user types 1 and 3. The lines above just made view2
                // INVISIBLE, which would otherwise make it take layout space again.
                if (UserInfoMgr.getSimpleBean().getType() == 1 || UserInfoMgr.getSimpleBean().getType() == 3) {
                    tv2.setVisibility(View.GONE);
                    view2.setVisibility(View.GONE);
                }
                getList();
                break;
            case R.id.tv2:
                page=1;
                type = 1;
                tv2.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                view2.setVisibility(View.VISIBLE);
                tv1.setTextColor(activity.getResources().getColor(R.color.tv_9));
                view1.setVisibility(View.INVISIBLE);
                getList();
                break;

            case R.id.tv_all:
                // Filters keep the current tab; only status and page change before the reload.
                page=1;
                tvAll.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                tvDbj.setTextColor(activity.getResources().getColor(R.color.tv_9));
                tvYbj.setTextColor(activity.getResources().getColor(R.color.tv_9));
                status = "";
                getList();
                break;
            case R.id.tv_dbj:
                page=1;
                tvDbj.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                tvAll.setTextColor(activity.getResources().getColor(R.color.tv_9));
                tvYbj.setTextColor(activity.getResources().getColor(R.color.tv_9));
                status = "0";
                getList();
                break;
            case R.id.tv_ybj:
                page=1;
                tvYbj.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                tvDbj.setTextColor(activity.getResources().getColor(R.color.tv_9));
                tvAll.setTextColor(activity.getResources().getColor(R.color.tv_9));
                status = "1";
                getList();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate. This is therefore the screen's first load, as
        // well as the reload after returning from the detail or address screen.
        page=1;
        getList();
    }

    //判断当前为查询还是报价
    void getList() {
        // Set before the request so the load-more listener ignores triggers until a callback
        // clears it.
        isLoadMore = true;
        if (type == 1)
            carInquiry_needOfferPageList();
        else
            carInquiry_inquiryPageList();
    }

    //报价列表
    void carInquiry_needOfferPageList() {
        // Stops the pull-to-refresh spinner and the adapter's loading state before the new request
        // begins.
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        showProgressDialog();
        // Form fields are the token, a status only when a filter is chosen, the page number and a
        // fixed page size of 20, all sent as strings.
        HashMap map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        if(!status.equals(""))
            map.put("status", status);
        map.put("page", page + "");
        map.put("limit", 20 + "");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car/carInquiry/needOfferPageList",
                map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                        // A failure on page 1 empties the shown list. A failure on a later page
                        // keeps the list and steps page back.
                        if (page == 1)
                            adapter.setDatas(new ArrayList<>());
                        else
                            page--;
                        isLoadMore = false;
                    }

                    @Override
                    public void onResponse(String s) {
                        dismissProgressDialog();
                        try {
                            JSONObject object = new JSONObject(s);
                            // Code 0 is success. The response then also carries count, the total
                            // number of rows for the query, and data, the JSON array of rows for
                            // this page.
                            if (object.getInt("code") == 0) {
                                int count=object.getInt("count");
                                List<CarInquiryBean> list = new Gson().fromJson(object.getString("data"), new TypeToken<List<CarInquiryBean>>() {
                                }.getType());

                                // Page 1 replaces the whole list; later pages append only the new
                                // rows to the adapter.
                                if (page == 1) {
                                    dateList.clear();
                                    dateList.addAll(list);

                                    adapter.setDatas(dateList);
                                } else {
                                    dateList.addAll(list);
                                    adapter.addDatas(list);
                                }

                                // More pages are offered while count exceeds the rows held. With
                                // count 45, page 1 leaves 20 rows and page 2 leaves 40, so paging
                                // stays on. Page 3 adds 5 rows for a total of 45, which turns
                                // paging off.
                                if (count <= adapter.getDataSize()) {
                                    adapter.setHasNextPage(false);
                                } else
                                    adapter.setHasNextPage(true);
                            } else {
                                // A non-zero code shows the server message and steps page back, so
                                // the next load-more asks for the same page again.
                                String msg = object.getString("msg");
                                showToast(Tools.NullToString(msg));
                                if (page > 1)
                                    page--;
                            }

                        } catch (Exception e) {
                            // Parse errors are only printed; isLoadMore is still cleared below, so
                            // loading is not left blocked.
                            e.printStackTrace();
                        }
                        isLoadMore = false;
                    }

                    @Override
                    public void onError(String s) {
                        dismissProgressDialog();
                        if (page > 1)
                            page--;

                        isLoadMore = false;
                    }
                });
    }

    //查询列表
    void carInquiry_inquiryPageList() {
        // Same flow as carInquiry_needOfferPageList, with the same parameters, paging and error
        // handling, but posting to inquiryPageList; getList uses it whenever type is not 1.
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        showProgressDialog();
        HashMap map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        if(!status.equals(""))
            map.put("status", status);
        map.put("page", page + "");
        map.put("limit", 20 + "");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car/carInquiry/inquiryPageList",
                map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                        if (page == 1)
                            adapter.setDatas(new ArrayList<>());
                        else
                            page--;
                        isLoadMore = false;
                    }

                    @Override
                    public void onResponse(String s) {
                        dismissProgressDialog();
                        try {
                            JSONObject object = new JSONObject(s);
                            if (object.getInt("code") == 0) {
                                int count=object.getInt("count");
                                List<CarInquiryBean> list = new Gson().fromJson(object.getString("data"), new TypeToken<List<CarInquiryBean>>() {
                                }.getType());

                                if (page == 1) {
                                    dateList.clear();
                                    dateList.addAll(list);

                                    adapter.setDatas(dateList);
                                } else {
                                    dateList.addAll(list);
                                    adapter.addDatas(list);
                                }

                                if (count <= adapter.getDataSize()) {
                                    adapter.setHasNextPage(false);
                                } else
                                    adapter.setHasNextPage(true);
                            } else {
                                String msg = object.getString("msg");
                                showToast(Tools.NullToString(msg));
                                if (page > 1)
                                    page--;
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        isLoadMore = false;
                    }

                    @Override
                    public void onError(String s) {
                        dismissProgressDialog();
                        if (page > 1)
                            page--;

                        isLoadMore = false;
                    }
                });
    }
}
