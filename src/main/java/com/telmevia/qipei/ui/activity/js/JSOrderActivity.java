/*
 * Shows a technician's orders of one kind in a paged list and lets the technician accept or refuse
 * refund requests. The kind comes from the launching intent and sets both the title and the "type"
 * parameter of the list request. onResume and pull-to-refresh reload from page 1, and the
 * adapter's load-more callback fetches the next page. Tapping an item button records that order's
 * id in orderId, which the accept call and the refuse-reason popup later send to the server; after
 * either succeeds, the list reloads from page 1. The inherited isLoadMore flag stays set while a
 * list request is in flight.
 */
package com.telmevia.qipei.ui.activity.js;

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
import com.telmevia.qipei.adapter.JSOrderAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.TechnicianOrderBean;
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

//技师订单界面
public class JSOrderActivity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;

    /**
     * Holds the displayed orders; it is created in onCreate before any list request can run,
     * because each request reads and updates it.
     */
    JSOrderAdapter adapter;

    /**
     * Order kind sent as the list request's "type"; onCreate overwrites it from the intent.
     */
    int type = 0;
    /**
     * 1-based page of the most recent list request. A full reload resets it to 1, and a failed
     * later page steps it back by one so the next load-more asks for the same page again.
     */
    int page = 1;
    /**
     * Collects every loaded page; it is cleared only when a page-1 response arrives.
     */
    List<TechnicianOrderBean> dateList = new ArrayList<>();
    PopwTDJ popwTDJ;
    /**
     * Id of the order whose button was last tapped. Both refund calls read it, so it must be set
     * before either call is made.
     */
    String orderId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jsorder);
        ButterKnife.bind(this);

        // Defaults to 1 when the intent carries no "type". Any value other than 1, 2 or 3 leaves
        // the title as the layout sets it.
        type = getIntent().getIntExtra("type", 1);

        if (type == 1) {
            tvTitle.setText("待服务订单");
        } else if (type == 2) {
            tvTitle.setText("已完成订单");
        } else if (type == 3) {
            tvTitle.setText("退款订单");
        }

        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always restarts from the first page, which replaces the list instead of
                // appending to it.
                page = 1;
                technicianOrder_list1();
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new JSOrderAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int position) {
                // The callback is ignored while a list request is still running; otherwise two
                // requests could each increment page and skip one.
                if (isLoadMore) return;
                page++;
                technicianOrder_list1();
            }
        });

        adapter.setItemViewClick(new JSOrderAdapter.ItemViewClick() {
            @Override
            public void viewClick(int position, String s) {
                // The tapped order is recorded first, so every branch below works on this order,
                // including the popup confirmed later.
                orderId = adapter.getAllData().get(position).getId();
                switch (s) {
                    case "查看投诉":
                        Intent intent = new Intent(getApplicationContext(), JSTSActivity.class);
                        intent.putExtra("id", orderId);
                        intent.putExtra("complaintStatus", adapter.getAllData().get(position).getComplaintStatus());
                        // Opens the complaint screen with request code 2. When the user comes
                        // back, onResume reloads the list from page 1.
                        startActivityForResult(intent, 2);
                        break;
                    case "联系客户":
                        String userId = adapter.getAllData().get(position).getUserId();
                        getToChat(userId);
                        break;
                    // "同意" (agree) sends the refund approval at once, with no confirmation step.
                    case "同意":
                        technicianOrder_refundPass();
                        break;
                    case "拒绝":
                        // The popup is assigned at the end of onCreate, before any item can be
                        // tapped. Its confirm button passes the typed reason to
                        // technicianOrder_refundRefuse.
                        popwTDJ.ShowPopw(rv);
                        break;
                }
            }
        });

        //设置拒绝理由弹框
        popwTDJ = new PopwTDJ(getApplicationContext(), new PopwTDJ.PopwClick() {
            @Override
            public void ViewClick(String s) {
                technicianOrder_refundRefuse(s);
            }
        }, "请输入拒绝理由");
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate, so it performs the screen's first load, and it runs
        // again whenever the user returns from another screen.
        page = 1;
        technicianOrder_list1();
    }

    //获取技师订单列表
    void technicianOrder_list1() {
        // Both the pull and load-more indicators are hidden and a request is marked as running
        // before sending; each callback below clears the flag.
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        isLoadMore = true;
        showProgressDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("type", "" + type);
        // Orders come in pages of 20, and the server's "count" decides whether more pages follow.
        map.put("limit", "20");
        map.put("page", "" + page);


        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-backend.example/app/technician/technicianOrder/technicianOrderPageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // Undoes the load-more increment so the failed page is requested again next time;
                // page 1 stays at 1.
                if (page > 1) page--;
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
                        if (page > 1) page--;
                    } else {//成功

                        // Total number of orders of this kind on the server, used below to decide
                        // whether another page exists.
                        int count = js.getInt("count");

                        Gson gson = new Gson();
                        String data12 = js.getString("data");
                        List<TechnicianOrderBean> list = gson.fromJson(data12, new TypeToken<List<TechnicianOrderBean>>() {
                        }.getType());
                        // Page 1 replaces both the local list and the adapter's data, while later
                        // pages are appended to both.
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(list);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(list);
                            adapter.addDatas(list);
                        }
                        // More is offered only until the adapter holds at least the total. For
                        // example, with count 45 and limit 20, this is true after pages 1 and 2
                        // (40 items) and false after page 3 adds 5.
                        if (count <= adapter.getDataSize()) {
                            adapter.setHasNextPage(false);//底部数据显示 无更多数据
                        } else {
                            adapter.setHasNextPage(true);//底部数据显示 加载更多中
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The flag is cleared whether or not the response parsed, so load-more is not
                // blocked after a bad reply.
                isLoadMore = false;
            }

            @Override
            public void onError(String err) {
                dismissProgressDialog();
                if (page > 1) page--;
                isLoadMore = false;
            }
        });

    }

    //技师同意退款
    void technicianOrder_refundPass() {
        showProgressDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        // Sends the order id recorded by the last item click.
        map.put("id", "" + orderId);


        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-backend.example/app/technician/technicianOrder/refundPass", map, new MyEasyHttpCallBack() {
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
                        showToast("同意退款");
                        // Reloads from page 1 so the list shows the server's state after the
                        // approval.
                        page = 1;
                        technicianOrder_list1();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String err) {
                dismissProgressDialog();
            }
        });

    }

    //技师拒绝退款
    void technicianOrder_refundRefuse(String err) {
        showProgressDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("id", "" + orderId);
        // The reason typed into the refuse popup.
        map.put("refuseReason", "" + err);


        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.app-backend.example/app/technician/technicianOrder/refundRefuse", map, new MyEasyHttpCallBack() {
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
                        showToast("拒绝成功");
                        // Reloads from page 1 so the list shows the server's state after the
                        // refusal.
                        page = 1;
                        technicianOrder_list1();
                    }
                } catch (Exception e) {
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
