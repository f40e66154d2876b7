/*
 * Shows a user's account screen: money totals at the top, a paged list of account records below,
 * and a bottom panel for asking to withdraw money. The user type picks one of two endpoint
 * families, carShop for types 3 and 4 and carPartShop for all others; each list and statics call
 * is chosen the same way. On start the statics call runs first, and only its success handler
 * starts loading the first list page. Later pages come from swipe refresh and the adapter's
 * load-more callback, which share the page counter and the inherited isLoadMore flag. A withdrawal
 * needs a bank account, chosen in MineBank and returned through onActivityResult, plus a numeric
 * amount typed in ed_fee1.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.telmevia.qipei.adapter.MyAccountAdapter;
import com.telmevia.qipei.adapter.dao.OnLoadMore;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.UserBankBean;
import com.telmevia.qipei.bean.UserTechnicianStaticsBean;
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

public class MyAccount extends BaseActivity {


    /**
     * These view fields are filled by MyAccount_ViewBinding when ButterKnife.bind runs in
     * onCreate, and are null again after unbind.
     */
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_fee2)
    TextView tvFee2;
    @BindView(R.id.tv_fee3)
    TextView tvFee3;
    @BindView(R.id.tv_ktxje)
    TextView tvKtxje;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.tv_sr)
    TextView tvSr;
    @BindView(R.id.tv_zc)
    TextView tvZc;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.lay_bottom)
    LinearLayout lay_bottom;
    @BindView(R.id.iv_bank)
    ImageView iv_bank;
    @BindView(R.id.tv_txzh)
    TextView tv_txzh;
    @BindView(R.id.ed_fee1)
    EditText ed_fee1;
    MyAccountAdapter adapter;
    /**
     * This is a 1-based page number sent with each list request. Load-more raises it before the
     * request, each failure path lowers it again while it is above 1, and refresh resets it to 1.
     */
    int page = 1;
    /**
     * This list holds every record loaded so far; page 1 clears and refills it, and later pages
     * append to it.
     */
    List<UserTechnicianStaticsBean> dateList = new ArrayList<>();
    /**
     * This is set only in onActivityResult and stays null until an account is chosen, so the
     * withdraw button refuses to proceed before then.
     */
    UserBankBean bankBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        // Binding must follow setContentView so that every required view id already exists in the
        // inflated layout.
        ButterKnife.bind(this);
        tvTitle.setText("我的账户");
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refresh reloads only the list from page 1; the totals at the top are not
                // requested again.
                page = 1;
                // The same user-type test also appears in load-more and below, so all three must
                // change together if the split changes.
                if (UserInfoMgr.getUserType() == 3 || UserInfoMgr.getUserType() == 4) {
                    user_carShopStaticsList();
                } else {
                    user_carPartShopStaticsList();
                }
            }
        });

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new MyAccountAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int position) {
                //加载数据
                if (isLoadMore) {
                    return;
                }
                // The page is raised before the request; the list methods lower it back if the
                // request fails.
                page++;
                if (UserInfoMgr.getUserType() == 3 || UserInfoMgr.getUserType() == 4) {
                    user_carShopStaticsList();
                } else {
                    user_carPartShopStaticsList();
                }
            }
        });

        // Only the statics call starts here; its success handler then requests the first page of
        // the list.
        if (UserInfoMgr.getUserType() == 3 || UserInfoMgr.getUserType() == 4) {
            user_carShopStatics();
        } else {
            user_carPartShopStatics();
        }

    }

    @OnClick({R.id.lay_back, R.id.tv_tx, R.id.lay_bottom, R.id.btn,R.id.lay_txzh})
    public void onViewClicked(View view) {
        // Clicks that the helper reports as rapid repeats on the same view id are dropped before
        // any action runs.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_txzh:

                Intent intent = new Intent(getApplicationContext(), MineBank.class);
                // Request code 1 is the one onActivityResult checks before reading the chosen
                // account.
                intent.putExtra("from", 1);
                startActivityForResult(intent, 1);

                break;
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_tx:
                // Tapping the withdraw text opens the bottom panel, and tapping the panel's own
                // layout closes it again.
                lay_bottom.setVisibility(View.VISIBLE);
                break;
            case R.id.lay_bottom:
                lay_bottom.setVisibility(View.GONE);
                break;
            case R.id.btn:
                //申请提现
                if (bankBean == null) {
                    showToast("请选择提现账户");
                    return;
                }
                // Empty input and text that is no number, such as ".", are rejected here.
                try {
                    Double.parseDouble(ed_fee1.getText().toString());
                } catch (NumberFormatException e) {
                    showToast("请输入提现金额");
                    return;
                }
                // The panel is hidden before the request is sent, so the progress dialog is left
                // on screen.
                lay_bottom.setVisibility(View.GONE);
                withdrawal_add();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the account picker started with request code 1 is handled
        // here.
        if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                Gson gson = new Gson();
                // The picker hands back the account as JSON in the "json" extra, parsed with Gson.
                // Any exception while parsing it or showing the bank name is only printed, and the
                // screen stays open.
                bankBean = gson.fromJson(data.getStringExtra("json"), new TypeToken<UserBankBean>() {
                }.getType());
                tv_txzh.setText(bankBean.getBankName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    void withdrawal_add() {

        // Each of the three callbacks below dismisses this dialog.
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        // The request sends the token, the account holder, bank name and card number from
        // bankBean, and the amount in cents below.
        map.put("realname", bankBean.getRealname());
        map.put("bankName", bankBean.getBankName());
        map.put("bankNo", bankBean.getBankNo());
        // Yuan are converted to whole cents by rounding: "50.5" becomes 5050, and "0.019"
        // becomes 2.
        map.put("money", (int) Math.round(Double.parseDouble(ed_fee1.getText().toString()) * 100.0) + "");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carparts.example/app/user/withdrawal/add",
                map, new MyEasyHttpCallBack() {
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
                            String msg = null;
                            // Code 0 means the request was accepted: a toast is shown and the
                            // screen closes. Any other code shows the server's msg instead, and a
                            // response that fails to parse is only printed.
                            if (code == 0) {
                                showToast("提现申请成功");
                                finish();
                            } else {
                                msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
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

    /**
     * Loads the totals for user types other than 3 and 4 and fills the six amount views. On code 0
     * it goes on to request the list for the current page.
     */
    void user_carPartShopStatics() {

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carparts.example/app/user/user/carPartShopStatics",
                map, new MyEasyHttpCallBack() {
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
                            String msg = null;
                            if (code == 0) {
                                //成功
                                String fee = jsonObject.getJSONObject("data").getString("balance");
                                String fee2 = jsonObject.getJSONObject("data").getString("yuji");
                                String fee3 = jsonObject.getJSONObject("data").getString("lock");

                                // The headline total adds the three amounts and divides by 100 as
                                // a double. For example, balance "1000", yuji "250" and lock "50"
                                // give 1300 / 100.0 and display "¥13.0". A field that is not a
                                // number throws, which the catch below only prints, so the views
                                // after it are left unchanged.
                                double ff = Double.parseDouble(fee)
                                        + Double.parseDouble(fee2)
                                        + Double.parseDouble(fee3);

                                tvFee.setText("¥" + ff / 100.0);

                                //收入
                                tvSr.setText("收入：¥" + Tools.getFee(jsonObject.getJSONObject("data").getString("in")));
                                //预计收入
                                tvFee2.setText("预计收入：¥" + Tools.getFee(fee2));
                                //冻结收入
                                tvFee3.setText("冻结资金：¥" + Tools.getFee(fee3));
                                //可提现金额
                                tvKtxje.setText("可提现金额：¥" + Tools.getFee(fee));
                                //支出
                                tvZc.setText("支出：¥" + Tools.getFee(jsonObject.getJSONObject("data").getString("out")));

                                // The list is chained here so it only loads after the totals
                                // succeed.
                                user_carPartShopStaticsList();

                            } else {
                                msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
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

    /**
     * Loads the totals for user types 3 and 4, using the same fields and the same arithmetic as
     * user_carPartShopStatics. It reads each value straight from data again, and the values are
     * the same as the locals. On success it requests the list.
     */
    void user_carShopStatics() {

        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carparts.example/app/user/user/carShopStatics",
                map, new MyEasyHttpCallBack() {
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
                            String msg = null;
                            if (code == 0) {
                                //成功
                                String fee = jsonObject.getJSONObject("data").getString("balance");
                                String fee2 = jsonObject.getJSONObject("data").getString("yuji");
                                String fee3 = jsonObject.getJSONObject("data").getString("lock");
                                double ff = Double.parseDouble(fee)
                                        + Double.parseDouble(fee2)
                                        + Double.parseDouble(fee3);
                                tvFee.setText("¥" + ff / 100.0);
                                //收入
                                tvSr.setText("收入：¥" + Tools.getFee(jsonObject.getJSONObject("data").getString("in")));
                                //预计收入
                                tvFee2.setText("预计收入：¥" + Tools.getFee(jsonObject.getJSONObject("data").getString("yuji")));
                                //冻结收入
                                tvFee3.setText("冻结资金：¥" + Tools.getFee(jsonObject.getJSONObject("data").getString("lock")));
                                //可提现金额
                                tvKtxje.setText("可提现金额：¥" + Tools.getFee(jsonObject.getJSONObject("data").getString("balance")));
                                //支出
                                tvZc.setText("支出：¥" + Tools.getFee(jsonObject.getJSONObject("data").getString("out")));


                                user_carShopStaticsList();
                            } else {
                                msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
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

    /**
     * Loads one page of 20 records for user types 3 and 4. It sets isLoadMore before sending, and
     * every callback path clears it again, so load-more becomes possible once more.
     */
    void user_carShopStaticsList() {
        isLoadMore = true;
        // The swipe spinner and the adapter's loading-more state are cleared as soon as the
        // request starts, and the progress dialog stands in for them.
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("page", page + "");
        map.put("limit", 20 + "");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carparts.example/app/user/user/carShopStaticsList",
                map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                        // Lowering the page makes the next load-more retry the same page. The
                        // check keeps the page at 1 or above.
                        if (page > 1) {
                            page--;
                        }
                        isLoadMore = false;
                    }

                    @Override
                    public void onResponse(String result) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            String msg = null;
                            if (code == 0) {
                                //数据
                                int count = jsonObject.getInt("count");
                                Gson gson = new Gson();
                                List<UserTechnicianStaticsBean> list = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<UserTechnicianStaticsBean>>() {
                                }.getType());

                                // Page 1 replaces the adapter's data, while later pages append
                                // only the new records.
                                if (page == 1) {
                                    dateList.clear();
                                    dateList.addAll(list);
                                    adapter.setDatas(dateList);
                                } else {
                                    dateList.addAll(list);
                                    adapter.addDatas(list);
                                }
                                // The next page is allowed only while the server total exceeds
                                // what the adapter holds. With count 45, this allows another page
                                // while the adapter reports 40 records and stops it once the
                                // adapter reports 45.
                                if (count <= adapter.getDataSize()) {
                                    adapter.setHasNextPage(false);
                                } else {
                                    adapter.setHasNextPage(true);
                                }

                            } else {
                                msg = jsonObject.getString("msg");
                                showToast(Tools.NullToString(msg));
                                if (page > 1) {
                                    page--;
                                }
                            }
                        } catch (Exception e) {
                            // A response that fails to parse leaves the page number as it is. The
                            // flag is still cleared on the next line.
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
     * Loads one page of records for user types other than 3 and 4. It keeps the same flag, page
     * and adapter rules as user_carShopStaticsList and differs only in the endpoint.
     */
    void user_carPartShopStaticsList() {
        isLoadMore = true;
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("page", page + "");
        map.put("limit", 20 + "");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carparts.example/app/user/user/carPartShopStaticsList",
                map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                        if (page > 1) {
                            page--;
                        }
                        isLoadMore = false;
                    }

                    @Override
                    public void onResponse(String result) {
                        dismissProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            String msg = null;
                            if (code == 0) {
                                //数据
                                int count = jsonObject.getInt("count");
                                Gson gson = new Gson();
                                List<UserTechnicianStaticsBean> list = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<UserTechnicianStaticsBean>>() {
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
                                } else {
                                    adapter.setHasNextPage(true);
                                }

                            } else {
                                msg = jsonObject.getString("msg");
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
                    public void onError(String err) {
                        dismissProgressDialog();
                        if (page > 1) {
                            page--;
                        }
                        isLoadMore = false;
                    }
                });

    }

}
