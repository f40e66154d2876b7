/*
 * Lists the current technician's reviews in pages and lets the user filter them by rating with
 * four tabs. type holds the filter: empty for all, or "1", "2" or "3" for the other tabs, and it
 * is sent with a list request only when non-empty. Selecting a tab clears highlights through
 * noselect, highlights that tab and reloads from page 1; the adapter's load-more callback appends
 * the next page. getnum resets the tab labels, then a separate count request adds the per-rating
 * totals. That count request runs on creation and on pull-to-refresh, but not when a tab changes.
 */
package com.telmevia.qipei.ui.activity.js;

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
import com.telmevia.qipei.adapter.JSPJAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.EvaluatePageBean;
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

//技师评价管理
public class JSPJActivity extends BaseActivity {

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
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;

    /**
     * 1-based page of the last list request; it is stepped back by one on failure so load-more
     * retries that page.
     */
    int page = 1;
    List<EvaluatePageBean> dateList = new ArrayList<>();
    JSPJAdapter adapter;

    /**
     * Current filter; the comment below lists what each value selects.
     */
    String type = "";
    //空=全部 1=好评  2=中评  3=差评

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jspj);
        ButterKnife.bind(this);

        tvTitle.setText("评价");

        //刷新加载
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // A pull refreshes the tab totals as well as the list, unlike a tab tap.
                getnum();
                skillEvaluatePageList();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new JSPJAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int position) {
                // While a list request runs, further load-more callbacks are ignored so page is
                // not incremented twice.
                if (isLoadMore) return;
                page++;
                skillEvaluatePageList();
            }
        });

        // Same steps as tapping the first tab: the screen starts on the unfiltered list with tv1
        // highlighted.
        noselect();
        type="";
        tv1.setTextColor(getResources().getColor(R.color.tv_zi2));
        page = 1;
        skillEvaluatePageList();
        getnum();
    }


    @OnClick({R.id.lay_back, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        // Each tab branch follows the same order: clear all highlights, set the filter, highlight
        // the tapped tab, then reload from page 1 so results for the new filter replace the old
        // list instead of being appended to it.
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv1:
                noselect();
                type="";
                tv1.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;
                skillEvaluatePageList();
                break;
            case R.id.tv2:
                noselect();
                type="1";
                tv2.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;
                skillEvaluatePageList();
                break;
            case R.id.tv3:
                noselect();
                type="2";
                tv3.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;
                skillEvaluatePageList();
                break;
            case R.id.tv4:
                noselect();
                type="3";
                tv4.setTextColor(getResources().getColor(R.color.tv_zi2));
                page = 1;
                skillEvaluatePageList();
                break;
        }
    }

    //重置选择状态
    public void noselect() {
        // Also resets paging, although each caller sets page to 1 again.
        page = 1;
        tv1.setTextColor(getResources().getColor(R.color.tv_9));
        tv2.setTextColor(getResources().getColor(R.color.tv_9));
        tv3.setTextColor(getResources().getColor(R.color.tv_9));
        tv4.setTextColor(getResources().getColor(R.color.tv_9));
    }


    //技师查询评价列表
    void skillEvaluatePageList() {
        // Indicators are hidden and load-more is blocked until one of the callbacks below clears
        // isLoadMore.
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        isLoadMore = true;
        showProgressDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        // Reviews are fetched for the logged-in technician, so a user bean must be available.
        map.put("technicianId", UserInfoMgr.getSimpleBean().getId());
        map.put("page", "" + page);
        map.put("limit", "20");
        // An empty filter means all ratings, and in that case the key is left out instead of being
        // sent empty.
        if (!type.equals("")) {
            map.put("type", "" + type);
        }

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-backend.example/app/user/user/skillEvaluatePageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // Only a later page is rolled back. For example, a failure on page 3 leaves page
                // at 2, and the next load-more asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject js = new JSONObject(s);
                    int code = js.getInt("code");
                    if (code != 0) {//code为0代表成功
                        String msg = js.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) {
                            page--;
                        }
                    } else {//成功

                        int count = js.getInt("count");

                        Gson gson = new Gson();
                        String data12 = js.getString("data");
                        List<EvaluatePageBean> list = gson.fromJson(data12, new TypeToken<List<EvaluatePageBean>>() {
                        }.getType());
                        // Page 1 replaces the list, and later pages append to it.
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(list);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(list);
                            adapter.addDatas(list);
                        }
                        // For example, with count 25, page 1 gives 20 items and more is offered;
                        // page 2 adds 5 to reach 25, and the footer shows no more.
                        if (count <= adapter.getDataSize()) {
                            adapter.setHasNextPage(false);//底部数据显示 无更多数据
                        } else {
                            adapter.setHasNextPage(true);//底部数据显示 加载更多中
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isLoadMore = false;
            }

            @Override
            public void onError(String err) {
                dismissProgressDialog();
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }
        });
    }

    /**
     * Bare labels are shown first so old totals are not displayed while the count request runs;
     * the response fills in the new ones.
     */
    void getnum() {
        tv1.setText("全部");
        tv2.setText("好评");
        tv3.setText("中评");
        tv4.setText("差评");
        skillEvaluateCount();
    }

    //技师查询评价数量
    void skillEvaluateCount() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("technicianId", UserInfoMgr.getSimpleBean().getId());

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-backend.example/app/user/user/skillEvaluateCount", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject js = new JSONObject(s);
                    int code = js.getInt("code");
                    if (code != 0) {//code为0代表成功
                        String msg = js.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {//成功
                        // Totals are read as strings from the keys all, type1, type2 and type3, in
                        // the same order as the four tabs.
                        JSONObject js1 = js.getJSONObject("data");

                        tv1.setText("全部(" + js1.getString("all") + ")");
                        tv2.setText("好评(" + js1.getString("type1") + ")");
                        tv3.setText("中评(" + js1.getString("type2") + ")");
                        tv4.setText("差评(" + js1.getString("type3") + ")");
                    }
                } catch (Exception e) {
                    // A missing key stops the update partway through, and labels already set keep
                    // their new totals.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String err) {
                dismissProgressDialog();
            }
        });
    }

}
