/*
 * Shows the signed-in user's system messages as a paged list. On every resume and on each
 * pull-to-refresh it reloads from page 1. When the adapter asks for more rows it fetches the next
 * page of 20 and appends it. sysMessage_pageList is the one request path. It shares page and the
 * isLoadMore flag with the refresh and load-more listeners, so only one load-more request is in
 * flight at a time and a failed page can be retried. Tapping a message of type "1" opens
 * SystemMessageDetail.
 */
package com.telmevia.qipei.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.telmevia.qipei.adapter.SystemMessageAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.SysMessageBean;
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

public class SystemMessage extends BaseActivity {


    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Mirrors the adapter's rows: cleared and refilled when page 1 arrives, appended to for later
     * pages.
     */
    List<SysMessageBean>dateList=new ArrayList<>();
    /**
     * 1-based page number; raised before a load-more request and lowered again if that request
     * fails.
     */
    int page=1;
    SystemMessageAdapter adapter;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        // Must follow setContentView, because the binding looks up the views in the window's decor
        // view.
        ButterKnife.bind(this);
        tvTitle.setText("系统消息");
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The swipe spinner is hidden at once; the progress dialog shown by
                // sysMessage_pageList covers the loading instead.
                swf.setRefreshing(false);
                page = 1;
                sysMessage_pageList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new SystemMessageAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int position) {
                // isLoadMore stays true from the start of a request until its callback ends, so
                // repeated load-more triggers in that time neither bump page twice nor send a
                // second request.
                if(isLoadMore){
                    return;
                }
                page++;
                sysMessage_pageList();

            }
        });
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object obj) {


                SysMessageBean  sysMessageBean= (SysMessageBean) obj;
                if(sysMessageBean.getType().equals("1")){
                    Intent intent=new Intent(getApplicationContext(),SystemMessageDetail.class);
                    // The whole bean is handed over as a JSON string under the extra "json", for
                    // the detail screen to read back.
                    intent.putExtra("json",new Gson().toJson(sysMessageBean));
                    startActivity(intent);
                }

            }
        });
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked(View view) {
        // A second tap that ButtonUtils judges too fast is ignored instead of finishing again.
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext())) {

            return;
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate on first start and again whenever the screen comes back to the
        // front, so the list is rebuilt from the first page each time.
        page=1;
        sysMessage_pageList();
    }

    //系统消息列表
    void sysMessage_pageList() {
        adapter.setLoadingMore(false);
        // Set before the request is sent so the load-more listener ignores triggers while it runs;
        // each callback clears it again.
        isLoadMore = true;
        showProgressDialog();
        String url = "https://www.app.example/app/sys/sysMessage/pageList";
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        // Both values go as strings; the page size of 20 is fixed here.
        params.put("page",page+"");
        params.put("limit","20");
        MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {
            @Override
            public void onError(String meg) {
                dismissProgressDialog();
                // Only pages above 1 are rolled back, so page never drops below 1. For example, a
                // failed load of page 3 returns page to 2, and the next load-more asks for 3
                // again.
                if(page>1){
                    page--;
                }
                // Cleared so the next load-more trigger can fire a fresh request.
                isLoadMore = false;

            }

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                if(page>1){
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse(String json) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        // A non-zero code counts as a failure: the server's msg is shown and page
                        // is rolled back as in the error callbacks.
                        if(page>1){
                            page--;
                        }
                    } else {
                        // Total number of messages on the server, used below to decide whether
                        // another page exists.
                        int count=jsonObject.getInt("count");
                        Type type = new TypeToken<List<SysMessageBean>>() {
                        }.getType();
                        List<SysMessageBean> list = new Gson().fromJson(jsonObject.getString("data"), type);
                        // Page 1 replaces the whole list, so a refresh or resume drops rows that
                        // were loaded earlier; later pages are added to both dateList and the
                        // adapter.
                        if(page==1) {
                            dateList.clear();
                            dateList.addAll(list);
                            adapter.setDatas(dateList);
                        }else {
                            dateList.addAll(list);
                            adapter.addDatas(list);
                        }


                        // Compares the total with the rows now held. With count 45, page 1 leaves
                        // 20 rows, so more pages exist. After page 3 there are 45 rows, so loading
                        // stops.
                        if(count<=adapter.getDataSize()){
                            adapter.setHasNextPage(false);
                        }else {
                            adapter.setHasNextPage(true);
                        }


                    }

                } catch (Exception e) {
                    e.printStackTrace();

                }
                // Reached after success, a non-zero code, or a parse exception caught above, so a
                // bad reply cannot leave load-more blocked.
                isLoadMore = false;

            }


        });

    }
}
