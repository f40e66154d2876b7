/*
 * Shows a shop's parts in a paged two-column grid so the shop can pick parts and send them as a
 * quote for one inquiry. onCreate parses the inquiry from the "json" intent extra, wires the grid,
 * loads the first page through getList and lists the inquiry's requested part names with setGoal.
 * Tapping a grid cell toggles that part in the selection adapter through refreshList, and the
 * cell's check drawable follows the result. The bottom panel switches between the requested parts
 * and the current selection. Its submit view posts the selected ids through carPartInquiryOffer to
 * the add or modify endpoint, chosen by the inquiry's status.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.PJBJListAdapter;
import com.telmevia.qipei.adapter.PJBJSimpleAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarPartInquiryBean;
import com.telmevia.qipei.bean.SearchCarPartBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.GridSpacingItemDecoration;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 配件报价列表
 */
public class PJXBJList extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.pop_title)
    TextView title;
    @BindView(R.id.rl_bottom)
    View rl_bottom;
    @BindView(R.id.rv_pp)
    RecyclerView rv_pp;
    @BindView(R.id.rv_cc)
    RecyclerView rv_cc;
    @BindView(R.id.v)
    View v2;
    @BindView(R.id.ed_search2)
    EditText ed_search2;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Grid adapter for the shop's parts; it also raises the item-click and load-more callbacks
     * wired in onCreate.
     */
    PJBJListAdapter adapter;

    /**
     * One-based page of the grid. A load-more raises it before the request, and each failure path
     * lowers it again. Example: page 2 is shown, load-more asks for 3, the call fails and page
     * returns to 2.
     */
    int page = 1;
    /**
     * Search text sent as keyword1. It only changes on a search tap, so pull-to-refresh and
     * load-more repeat the last search.
     */
    String keyword = "";
    @OnClick({R.id.lay_back, R.id.tv_search2, R.id.v, R.id.btn1, R.id.btn2, R.id.rl_bottom})
    public void onViewClicked(View view) {
        // Repeated taps on the same view in quick succession are dropped, which keeps a double tap
        // from posting the quote twice.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_search2:
                // A new search restarts at page 1 so the reply replaces the grid instead of
                // appending to it.
                keyword = ed_search2.getText().toString();
                page = 1;
                getList();
                break;
            case R.id.lay_back:
                finish();
                break;
            case R.id.v:
                // An empty id string means no part is selected, so nothing is posted. sAdapter is
                // created by refreshList, which runs on a grid tap or on btn2.
                if ("".equals(sAdapter.getIds())){
                    showToast("未选择配件");
                    return;
                }
                // With status "1" the quote goes to the modify endpoint; with any other status it
                // goes to the add endpoint.
                if (json.getStatus().equals("1")){//修改
                    carPartInquiryOffer("https://api.example/app/car/carPartInquiryOffer/modify");
                }else {
                    carPartInquiryOffer("https://api.example/app/car/carPartInquiryOffer/add");
                }
                break;
            case R.id.rl_bottom:
                // Tapping the panel background hides the bottom panel again.
                rl_bottom.setVisibility(View.GONE);
                break;
            case R.id.btn1:
                // btn1 opens the panel on the inquiry's requested part names in rv_pp and hides
                // the submit view v.
                rl_bottom.setVisibility(View.VISIBLE);
                title.setText("询价清单");
                v2.setVisibility(View.GONE);
                rv_pp.setVisibility(View.VISIBLE);
                rv_cc.setVisibility(View.GONE);
                break;
            case R.id.btn2:
                // btn2 opens the panel on the selection in rv_cc with the submit view shown.
                // refreshList(null) creates the selection adapter if needed and redraws it without
                // changing it.
                rl_bottom.setVisibility(View.VISIBLE);
                title.setText("已选配件");
                v2.setVisibility(View.VISIBLE);
                rv_pp.setVisibility(View.GONE);
                rv_cc.setVisibility(View.VISIBLE);
                refreshList(null);
                break;
        }
    }

    /**
     * Every part loaded so far for the current search, in page order; page 1 replaces it and later
     * pages append.
     */
    List<SearchCarPartBean> dateList =new ArrayList<>();

    /**
     * Selection adapter in mode 0, created on first use by refreshList, so it stays null until a
     * part is tapped or btn2 is pressed.
     */
    PJBJSimpleAdapter sAdapter;

    /**
     * Creates the selection list on the first call. With a bean it toggles that bean and returns
     * what addOrDec reports, which the item-click handler uses to pick the checked or unchecked
     * drawable. With null it only redraws and returns false.
     */
    private boolean refreshList(SearchCarPartBean bean){
        if (sAdapter==null){
            sAdapter = new PJBJSimpleAdapter(getApplicationContext(),0);
            sAdapter.setOnDelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a part is deleted from the selection, the grid is refreshed with the
                    // remaining ids so its check marks match the selection.
                    adapter.refresh(sAdapter.getIds());
                }
            });
            rv_cc.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            rv_cc.setAdapter(sAdapter);
        }
        if (bean!=null){
            boolean isadd = sAdapter.addOrDec(bean);
            sAdapter.refresh();
            return isadd;
        }else {
            sAdapter.refresh();
            return false;
        }
    }

    /**
     * Inquiry being quoted, parsed from the "json" extra in onCreate; setGoal and the submit path
     * read it.
     */
    CarPartInquiryBean json;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjbj_list);
        ButterKnife.bind(this);
        tv_title.setText("配件报价");
        Type listType = new TypeToken<CarPartInquiryBean>() {
        }.getType();
        // Parsed before setGoal runs and before any click can read json.getStatus or json.getId.
        json = new Gson().fromJson(getIntent().getStringExtra("json"),listType);
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 2);
        rv.setLayoutManager(manager);
        rv.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        adapter = new PJBJListAdapter(getApplicationContext());
        adapter.setOnItemClickListener((position, item) -> {
            try {
                // The cell view is looked up through the layout manager. A cell that is not laid
                // out returns null, and the tap is then ignored, leaving the selection unchanged.
                View v = manager.findViewByPosition(position);
                if (v==null)return;
                boolean isadd = refreshList((SearchCarPartBean)item);
                if (isadd){
                    v.findViewById(R.id.radio).setBackgroundResource(R.drawable.check_pjbj_1);
                }else {
                    v.findViewById(R.id.radio).setBackgroundResource(R.drawable.check_pjbj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        adapter.setOnLoadMoreListener(position -> {
            // isLoadMore stays true while a request is in flight, so extra load-more events cannot
            // skip pages.
            if (isLoadMore) {
                return;
            }
            page++;
            getList();
        });
        swf.setOnRefreshListener(() -> {
            // Pull-to-refresh reloads from page 1 with the current keyword.
            page = 1;
            getList();
        });
        rv.setAdapter(adapter);
        getList();

        setGoal();
    }

    /**
     * Lists the kpsName of each detail row of the inquiry, in the inquiry's order, in rv_pp
     * through a mode-1 adapter.
     */
    private void setGoal() {
        PJBJSimpleAdapter adapter2 = new PJBJSimpleAdapter(getApplicationContext(),1);
        rv_pp.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        rv_pp.setAdapter(adapter2);
        List<String> list = new ArrayList<>();
        for (int i=0;i<json.getCarPartInquiryDetailList().size();i++){
            CarPartInquiryBean.CarPartInquiryDetailListBean bean = json.getCarPartInquiryDetailList().get(i);
            list.add(bean.getKpsName());
        }
        adapter2.addDatas(list);
    }

    /**
     * Fetches one page of 20 parts of the signed-in user's shop for the current keyword and page.
     * Page 1 replaces the grid and later pages append, and every callback clears isLoadMore.
     */
    private void getList() {
        // The refresh spinner and load-more footer are cleared before the call, so the progress
        // dialog is the only busy indicator.
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        showProgressDialog();
        // Set before the request so the load-more listener ignores further triggers until a
        // callback clears it.
        isLoadMore = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("shopId", UserInfoMgr.getSimpleBean().getId());
        map.put("page", page + "");
        map.put("limit", "20");
        map.put("keyword1", keyword);
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/car/carPart/shopPartList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // A failed first page empties the grid; a failed later page steps back so the next
                // load-more asks for it again.
                if (page == 1) {
                    adapter.setDatas(new ArrayList<>());
                } else {
                    page--;
                }
                isLoadMore = false;
            }

            @Override
            public void onResponse(String t) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(t);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {

                        // count is the server's total across all pages and is compared with the
                        // rows held after merging.
                        int count = jsonObject.getInt("count");

                        String data = jsonObject.getString("data");
                        Type listType = new TypeToken<List<SearchCarPartBean>>() {
                        }.getType();
                        List<SearchCarPartBean> list = new Gson().fromJson(data, listType);

                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(list);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(list);
                            adapter.addDatas(list);
                        }

                        // Example: count is 45 and pages 1 and 2 give 40 rows; 45 > 40, so a next
                        // page is offered. Page 3 adds 5 rows, 45 <= 45, and the footer stops.
                        if (count <= adapter.getDataSize()) {//没有下一页
                            adapter.setHasNextPage(false);
                        } else {
                            adapter.setHasNextPage(true);//有下一页
                        }

                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        // A non-zero code keeps the rows already shown and only steps a later page
                        // back.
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
                // Errors here show no message; only a later page is stepped back.
                if (page > 1) {
                    page--;
                }
                isLoadMore = false;
            }
        });
    }


    /**
     * 提交清单报价
     */
    void carPartInquiryOffer(String url) {
        // Posts the inquiry id and the selected part ids to url. On code 0 it toasts success and
        // closes the screen; otherwise the screen stays open with the server message.
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carPartInquiryId", json.getId() + "");
        map.put("carPartIds", sAdapter.getIds());

        MyEasyHttp.getInstance().doPostAsync(activity, url, map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String t) {
                dismissProgressDialog();
                try {
                    // This local JSONObject hides the json field for the rest of the method.
                    JSONObject json = new JSONObject(t);
                    int code = json.getInt("code");
                    if (code == 0) {
                        showToast("报价成功");
                        finish();
                    } else {
                        String msg = json.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String m) {
                // Errors close the dialog without a message and leave the selection intact.
                dismissProgressDialog();
            }
        });
    }

}
