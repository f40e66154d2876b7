/*
 * Shows the user's purchased car orders with three status tabs, keyword search, pull-to-refresh
 * and paged loading, and acts on individual orders. Every load goes through
 * car_carOrder_myBuyPageList. It posts the shared page, searchStatus and search text, and either
 * replaces the adapter data (page 1) or appends to it. Tab clicks, search, refresh, onResume and
 * each successful confirm, refund or cancel request all reset page to 1 and reload. Row buttons
 * are dispatched by their label text: some open other screens with the row serialized to JSON,
 * others post requests for the clicked order. isLoadMore is true while a list request is in
 * flight, so load-more triggers during that time are ignored.
 */
package com.telmevia.qipei.ui.activity.carorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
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
import com.telmevia.qipei.adapter.MyBuyCarOrderAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.MyBuyCarOrderBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.mine.AddEvaluation;
import com.telmevia.qipei.ui.activity.mine.FaPiaoDetail;
import com.telmevia.qipei.ui.activity.mine.TuiDJActivity;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.DateUtils;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.PopwTDJ;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MyBuyCarOrder extends BaseActivity {
    MyBuyCarOrderAdapter orderAdapter;
    PopwTDJ popwTDJ;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_dtc)
    TextView tvDtc;
    @BindView(R.id.tv_ycj)
    TextView tvYcj;
    /**
     * One-based page number sent to the server. Load-more increments it, and a failed request
     * rolls it back so the same page is asked for again.
     */
    int page = 1;
    /**
     * Mirrors the loaded rows. On page 1 it is cleared, refilled and handed to setDatas; later
     * pages are appended here and passed to addDatas.
     */
    List<MyBuyCarOrderBean> dateList = new ArrayList();
    /**
     * Status filter posted with each list request. The three tabs set it to "0" (tv_all), "1"
     * (tv_dtc) or "2" (tv_ycj).
     */
    String searchStatus = "0";
    /**
     * Id of the most recently clicked row, written before each row action is dispatched. The
     * refund popup and the cancel-refund request both read it.
     */
    String orderId = "";
    /**
     * Set true when a list request starts and reset when the request ends in error, failure or
     * response. It keeps load-more from firing overlapping requests.
     */
    boolean isLoadMore = false;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.lay_back)
    LinearLayout layBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_buy_car_order);
        ButterKnife.bind(this);
        this.swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from page 1. The list method turns the swipe spinner
                // off at once and shows the progress dialog instead.
                MyBuyCarOrder.this.page = 1;
                MyBuyCarOrder.this.car_carOrder_myBuyPageList();
            }
        });
        // Greys all tabs and then highlights the all tab, matching the initial searchStatus of
        // "0". No request is made here; the first load comes from onResume.
        setnomal();
        this.tvAll.setTextColor(this.activity.getResources().getColor(R.color.tv_zi2));
        this.rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        MyBuyCarOrderAdapter myBuyCarOrderAdapter = new MyBuyCarOrderAdapter(getApplicationContext());
        this.orderAdapter = myBuyCarOrderAdapter;
        this.rv.setAdapter(myBuyCarOrderAdapter);
        this.orderAdapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int status) {
                // The status argument is not used. The isLoadMore guard drops the trigger while a
                // request is pending, so page is not advanced twice for one load.
                if (MyBuyCarOrder.this.isLoadMore) {
                    return;
                }
                MyBuyCarOrder.this.page++;
                MyBuyCarOrder.this.car_carOrder_myBuyPageList();
            }
        });
        this.orderAdapter.setItemViewClick(new MyBuyCarOrderAdapter.ItemViewClick() {
            @Override
            public void viewClick(int status, String txt) {
                MyBuyCarOrder myBuyCarOrder = MyBuyCarOrder.this;
                // Despite its name, status is the row position and is used as an index into the
                // adapter data. txt is the tapped button's label.
                myBuyCarOrder.orderId = myBuyCarOrder.orderAdapter.getAllData().get(status).getId();
                int c = -1;
                // Maps the label to an action code from 0 to 6. An unknown label leaves c at -1,
                // so only orderId is updated. For example, "退定金" gives 2, the deposit-refund
                // branch.
                switch (txt) {
                    case "订单详情":
                        c = 0;
                        break;
                    case "开票信息":
                        c = 1;
                        break;
                    case "退定金":
                        c = 2;
                        break;
                    case "联系商家":
                        c = 3;
                        break;
                    case "确认无误":
                        c = 4;
                        break;
                    case "取消退定金":
                        c = 5;
                        break;
                    case "评价":
                        c = 6;
                        break;
                    default:
                        break;
                }
                if (c == 0) {
                    Intent intent = new Intent(MyBuyCarOrder.this.getApplicationContext(), BuyCarOrderDetail.class);
                    intent.putExtra("status", status);
                    intent.putExtra("json", new Gson().toJson(MyBuyCarOrder.this.orderAdapter.getAllData().get(status)));
                    // Every screen launched from a row uses request code 1. The list is refreshed
                    // on return because onResume reloads page 1.
                    MyBuyCarOrder.this.startActivityForResult(intent, 1);
                } else if (c == 1) {
                    Intent intent2 = new Intent(MyBuyCarOrder.this.getApplicationContext(), FaPiaoDetail.class);
                    intent2.putExtra("from", 1);
                    intent2.putExtra("type", 2);
                    intent2.putExtra("id", MyBuyCarOrder.this.orderAdapter.getAllData().get(status).getId());
                    intent2.putExtra("json", new Gson().toJson(MyBuyCarOrder.this.orderAdapter.getAllData().get(status)));
                    MyBuyCarOrder.this.startActivityForResult(intent2, 1);
                } else if (c == 2) {
                    String payTime = Tools.NullToString(MyBuyCarOrder.this.orderAdapter.getAllData().get(status).getPayTime());
                    // An empty pay time skips the time check and goes straight to the refund
                    // popup.
                    if (payTime.equals("")) {
                        if (MyBuyCarOrder.this.popwTDJ != null) {
                            MyBuyCarOrder.this.popwTDJ.ShowPopw(MyBuyCarOrder.this.layBack);
                        }
                    } else {
                        // Both times are parsed with the same pattern, so the comparison is in
                        // milliseconds at one-second precision.
                        String currentTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                        // Within 24 hours of payment the refund is applied for directly
                        long stringToDate = DateUtils.getStringToDate(payTime, "yyyy-MM-dd HH:mm:ss") + 86400000;
                        // The comparison adds 86,400,000 ms to the pay time. Paid at T, tapping at
                        // T plus 23 hours shows the popup, while at T plus 25 hours TuiDJActivity
                        // opens instead. A tap exactly at T plus 24 hours still counts as within
                        // the window.
                        if (DateUtils.getStringToDate(currentTime, "yyyy-MM-dd HH:mm:ss") <= stringToDate) {
                            if (MyBuyCarOrder.this.popwTDJ != null) {
                                MyBuyCarOrder.this.popwTDJ.ShowPopw(MyBuyCarOrder.this.layBack);
                            }
                        } else {
                            Intent intent3 = new Intent(MyBuyCarOrder.this.getApplicationContext(), TuiDJActivity.class);
                            intent3.putExtra("json", new Gson().toJson(MyBuyCarOrder.this.orderAdapter.getAllData().get(status)));
                            MyBuyCarOrder.this.startActivityForResult(intent3, 1);
                        }
                    }
                } else if (c == 3) {
                    MyBuyCarOrder myBuyCarOrder2 = MyBuyCarOrder.this;
                    myBuyCarOrder2.getToChat(myBuyCarOrder2.orderAdapter.getAllData().get(status).getShopId());
                } else if (c == 4) {
                    MyBuyCarOrder myBuyCarOrder3 = MyBuyCarOrder.this;
                    // Confirm passes the row id directly, while cancel passes orderId. Both hold
                    // the same value, set at the start of this callback.
                    myBuyCarOrder3.car_carOrder_comfirm(myBuyCarOrder3.orderAdapter.getAllData().get(status).getId());
                } else if (c == 5) {
                    MyBuyCarOrder myBuyCarOrder4 = MyBuyCarOrder.this;
                    myBuyCarOrder4.car_carOrder_cancelRefundApply(myBuyCarOrder4.orderId);
                } else if (c == 6) {
                    Intent intent4 = new Intent(MyBuyCarOrder.this.getApplicationContext(), AddEvaluation.class);
                    intent4.putExtra("id", MyBuyCarOrder.this.orderAdapter.getAllData().get(status).getId());
                    intent4.putExtra("from", 1);
                    MyBuyCarOrder.this.startActivityForResult(intent4, 1);
                }
            }
        });
        // The popup hands back the text the user entered, which is sent as the refund reason
        // together with orderId. The reason therefore applies to the last clicked row.
        this.popwTDJ = new PopwTDJ(getApplicationContext(), new PopwTDJ.PopwClick() {
            @Override
            public void ViewClick(String str) {
                MyBuyCarOrder myBuyCarOrder = MyBuyCarOrder.this;
                myBuyCarOrder.car_carOrder_refundApply(myBuyCarOrder.orderId, str);
            }
        });
        this.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only editor action id 3 starts a search. Any other id returns false, so the
                // editor handles it normally.
                if (actionId != 3) {
                    return false;
                }
                // Hides the keyboard and restarts from page 1 so the filtered results replace the
                // current list rather than being appended.
                MyBuyCarOrder.this.hideKeyboard(MyBuyCarOrder.this.edSearch);
                MyBuyCarOrder.this.page = 1;
                MyBuyCarOrder.this.car_carOrder_myBuyPageList();
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and again whenever a launched screen returns, so the list always
        // reloads from page 1 with the current filters.
        this.page = 1;
        car_carOrder_myBuyPageList();
    }

    @OnClick({R.id.lay_back, R.id.tv_all, R.id.tv_dtc, R.id.tv_ycj})
    public void onViewClicked(View view) {
        // Repeated fast taps on the same view id are ignored before any tab or back handling.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        int id = view.getId();
        // Checks the ids in turn: tv_ycj sets status "2", tv_dtc "1", tv_all "0", and lay_back
        // closes the screen. Each tab greys all three labels, highlights its own, then reloads.
        if (id != R.id.lay_back) {
            if (id != R.id.tv_all) {
                if (id != R.id.tv_dtc) {
                    if (id != R.id.tv_ycj) {
                        return;
                    }
                    this.searchStatus = "2";
                    this.page = 1;
                    setnomal();
                    this.tvYcj.setTextColor(this.activity.getResources().getColor(R.color.tv_zi2));
                    car_carOrder_myBuyPageList();
                    return;
                }
                this.searchStatus = "1";
                this.page = 1;
                setnomal();
                this.tvDtc.setTextColor(this.activity.getResources().getColor(R.color.tv_zi2));
                car_carOrder_myBuyPageList();
                return;
            }
            this.searchStatus = "0";
            this.page = 1;
            setnomal();
            this.tvAll.setTextColor(this.activity.getResources().getColor(R.color.tv_zi2));
            car_carOrder_myBuyPageList();
            return;
        }
        finish();
    }

    void setnomal() {
        // Resets page as well as the colours, so every caller also starts from the first page.
        this.page = 1;
        this.tvAll.setTextColor(getResources().getColor(R.color.tv_9));
        this.tvDtc.setTextColor(getResources().getColor(R.color.tv_9));
        this.tvYcj.setTextColor(getResources().getColor(R.color.tv_9));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    void car_carOrder_myBuyPageList() {
        // Marked busy before anything else so that a load-more fired during this request is
        // ignored.
        this.isLoadMore = true;
        showProgressDialog();
        this.swf.setRefreshing(false);
        // Clears the adapter's loading-more state before the new request is sent.
        this.orderAdapter.setLoadingMore(false);
        HashMap hashMap = new HashMap();
        hashMap.put("token", UserInfoMgr.getToken());
        hashMap.put("cTimerModelName", this.edSearch.getText().toString());
        hashMap.put("searchStatus", this.searchStatus);
        hashMap.put("page", "" + this.page);
        // Page size is fixed at 20. The hasNextPage check below compares the server count against
        // the rows held by the adapter.
        hashMap.put("limit", "20");
        MyEasyHttp.getInstance().doPostAsync(this.activity, "https://www.shop.example/app/car/carOrder/myBuyPageList", hashMap, new MyEasyHttpCallBack() {
            @Override
            public void onError(String str) {
                MyBuyCarOrder.this.dismissProgressDialog();
                // Rolls back only above page 1, so a failed first load never drops the page to 0.
                // For example, if page 3 fails, page returns to 2 and the next load-more asks for
                // 3 again. This path shows no message.
                if (MyBuyCarOrder.this.page > 1) {
                    MyBuyCarOrder.this.page--;
                }
                MyBuyCarOrder.this.isLoadMore = false;
            }

            @Override
            public void onFailure(ApiException apiException) {
                if (MyBuyCarOrder.this.page > 1) {
                    MyBuyCarOrder.this.page--;
                }
                MyBuyCarOrder.this.isLoadMore = false;
                MyBuyCarOrder.this.dismissProgressDialog();
                // Unlike onError, this path shows the failure's display message to the user.
                MyBuyCarOrder.this.showToast(Tools.NullToString(apiException.getDisplayMessage()));
            }

            @Override
            public void onResponse(String str) {
                MyBuyCarOrder.this.dismissProgressDialog();
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // A nonzero code shows the server message and rolls the page back the same way
                    // as a failure. A code of 0 is followed by reading the total count and the
                    // data array.
                    if (jSONObject.getInt("code") != 0) {
                        MyBuyCarOrder.this.showToast(Tools.NullToString(jSONObject.getString("msg")));
                        if (MyBuyCarOrder.this.page > 1) {
                            MyBuyCarOrder.this.page--;
                        }
                    } else {
                        int i = jSONObject.getInt("count");
                        List<MyBuyCarOrderBean> list = new Gson().fromJson(jSONObject.getString("data"), new TypeToken<List<MyBuyCarOrderBean>>() {
                        }.getType());
                        // Page 1 replaces the adapter contents; any later page is appended to
                        // them.
                        if (MyBuyCarOrder.this.page == 1) {
                            MyBuyCarOrder.this.dateList.clear();
                            MyBuyCarOrder.this.dateList.addAll(list);
                            MyBuyCarOrder.this.orderAdapter.setDatas(MyBuyCarOrder.this.dateList);
                        } else {
                            MyBuyCarOrder.this.dateList.addAll(list);
                            MyBuyCarOrder.this.orderAdapter.addDatas(list);
                        }
                        // With a count of 45, the adapter holds 40 rows after page 2, so more
                        // pages remain. After page 3 it holds 45, and load-more is switched off.
                        if (i <= MyBuyCarOrder.this.orderAdapter.getDataSize()) {
                            MyBuyCarOrder.this.orderAdapter.setHasNextPage(false);
                        } else {
                            MyBuyCarOrder.this.orderAdapter.setHasNextPage(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MyBuyCarOrder.this.isLoadMore = false;
            }
        });
    }

    /**
     * Posts the order id. On success it shows a toast and reloads page 1 so the row's new state is
     * shown; on error the dialog is simply dismissed.
     */
    void car_carOrder_comfirm(String str) {
        showProgressDialog();
        HashMap hashMap = new HashMap();
        hashMap.put("token", UserInfoMgr.getToken());
        hashMap.put("id", str);
        MyEasyHttp.getInstance().doPostAsync(this.activity, "https://www.shop.example/app/car/carOrder/comfirm", hashMap, new MyEasyHttpCallBack() {
            @Override
            public void onError(String str2) {
                MyBuyCarOrder.this.dismissProgressDialog();
            }

            @Override
            public void onFailure(ApiException apiException) {
                MyBuyCarOrder.this.dismissProgressDialog();
                MyBuyCarOrder.this.showToast(Tools.NullToString(apiException.getDisplayMessage()));
            }

            @Override
            public void onResponse(String str2) {
                MyBuyCarOrder.this.dismissProgressDialog();
                try {
                    JSONObject jSONObject = new JSONObject(str2);
                    if (jSONObject.getInt("code") != 0) {
                        MyBuyCarOrder.this.showToast(Tools.NullToString(jSONObject.getString("msg")));
                        return;
                    }
                    MyBuyCarOrder.this.showToast("确认成功");
                    MyBuyCarOrder.this.page = 1;
                    MyBuyCarOrder.this.car_carOrder_myBuyPageList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the order id with the reason from the popup. On success it reloads page 1; on failure
     * or a nonzero code it only shows a message.
     */
    void car_carOrder_refundApply(String str, String str2) {
        showProgressDialog();
        HashMap hashMap = new HashMap();
        hashMap.put("token", UserInfoMgr.getToken());
        hashMap.put("id", str);
        hashMap.put("refundReason", str2);
        MyEasyHttp.getInstance().doPostAsync(this.activity, "https://www.shop.example/app/car/carOrder/refundApply24", hashMap, new MyEasyHttpCallBack() {
            @Override
            public void onError(String str3) {
                MyBuyCarOrder.this.dismissProgressDialog();
            }

            @Override
            public void onFailure(ApiException apiException) {
                MyBuyCarOrder.this.dismissProgressDialog();
                MyBuyCarOrder.this.showToast(Tools.NullToString(apiException.getDisplayMessage()));
            }

            @Override
            public void onResponse(String str3) {
                MyBuyCarOrder.this.dismissProgressDialog();
                try {
                    JSONObject jSONObject = new JSONObject(str3);
                    if (jSONObject.getInt("code") != 0) {
                        MyBuyCarOrder.this.showToast(Tools.NullToString(jSONObject.getString("msg")));
                        return;
                    }
                    MyBuyCarOrder.this.showToast("申请成功");
                    MyBuyCarOrder.this.page = 1;
                    MyBuyCarOrder.this.car_carOrder_myBuyPageList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the order id. On success it shows a toast and reloads page 1, following the same
     * pattern as confirm.
     */
    void car_carOrder_cancelRefundApply(String str) {
        showProgressDialog();
        HashMap hashMap = new HashMap();
        hashMap.put("token", UserInfoMgr.getToken());
        hashMap.put("id", str);
        MyEasyHttp.getInstance().doPostAsync(this.activity, "https://www.shop.example/app/car/carOrder/cancelRefundApply", hashMap, new MyEasyHttpCallBack() {
            @Override
            public void onError(String str2) {
                MyBuyCarOrder.this.dismissProgressDialog();
            }

            @Override
            public void onFailure(ApiException apiException) {
                MyBuyCarOrder.this.dismissProgressDialog();
                MyBuyCarOrder.this.showToast(Tools.NullToString(apiException.getDisplayMessage()));
            }

            @Override
            public void onResponse(String str2) {
                MyBuyCarOrder.this.dismissProgressDialog();
                try {
                    JSONObject jSONObject = new JSONObject(str2);
                    if (jSONObject.getInt("code") != 0) {
                        MyBuyCarOrder.this.showToast(Tools.NullToString(jSONObject.getString("msg")));
                        return;
                    }
                    MyBuyCarOrder.this.showToast("取消成功");
                    MyBuyCarOrder.this.page = 1;
                    MyBuyCarOrder.this.car_carOrder_myBuyPageList();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
