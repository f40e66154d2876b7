/*
 * Shows the account totals and a paged list of records, and lets the user request a withdrawal to
 * a chosen account. onCreate binds views, wires pull-to-refresh and load-more, then calls
 * user_technicianStatics. A successful reply there fills the three totals and chains into
 * user_technicianStaticsList for the current page. Refresh, load-more and the list callbacks share
 * page, dateList and the isLoadMore flag. Tapping tv_tx shows the bottom panel. An account picked
 * in MineBank returns as JSON under request code 1, and btn sends the withdrawal once an account
 * and a numeric amount are present.
 */
package com.telmevia.qipei.ui.activity.js;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.telmevia.qipei.ui.activity.mine.MineBank;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class JSMyAccount extends BaseActivity {


    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_fee)
    TextView tvFee;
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
    MyAccountAdapter adapter;
    @BindView(R.id.iv_bank)
    ImageView ivBank;
    @BindView(R.id.tv_txzh)
    TextView tvTxzh;
    @BindView(R.id.lay_txzh)
    LinearLayout layTxzh;
    @BindView(R.id.ed_fee1)
    EditText edFee1;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    /**
     * Next page to request. It starts at 1, refresh sets it back to 1, load-more raises it before
     * the request, and a failed request lowers it again but never below 1.
     */
    int page = 1;
    /**
     * Every record loaded so far, in page order: page 1 replaces the contents and later pages
     * append.
     */
    List<UserTechnicianStaticsBean> dateList = new ArrayList<>();
    /**
     * Account picked in MineBank. It stays null until onActivityResult parses one, and
     * withdrawal_add reads it.
     */
    UserBankBean bankBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsmy_account);
        ButterKnife.bind(this);
        tvTitle.setText("我的账户");
        // Refresh restarts at page 1 and reloads the totals first. Only their success reloads the
        // list.
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                user_technicianStatics();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new MyAccountAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OnLoadMore() {
            @Override
            public void onLoadMore(int position) {
                // While a list request is in flight isLoadMore is true, so further load-more
                // callbacks are ignored instead of skipping pages. page is raised before the
                // request so the callbacks can undo it on failure.
                if (isLoadMore)
                    return;
                page++;
                user_technicianStaticsList();
            }
        });
        user_technicianStatics();
    }


    @OnClick({R.id.lay_back, R.id.tv_tx, R.id.lay_txzh, R.id.btn, R.id.lay_bottom})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) return;
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_tx:
                // Only reveals the panel; nothing is sent until btn is tapped.
                layBottom.setVisibility(View.VISIBLE);
                break;
            case R.id.lay_txzh:
                Intent bankIntent = new Intent(getApplicationContext(), MineBank.class);
                bankIntent.putExtra("from", 1);
                startActivityForResult(bankIntent, 1);
                break;
            case R.id.btn:
                // withdrawal_add reads bankBean, so an account must have been picked first. An
                // amount that is empty or no number, such as ".", is rejected here too.
                if (bankBean == null) {
                    showToast("请选择提现账户");
                    return;
                }
                try {
                    Double.parseDouble(edFee1.getText().toString());
                } catch (NumberFormatException e) {
                    showToast("请输入提现金额");
                    return;
                }
                // The panel hides before the request goes out. On success the screen finishes, and
                // on failure the typed amount stays in edFee1.
                layBottom.setVisibility(View.GONE);
                withdrawal_add();
                break;
            case R.id.lay_bottom:
                layBottom.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen account arrives as JSON under the "json" extra. Any exception here, such as a
        // null data, is only logged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            try {
                Gson gson = new Gson();
                bankBean = gson.fromJson(data.getStringExtra("json"), new TypeToken<UserBankBean>() {
                }.getType());
                tvTxzh.setText(bankBean.getBankName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the token, the picked account's name, bank and number, and the amount. Code 0 shows a
     * toast and finishes the screen, and any other code shows "msg". It depends on the btn checks
     * having passed: bankBean set and edFee1 parseable.
     */
    void withdrawal_add() {
        showProgressDialog();
        Map<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("realname", bankBean.getRealname());
        map.put("bankName", bankBean.getBankName());
        map.put("bankNo", bankBean.getBankNo());
        // amount in cents, rounded so that e.g. 0.29 does not become 28
        map.put("money", "" + (int) Math.round(Double.parseDouble(edFee1.getText().toString()) * 100));

        MyEasyHttp.getInstance().doPostAsync(activity, "https://app.example/app/user/withdrawal/add", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    int code;
                    code = object.getInt("code");
                    switch (code) {
                        case 0:
                            showToast("提现申请成功");
                            finish();
                            break;
                        default:
                            String msg = object.getString("msg");
                            showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String string) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Reads "all", "in" and "out" from "data", formats each with Tools.getFee behind a ¥ sign,
     * then loads the list for the current page, so the list reloads only when the totals succeed.
     * Every callback path stops the pull-to-refresh spinner.
     */
    void user_technicianStatics() {

        Map<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());

        MyEasyHttp.getInstance().doPostAsync(activity, "https://app.example/app/user/user/technicianStatics", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                swf.setRefreshing(false);
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                swf.setRefreshing(false);
                try {
                    JSONObject object = new JSONObject(result);
                    int code;
                    code = object.getInt("code");
                    switch (code) {
                        case 0:
                            tvFee.setText("¥" + Tools.getFee(object.getJSONObject("data").getString("all")));
                            tvSr.setText("收入：¥" + Tools.getFee(object.getJSONObject("data").getString("in")));
                            tvZc.setText("支出：¥" + Tools.getFee(object.getJSONObject("data").getString("out")));
                            user_technicianStaticsList();
                            break;
                        default:
                            String msg = object.getString("msg");
                            showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String string) {
                dismissProgressDialog();
                swf.setRefreshing(false);
            }
        });
    }

    /**
     * Requests page page with 20 records per page. Before sending, it stops the refresh spinner
     * and the adapter's loading-more state and sets isLoadMore, so load-more stays blocked until a
     * callback clears it.
     */
    void user_technicianStaticsList() {
        swf.setRefreshing(false);
        adapter.setLoadingMore(false);
        isLoadMore = true;
        showProgressDialog();

        Map<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("page", "" + page);
        map.put("limit", "20");

        MyEasyHttp.getInstance().doPostAsync(activity, "https://app.example/app/user/user/technicianStaticsList", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
                // Undoes the page++ from load-more so the same page is asked for next time; page 1
                // is never lowered.
                if (page > 1) page--;
                isLoadMore = false;
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    int code;
                    code = object.getInt("code");
                    switch (code) {
                        case 0:
                            // count is the server's total number of records, compared below with
                            // how many the adapter holds.
                            int count = object.getInt("count");
                            Gson gson = new Gson();
                            String str = object.getString("data");
                            List<UserTechnicianStaticsBean> list = gson.fromJson(str, new TypeToken<List<UserTechnicianStaticsBean>>() {
                            }.getType());
                            // Page 1 replaces both dateList and the adapter's data, and later
                            // pages append only the new records to both.
                            if (page == 1) {
                                dateList.clear();
                                dateList.addAll(list);
                                adapter.setDatas(dateList);
                            } else {
                                dateList.addAll(list);
                                adapter.addDatas(list);
                            }
                            // Another page is offered only while the adapter holds fewer than
                            // count records. With count 45, two pages give 40 < 45 and load-more
                            // stays on; page 3 adds 5, and 45 <= 45 turns it off.
                            if (count <= adapter.getDataSize())
                                adapter.setHasNextPage(false);
                            else
                                adapter.setHasNextPage(true);
                            break;
                        default:
                            String msg = object.getString("msg");
                            showToast(Tools.NullToString(msg));
                            if (page > 1) page--;
                    }
                } catch (Exception e) {
                    // A malformed reply also rolls page back. isLoadMore is cleared just after, on
                    // every path through onResponse.
                    e.printStackTrace();
                    if (page > 1) page--;
                }
                isLoadMore = false;

            }

            @Override
            public void onError(String string) {
                dismissProgressDialog();
                // Same rollback as onFailure, so a later load-more retries this page.
                if (page > 1) page--;
                isLoadMore = false;
            }
        });
    }
}
