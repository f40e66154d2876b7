/*
 * Shows the user's car-part orders as a paged list with six tabs. Five tabs filter the normal
 * order list by a server status code. The sixth switches to the after-sales list, which a
 * different endpoint serves. The shared fields from, page and searchStatus decide which endpoint
 * is called and with what filter; carPartOrder_pageList and carPartOrderRefund_pageList replace
 * the list on page 1 and append later pages. Row buttons reach this screen as action strings from
 * MyPJOrderAdapter and either open another screen or call the close or confirm endpoint, after
 * which page 1 is fetched again; onResume also reloads page 1, which gives both the first load and
 * the refresh on returning.
 */
package com.telmevia.qipei.ui.activity.pjorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.telmevia.qipei.adapter.MyPJOrderAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarPartOrderBean;
import com.telmevia.qipei.bean.CarPartOrderDetailBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.home.EnterpriseDetail;
import com.telmevia.qipei.ui.activity.mine.AddEvaluation;
import com.telmevia.qipei.ui.activity.mine.FaPiao1;
import com.telmevia.qipei.ui.activity.mine.HuanHuoDetail;
import com.telmevia.qipei.ui.activity.mine.KaiPiao1;
import com.telmevia.qipei.ui.activity.mine.KuaiDiActivity;
import com.telmevia.qipei.ui.activity.mine.OrderPay;
import com.telmevia.qipei.ui.activity.mine.TuiHuoDetail;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.MyDialog;
import com.telmevia.qipei.view.dialog.MyDialogOnClick;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MyPJOrder extends BaseActivity {
    /**
     * Selected tab, 0 to 5, read from the "from" extra in onCreate and rewritten by each tab
     * click; 5 means the after-sales list, and every reload branches on it.
     */
    int from = 0;
    /**
     * 1-based page number sent with each list request; load-more raises it, and a failed request
     * on a later page lowers it by one so the same page is requested again.
     */
    int page = 1;
    /**
     * Every order loaded for the current tab, in the order the server returned them; cleared when
     * page 1 arrives.
     */
    List<CarPartOrderBean> dateList = new ArrayList<>();
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    MyPJOrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_pjorder);
        ButterKnife.bind(this);
        // Without the extra the screen opens on tab 0.
        from = getIntent().getIntExtra("from", 0);
        // Greys every tab and sets page to 1 before the switch below highlights the chosen one.
        setnomal();
        // Maps the tab index to the server's searchStatus, which skips 2: from 2 sends
        // searchStatus 3 and from 4 sends 5. Tab 5 leaves searchStatus unchanged because the
        // after-sales request does not send it.
        switch (from) {
            case 0:
                tvAll.setTextColor(getResources().getColor(R.color.tv_zi2));
                searchStatus = 0;

                break;
            case 1:
                tvDfk.setTextColor(getResources().getColor(R.color.tv_zi2));
                searchStatus = 1;
                break;
            case 2:
                tvDfh.setTextColor(getResources().getColor(R.color.tv_zi2));
                searchStatus = 3;
                break;
            case 3:
                tvDsh.setTextColor(getResources().getColor(R.color.tv_zi2));
                searchStatus = 4;
                break;
            case 4:
                tvDpj.setTextColor(getResources().getColor(R.color.tv_zi2));
                searchStatus = 5;
                break;
            case 5:
                tvSh.setTextColor(getResources().getColor(R.color.tv_zi2));
                break;
        }
        // Pull-to-refresh stops the spinner at once and relies on the progress dialog shown by the
        // list request; it reloads page 1 of whichever list the current tab uses.
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                swf.setRefreshing(false);
                if (from == 5) {
                    carPartOrderRefund_pageList();
                } else {
                    carPartOrder_pageList();
                }
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new MyPJOrderAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        // Each row button reports its position and a label; the label strings in this switch must
        // match those the adapter sends, or the tap does nothing.
        adapter.setItemViewClick(new MyPJOrderAdapter.ItemViewClick() {
            @Override
            public void viewClick(int pos, String action) {
                CarPartOrderBean bean = adapter.getAllData().get(pos);
                // Stored in a field because carPartOrder_close and carPartOrder_confirm read it
                // instead of taking a parameter.
                carPartOrderId = bean.getId();
                switch (action) {
                    // Order details route by refund state: a non-null refund status with refund
                    // type "3" opens HuanHuoDetail, any other non-null status opens TuiHuoDetail,
                    // and no refund status opens PJOrderDetail. Each screen gets the whole order
                    // as Gson JSON plus orderType, under request code 1.
                    case "订单详情":
                        if (bean.getRefundStatus() != null && bean.getRefundStype().equals("3")) {
                            Intent intent = new Intent(getApplicationContext(), HuanHuoDetail.class);
                            intent.putExtra("json", new Gson().toJson(bean));
                            intent.putExtra("orderType", orderType);
                            startActivityForResult(intent, 1);
                        } else if (bean.getRefundStatus() != null && !bean.getRefundStype().equals("3")) {
                            Intent intent = new Intent(getApplicationContext(), TuiHuoDetail.class);
                            intent.putExtra("json", new Gson().toJson(bean));
                            intent.putExtra("orderType", orderType);
                            startActivityForResult(intent, 1);
                        } else {
                            Intent intent = new Intent(getApplicationContext(), PJOrderDetail.class);
                            intent.putExtra("json", new Gson().toJson(bean));
                            intent.putExtra("orderType", orderType);
                            startActivityForResult(intent, 1);
                        }
                        break;
                    case "联系卖家":
                        getToChat(bean.getShopId());
                        break;
                    // Payment sets the order type "3" in UserInfoMgr, then opens OrderPay with the
                    // order id, the total price and from 3, under request code 3.
                    case "支付":
                        UserInfoMgr.setOrderType("3");
                        Intent intent = new Intent(getApplicationContext(), OrderPay.class);
                        intent.putExtra("id", carPartOrderId);
                        intent.putExtra("from", 3);
                        intent.putExtra("fee", bean.getTotalPrice());
                        startActivityForResult(intent, 3);
                        break;
                    case "关闭订单":
                        // Closing asks for confirmation first; only the sure button calls the
                        // close endpoint, and cancel does nothing.
                        new MyDialog(activity, -1, "关闭订单", "确定关闭订单", new MyDialogOnClick() {
                            @Override
                            public void sureOnClick(View v) {
                                carPartOrder_close();
                            }

                            @Override
                            public void cancleOnClick(View v) {

                            }
                        }).show();
                        break;
                    // Receipt is confirmed straight away, without a dialog.
                    case "确认收货":
                        carPartOrder_confirm();
                        break;
                    // Evaluation, invoice request and invoice info all use request code 4; on
                    // return, onResume reloads page 1.
                    case "评价":
                        Intent intent1 = new Intent(getApplicationContext(), AddEvaluation.class);
                        intent1.putExtra("from", 0);
                        intent1.putExtra("id", carPartOrderId);
                        startActivityForResult(intent1, 4);
                        break;
                    case "申请开票":
                        Intent intent2 = new Intent(getApplicationContext(), FaPiao1.class);
                        intent2.putExtra("from", 2);
                        intent2.putExtra("id", carPartOrderId);
                        startActivityForResult(intent2, 4);
                        break;
                    case "开票信息":
                        Intent intent3 = new Intent(getApplicationContext(), KaiPiao1.class);
                        intent3.putExtra("json", new Gson().toJson(bean));
                        startActivityForResult(intent3, 4);
                        break;
                    // Opens the shop page with startActivity, so no result is awaited.
                    case "店铺":
                        Intent intent4 = new Intent(activity, EnterpriseDetail.class);
                        intent4.putExtra("shopId", bean.getShopId());
                        startActivity(intent4);
                        break;
                    // Unlike the order details action, this opens a screen only when the order has
                    // a refund status.
                    case "查看详情":
                        if (bean.getRefundStatus() != null && bean.getRefundStype().equals("3")) {
                            Intent intent5 = new Intent(getApplicationContext(), HuanHuoDetail.class);
                            intent5.putExtra("json", new Gson().toJson(bean));
                            intent5.putExtra("orderType", orderType);
                            startActivityForResult(intent5, 1);
                        } else if (bean.getRefundStatus() != null && !bean.getRefundStype().equals("3")) {
                            Intent intent6 = new Intent(getApplicationContext(), TuiHuoDetail.class);
                            intent6.putExtra("json", new Gson().toJson(bean));
                            intent6.putExtra("orderType", orderType);
                            startActivityForResult(intent6, 1);
                        }
                        break;
                    // Passes the courier fields and the first detail item's pjspt as "tp", so the
                    // order must carry at least one detail entry.
                    case "查看物流":
                        Intent intent7 = new Intent(getApplicationContext(), KuaiDiActivity.class);
                        intent7.putExtra("kddh", bean.getKddh());
                        intent7.putExtra("phone", bean.getMobile());
                        intent7.putExtra("kdgsbm", bean.getKdgsbm());
                        intent7.putExtra("kdgs", bean.getKdgs());
                        intent7.putExtra("address", bean.getAddress());
                        intent7.putExtra("tp", bean.getCarPartOrderDetailList().get(0).getPjspt());
                        startActivity(intent7);
                        break;
                }
            }
        });
        // Load-more is ignored while isLoadMore is set by a running request; otherwise it asks for
        // the next page of the current list. For example, with 20 rows shown, page goes from 1 to
        // 2 and the response is appended.
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int totalItemCount) {
                if (isLoadMore) {
                    return;
                }
                page++;
                adapter.setLoadingMore(false);
                if (from == 5) {
                    carPartOrderRefund_pageList();
                } else {
                    carPartOrder_pageList();
                }
            }
        });
        // The keyboard's search action reloads page 1 with the text in edSearch; only the normal
        // list sends that text as key, so on tab 5 a search just refreshes.
        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other actions fall through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(edSearch);
                    page = 1;
                    if (from == 5) {
                        carPartOrderRefund_pageList();
                    } else {
                        carPartOrder_pageList();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Each tab sets from, orderType and searchStatus with the same mapping as onCreate, then loads
     * page 1, since setnomal resets page.
     */
    @OnClick({R.id.lay_back, R.id.tv_all, R.id.tv_dfh, R.id.tv_dfk, R.id.tv_dpj, R.id.tv_dsh, R.id.tv_sh})
    public void onViewClicked(View view) {
        // Rapid repeat taps on the same view are dropped.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext()))
            return;
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_all:
                from = 0;
                orderType = 0;
                setnomal();
                searchStatus = 0;
                tvAll.setTextColor(getResources().getColor(R.color.tv_zi2));
                carPartOrder_pageList();
                break;
            case R.id.tv_dfh:
                from = 2;
                orderType = 0;
                setnomal();
                tvDfh.setTextColor(getResources().getColor(R.color.tv_zi2));
                searchStatus = 3;
                carPartOrder_pageList();
                break;
            case R.id.tv_dfk:
                from = 1;
                orderType = 0;
                setnomal();
                tvDfk.setTextColor(getResources().getColor(R.color.tv_zi2));
                searchStatus = 1;
                carPartOrder_pageList();
                break;
            case R.id.tv_dpj:
                from = 4;
                setnomal();
                orderType = 0;
                tvDpj.setTextColor(getResources().getColor(R.color.tv_zi2));
                searchStatus = 5;
                carPartOrder_pageList();
                break;
            case R.id.tv_dsh:
                from = 3;
                setnomal();
                orderType = 0;
                tvDsh.setTextColor(getResources().getColor(R.color.tv_zi2));
                searchStatus = 4;
                carPartOrder_pageList();
                break;
            case R.id.tv_sh:
                // orderType becomes 1 only here; it is passed to the detail screens opened from
                // this tab's rows.
                orderType = 1;
                from = 5;
                setnomal();
                tvSh.setTextColor(getResources().getColor(R.color.tv_zi2));
                carPartOrderRefund_pageList();
                break;
        }
    }

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_dfk)
    TextView tvDfk;
    @BindView(R.id.tv_dfh)
    TextView tvDfh;
    @BindView(R.id.tv_dsh)
    TextView tvDsh;
    @BindView(R.id.tv_dpj)
    TextView tvDpj;
    @BindView(R.id.tv_sh)
    TextView tvSh;

    /**
     * Resets page to 1 and paints all six tabs in the tv_9 colour; callers then paint the chosen
     * tab tv_zi2, so this must run first.
     */
    void setnomal() {
        page = 1;
        tvAll.setTextColor(getResources().getColor(R.color.tv_9));
        tvDfh.setTextColor(getResources().getColor(R.color.tv_9));
        tvDfk.setTextColor(getResources().getColor(R.color.tv_9));
        tvDsh.setTextColor(getResources().getColor(R.color.tv_9));
        tvDpj.setTextColor(getResources().getColor(R.color.tv_9));
        tvSh.setTextColor(getResources().getColor(R.color.tv_9));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading page 1 here gives the first load after onCreate and picks up changes made in a
        // screen opened from a row.
        page = 1;
        if (from == 5) {
            carPartOrderRefund_pageList();
        } else {
            carPartOrder_pageList();
        }
    }

    @BindView(R.id.ed_search)
    EditText edSearch;
    /**
     * Status filter sent to the normal list endpoint; 0 is the all tab.
     */
    int searchStatus = 0;
    /**
     * Id of the last tapped row; empty until a row is tapped.
     */
    String carPartOrderId = "";
    int orderType = 0;// 1 while the after-sales list is shown

    void carPartOrder_pageList() {
        // Set before the request and cleared in each callback, so load-more cannot start a second
        // request while this one runs.
        isLoadMore = true;
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        // Pages hold 20 rows; together with count from the response, the page size decides whether
        // more pages exist.
        map.put("page", "" + page);
        map.put("limit", "20");
        map.put("key", edSearch.getText().toString());
        map.put("searchStatus", searchStatus + "");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carparts.example/app/car/carPartOrder/pageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                isLoadMore = false;
                // Undoes the page++ from load-more so the next scroll asks for the same page
                // again; page 1 is never lowered.
                if (page > 1) page--;
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Code 0 means success; count is the total number of orders that match the
                    // filter, not the size of this page.
                    if (jsonObject.getInt("code") == 0) {
                        int count = jsonObject.getInt("count");
                        Gson gson = new Gson();
                        List<CarPartOrderBean> list = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<CarPartOrderBean>>() {
                        }.getType());
                        // Page 1 replaces the list after a new tab, search, refresh or resume;
                        // later pages are appended.
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(list);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(list);
                            adapter.addDatas(list);
                        }
                        // Example with count 45: after page 1 the adapter holds 20, and 20 < 45,
                        // so another page is offered; after page 3 it holds 45, so none is.
                        if (adapter.getDataSize() < count) {
                            adapter.setHasNextPage(true);
                        } else {
                            adapter.setHasNextPage(false);
                        }
                    } else {
                        // A non-zero code shows the server message and rolls the page back as a
                        // failure does.
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) page--;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cleared after the try block, so it also runs when parsing throws and load-more
                // is not left blocked.
                isLoadMore = false;
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                isLoadMore = false;
                if (page > 1) page--;
            }
        });

    }

    /**
     * Same flow as carPartOrder_pageList for the after-sales list, but the request carries only
     * token, page and limit, so neither the search text nor searchStatus filters it.
     */
    void carPartOrderRefund_pageList() {
        isLoadMore = true;
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("page", "" + page);
        map.put("limit", "20");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carparts.example/app/car/carPartOrderRefund/pageList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                isLoadMore = false;
                if (page > 1) page--;
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        int count;
                        count = jsonObject.getInt("count");
                        Gson gson = new Gson();

                        List<CarPartOrderBean> list = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<CarPartOrderBean>>() {
                        }.getType());
                        if (page == 1) {
                            dateList.clear();
                            dateList.addAll(list);
                            adapter.setDatas(dateList);
                        } else {
                            dateList.addAll(list);
                            adapter.addDatas(list);
                        }
                        // Same test as the normal list, written the other way round: no next page
                        // once the loaded rows reach count.
                        if (count <= adapter.getDataSize()) {
                            adapter.setHasNextPage(false);
                        } else {
                            adapter.setHasNextPage(true);
                        }
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        if (page > 1) page--;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                isLoadMore = false;
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                isLoadMore = false;
                if (page > 1) page--;
            }
        });

    }

    /**
     * Closes the order in carPartOrderId; on success it reloads page 1 of the normal list.
     */
    void carPartOrder_close() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carPartOrderId", carPartOrderId + "");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carparts.example/app/car/carPartOrder/close", map, new MyEasyHttpCallBack() {
            // Failures only hide the dialog and show the message; nothing is reloaded.
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        showToast("关闭成功");
                        // page is reset so the reload replaces the list and shows the closed
                        // order's new state.
                        page = 1;
                        carPartOrder_pageList();
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }
        });

    }

    /**
     * Confirms receipt of the order in carPartOrderId, with the same response handling as
     * carPartOrder_close.
     */
    void carPartOrder_confirm() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("carPartOrderId", carPartOrderId + "");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carparts.example/app/car/carPartOrder/confirm", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        showToast("收货成功");
                        // page is reset before the reload so the confirmed order is shown in its
                        // new state instead of being appended.
                        page = 1;
                        carPartOrder_pageList();
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }
        });

    }
}
