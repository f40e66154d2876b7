/*
 * Shows the signed-in user's technician orders as a paged list and lets them act on each row.
 * onResume and pull-to-refresh load page 1, and the adapter's load-more callback fetches the next
 * page. technicianOrder_pageList posts the token, page and a limit of 20, then replaces or appends
 * rows and records whether more pages exist. Row buttons, identified by the label the adapter
 * passes, confirm an order, cancel a complaint, request a refund through a popup, open evaluation
 * or complaint screens, or start a chat with the technician. Each successful action reloads page
 * 1; the shared page counter and the isLoadMore flag tie these requests together.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.ConsultationRecordAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.TechnicianOrderBean;
import com.telmevia.qipei.chat.ChatActivity;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PopwTDJ;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class ConsultationRecord extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.rv)
    RecyclerView rv;
    ConsultationRecordAdapter adapter;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;

    /**
     * 1-based page index sent to the server. Load-more advances it; refresh, resume and successful
     * actions reset it to 1; a failed later page steps it back.
     */
    int page = 1;
    /**
     * Rows loaded so far across all pages; cleared whenever page 1 comes back.
     */
    List<TechnicianOrderBean> dateList = new ArrayList<>();
    /**
     * Order id waiting for a refund reason. It is set when the refund button is tapped and read
     * when the popup returns its text, because the popup callback receives only the text.
     */
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultation_record);
        ButterKnife.bind(this);

        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the response replace the list instead of appending to
                // it.
                page = 1;
                technicianOrder_pageList();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new ConsultationRecordAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int index) {
                // isLoadMore stays true while a list request is in flight. Without this check, a
                // second scroll to the end would advance page twice and skip a page.
                if (isLoadMore) return;
                page++;
                technicianOrder_pageList();
            }
        });
        adapter.setItemViewClick(new ConsultationRecordAdapter.ItemViewClick() {
            @Override
            public void ViewClick(int position, String title) {

                // The adapter reports the tapped row's position and the button's label. Each
                // handled case reads that row from adapter.getAllData() at the given position.
                switch (title){
                    case "详情":
                        break;
                    case "已解决":
                        technicianOrder_confirm(adapter.getAllData().get(position).getId());
                        break;
                    case "撤销投诉":
                        technicianOrder_cancelComplaint(adapter.getAllData().get(position).getId());
                        break;
                    case "退款":
                        // The id is stored in a field because the popup shown next calls back
                        // later with only the entered reason.
                        id = adapter.getAllData().get(position).getId();
                        popwTDJ.ShowPopw(rv);
                        break;
                    case "评价":
                        Intent intent = new Intent(getApplicationContext(), AddEvaluation.class);
                        // AddEvaluation and AddComplaint both receive from=5 together with the
                        // row's order id.
                        intent.putExtra("from", 5);
                        intent.putExtra("id", adapter.getAllData().get(position).getId());
                        startActivity(intent);
                        break;
                    case "投诉":
                        intent = new Intent(getApplicationContext(), AddComplaint.class);
                        intent.putExtra("from", 5);
                        intent.putExtra("id", adapter.getAllData().get(position).getId());
                        startActivity(intent);
                        break;
                    case "咨询":
                        //咨询
                        String userId = "user_" + adapter.getAllData().get(position).getTechnicianId();
                        intent = new Intent(getApplicationContext(), ChatActivity.class);
                        intent.putExtra("userId", userId);
                        startActivity(intent);
                        break;
                }
            }
        });

        // Created after the row click listener but still inside onCreate, so it exists before any
        // row can be tapped. Its callback sends the typed reason along with the stored id.
        popwTDJ = new PopwTDJ(getApplicationContext(), new PopwTDJ.PopwClick() {
            @Override
            public void ViewClick(String content) {
                technicianOrder_refund(content, id);
            }
        }, "请输入退款理由");

    }

    PopwTDJ popwTDJ;

    @OnClick(R.id.lay_back)
    public void onViewClicked(View v) {
        // Returns without finishing when ButtonUtils.isFastDoubleClick reports true for this view
        // id.
        if (ButtonUtils.isFastDoubleClick(v.getId(), getApplicationContext()))
            return;

        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, so returning from the evaluation, complaint or chat
        // screens shows the list as the server now has it.
        page = 1;
        technicianOrder_pageList();
    }

    void technicianOrder_pageList(){
        // Clears the adapter's loading-more state and the refresh spinner up front; the progress
        // dialog stands in for both while the request runs.
        adapter.setLoadingMore(false);
        swf.setRefreshing(false);
        // Blocks further load-more calls until one of the three callbacks below resets the flag.
        isLoadMore = true;
        showProgressDialog();
        HashMap hashMap = new HashMap();
        hashMap.put("token", UserInfoMgr.getToken());
        hashMap.put("page", page + "");
        hashMap.put("limit", "20");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.orders.example/app/technician/technicianOrder/pageList", hashMap, new MyEasyHttpCallBack() {

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // Steps back so the next load-more asks for the same page again; page 1 is never
                // lowered. For example, if page 3 fails, page returns to 2 and the next scroll
                // requests 3 again.
                if (page > 1) page--;
                isLoadMore = false;
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // A non-zero code means the server rejected the request. Its msg is shown and
                    // the page step is undone, as in onFailure.
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) page--;
                    } else {
                        // count is the server's total number of rows across all pages, not just
                        // this page.
                        int count = jsonObject.getInt("count");
                        Gson gson = new Gson();
                        List<TechnicianOrderBean> list = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<TechnicianOrderBean>>() {
                        }.getType());
                        // Page 1 replaces everything; later pages are appended both to dateList
                        // and to the adapter.
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(list);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(list);
                            adapter.addDatas(list);
                        }
                        // More pages exist only while the adapter holds fewer rows than count.
                        // With count 45: page 1 brings 20 (more), page 2 brings 40 (more), and
                        // page 3 brings 45, so 45 <= 45 ends paging.
                        if (count <= adapter.getDataSize()) {
                            adapter.setHasNextPage(false);
                        } else {
                            adapter.setHasNextPage(true);
                        }

                    }
                } catch (Exception e) {
                    // Parse errors, such as a missing count or data key, are only printed, and the
                    // shown rows stay as they were.
                    e.printStackTrace();
                }

                // Placed outside the try, so load-more is re-enabled even when parsing throws.
                isLoadMore = false;
            }

            @Override
            public void onError(String result) {
                dismissProgressDialog();
                // A transport error is handled like a failure: the page step is undone and
                // load-more is re-enabled.
                if (page > 1) page--;
                isLoadMore = false;
            }


        });
    }

    /**
     * Posts the order id to confirm the order. On success it reloads page 1 so the row shows its
     * new state.
     */
    void technicianOrder_confirm(String id) {
        showProgressDialog();
        HashMap hashMap = new HashMap();
        hashMap.put("token", UserInfoMgr.getToken());
        hashMap.put("id", "" + id);

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.orders.example/app/technician/technicianOrder/confirm", hashMap, new MyEasyHttpCallBack() {

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("成功");
                        page = 1;
                        technicianOrder_pageList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String result) {
                dismissProgressDialog();
            }


        });
    }

    /**
     * Sends the reason typed in the popup together with the order id. On success it reloads the
     * list from page 1.
     */
    void technicianOrder_refund(String content, String id) {
        showProgressDialog();
        HashMap hashMap = new HashMap();
        hashMap.put("token", UserInfoMgr.getToken());
        hashMap.put("id", "" + id);
        hashMap.put("refundReason", content);

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.orders.example/app/technician/technicianOrder/refund", hashMap, new MyEasyHttpCallBack() {

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("发起成功");
                        page = 1;
                        technicianOrder_pageList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String result) {
                dismissProgressDialog();
            }


        });
    }

    /**
     * Posts the order id to withdraw its complaint. On success it reloads the list from page 1, as
     * the other actions do.
     */
    void technicianOrder_cancelComplaint(String id) {
        showProgressDialog();
        HashMap hashMap = new HashMap();
        hashMap.put("token", UserInfoMgr.getToken());
        hashMap.put("id", "" + id);

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.orders.example/app/technician/technicianOrder/cancelComplaint", hashMap, new MyEasyHttpCallBack() {

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("成功");
                        page = 1;
                        technicianOrder_pageList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String result) {
                dismissProgressDialog();
            }


        });
    }


}
