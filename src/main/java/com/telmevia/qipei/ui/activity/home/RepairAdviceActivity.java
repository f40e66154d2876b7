/*
 * Shows a paged, searchable list of SkillPageBean records filtered by one of five levels, with a
 * horizontal tab strip picking the level. Every trigger (resume, pull-to-refresh, a tab tap, the
 * search button) resets page to 1, empties the adapter and calls skillPageList. Scrolling to the
 * end calls it with page incremented. skillPageList posts token, search text, level, page and a
 * limit of 20, then merges the parsed list and sets hasNextPage. The isLoadMore flag stays set
 * while a request is in flight, so load-more does not fire again until the request has finished.
 */
package com.telmevia.qipei.ui.activity.home;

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
import com.telmevia.qipei.adapter.RepairAdviceAdapter;
import com.telmevia.qipei.adapter.RepairAdviceTypeAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.SkillPageBean;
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

/**
 * Tapping a list item opens RepairInfoActivity and passes the record to it as JSON.
 */
public class RepairAdviceActivity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.ed_search1)
    EditText edSearch1;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rv1)
    RecyclerView rv1;

    RepairAdviceTypeAdapter adviceTypeAdapter;

    /**
     * The tab labels; position i selects level i+1.
     */
    List<String> typeList = new ArrayList<>();

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    /**
     * The 1-based page number to send next; it is rolled back when a later page fails.
     */
    int page = 1;
    /**
     * Holds the rows received so far; page 1 replaces its contents and later pages append to it.
     */
    List<SkillPageBean> dateList = new ArrayList<>();
    RepairAdviceAdapter adapter;
    /**
     * Sent as a string; "1" matches the tab that is selected first.
     */
    String level = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_advice);
        ButterKnife.bind(this);

        typeList.add("一级");
        typeList.add("二级");
        typeList.add("三级");
        typeList.add("四级");
        typeList.add("五级");
        // The refresh spinner is hidden as soon as skillPageList starts; the progress dialog shows
        // the wait instead.
        swf.setOnRefreshListener(new androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Emptying the adapter before the request clears stale rows, even if the request
                // fails.
                page = 1;
                adapter.setDatas(new ArrayList<>());
                skillPageList();
            }
        });

        // The five level tabs scroll sideways.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getApplicationContext());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv1.setLayoutManager(layoutManager1);
        adviceTypeAdapter = new RepairAdviceTypeAdapter(getApplicationContext());
        rv1.setAdapter(adviceTypeAdapter);
        adviceTypeAdapter.setDatas(typeList);
        // Highlights the first tab, in line with level = "1".
        adviceTypeAdapter.setSelectIndex(0);

        // These callbacks use adapter, which is assigned further down; this works because taps
        // only arrive after onCreate has returned.
        adviceTypeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                adviceTypeAdapter.setSelectIndex(position);
                // Example: tapping the third tab (position 2) sets level to "3" and reloads from
                // page 1.
                level = (position + 1) + "";
                page = 1;
                adapter.setDatas(new ArrayList<>());
                skillPageList();
            }
        });


        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new RepairAdviceAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setDatas(dateList);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                Intent intent = new Intent(getApplicationContext(), RepairInfoActivity.class);
                // The row is read from the adapter's own data, so position must index what the
                // adapter currently shows.
                intent.putExtra("json", new Gson().toJson(adapter.getAllData().get(position)));
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int currentPage) {
                // This skips the call while a request is pending, so one scroll cannot fetch two
                // pages.
                if (isLoadMore) {
                    return;
                }
                // Incremented before the call; if the request fails, the error paths decrement it
                // again.
                page++;
                skillPageList();
            }
        });
    }


    /**
     * Both the back and search taps pass through the app's own double-click check before acting.
     */
    @OnClick({R.id.lay_back, R.id.tv_search})
    public void onViewClicked(View view) {
        //防止连点
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_search:
                page = 1;
                adapter.setDatas(new ArrayList<>());
                skillPageList();
                break;
        }
    }


    /**
     * Sends one page request, and each callback closes the progress dialog and clears isLoadMore.
     */
    void skillPageList() {
        // Set before any network work so that the load-more listener is blocked right away.
        isLoadMore = true;
        showProgressDialog();
        // Resets the adapter's loading-more state so a new load-more can be triggered after this
        // page arrives.
        adapter.setLoadingMore(false);
        swf.setRefreshing(false);
        HashMap map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("search", edSearch1.getText().toString());
        map.put("level", level);//等级
        map.put("page", page + "");
        // With a limit of 20, page n asks for rows 20(n-1)+1 through 20n.
        map.put("limit", 20 + "");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.shop.example/app/user/user/skillPageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onError(String message) {
                dismissProgressDialog();
                // Page 1 is never decremented. Example: if page 3 fails, page goes back to 2, and
                // the next scroll asks for 3 again.
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                // Unlike onError, a failure also shows the message to the user.
                showToast(Tools.NullToString(e.getDisplayMessage()));
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // A non-zero code means the server refused the request; its msg is shown and
                    // the page rolls back as it does on failure.
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) {
                            page--;
                        }
                    } else {
                        int count = jsonObject.getInt("count");
                        String data = jsonObject.getString("data");
                        List<SkillPageBean> list = new Gson().fromJson(data, new TypeToken<List<SkillPageBean>>() {
                        }.getType());
                        // Page 1 replaces dateList and resets the adapter with it; later pages
                        // append the same list to both.
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(list);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(list);
                            adapter.addDatas(list);
                        }
                        // count is the server's total. Example: for 45 rows, pages of 20 leave 20
                        // and then 40 loaded, so more remain; at 45 the load stops.
                        if (count <= adapter.getDataSize()) {
                            adapter.setHasNextPage(false);
                        } else {
                            adapter.setHasNextPage(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // It sits after the try block so that a parse exception also clears the guard.
                isLoadMore = false;
            }
        });
    }

    /**
     * The list reloads from page 1 on every resume, which also covers the first showing after
     * onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        adapter.setDatas(new ArrayList<>());
        skillPageList();
    }
}
