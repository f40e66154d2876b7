/*
 * Shows the user's bank cards from the server in a list, lets the user add a card through AddBank,
 * and lets them unbind a card. When opened with the int extra "from" set to 1, tapping a card
 * returns it to the caller as JSON. onCreate wires the adapter's click callback and calls
 * userBank_list. That method posts the token, parses the "data" array into UserBankBean objects,
 * refills dateList and hands it to the adapter. userBank_del sends the id of the card at the
 * tapped position and calls userBank_list again on success, so dateList and the adapter's rows
 * must keep the same order for positions to match.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.MineBankAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.UserBankBean;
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
 * 银行卡
 */

public class MineBank extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.rv)
    RecyclerView rv;

    MineBankAdapter adapter;

    /**
     * Holds the last list loaded; userBank_del reads the card id from here by adapter position, so
     * it must hold the rows in the order the adapter shows them.
     */
    List<UserBankBean> dateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_bank);
        ButterKnife.bind(this);
        tvTitle.setText("银行卡管理");
        tvR.setText("添加银行卡");
        tvR.setVisibility(View.VISIBLE);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new MineBankAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        // A Type of -1 means unbind; any other Type returns the card only when the caller asked
        // for one, and otherwise the tap does nothing.
        adapter.setItemClick(new MineBankAdapter.ItemClick() {
            @Override
            public void ViewClick(int Type, int pos) {
                // Read before the type check, from the adapter's own data, so pos must be a valid
                // index there even on the unbind path.
                UserBankBean model = adapter.getAllData().get(pos);
                if (Type == -1) {
                    userBank_del(pos);
                } else if (getIntent().getIntExtra("from",0) == 1){
                    Intent intent = new Intent();
                    // The whole bean is serialized with Gson under "json", so the caller can
                    // rebuild it with Gson into the same type.
                    intent.putExtra("json",new Gson().toJson(model));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        userBank_list();
    }


    @OnClick({R.id.lay_back, R.id.tv_r})
    public void onViewClicked(View view) {
        // Ignores the click when ButtonUtils reports a fast repeat on the same view id.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext()))
            return;

        switch (view.getId()) {
            case R.id.lay_back://返回
                finish();
                break;
            case R.id.tv_r:
                // Request code 1 is the value onActivityResult checks before reloading.
                startActivityForResult(new Intent(getApplicationContext(), AddBank.class), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when AddBank reports RESULT_OK for request 1; a cancelled add leaves the
        // list as it is.
        if (resultCode == RESULT_OK && requestCode == 1)
            userBank_list();
    }

    /**
     * Posts only the token; a nonzero "code" shows the server's "msg", while code 0 replaces the
     * list with the parsed "data" array.
     */
    void userBank_list() {
        showProgressDialog();
        HashMap<String, String> parms = new HashMap<>();
        parms.put("token", UserInfoMgr.getToken());

        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/user/userBank/list", parms, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String responseBody) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int resultCode = jsonObject.getInt("code");
                    if (resultCode != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        List<UserBankBean> tempList = new ArrayList<>();
                        String data = jsonObject.getString("data");
                        tempList = new Gson().fromJson(data, new TypeToken<List<UserBankBean>>() {
                        }.getType());
                        // Emptied only when the new list arrives, so the reload replaces the list
                        // instead of appending to it, and a failed one leaves it matching the rows shown.
                        dateList.clear();
                        dateList.addAll(tempList);
                        adapter.setDatas(dateList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                // Unlike onFailure, this path shows no message, only closes the dialog.
                dismissProgressDialog();
            }
        });
    }

    /**
     * pos is the adapter position from the click callback and is mapped to a card id through
     * dateList.
     */
    void userBank_del(int pos) {
        showProgressDialog();
        HashMap<String, String> parms = new HashMap<>();
        parms.put("token", UserInfoMgr.getToken());
        parms.put("id", dateList.get(pos).getId());

        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/user/userBank/del", parms, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String responseBody) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    int resultCode = jsonObject.getInt("code");
                    if (resultCode != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("解绑成功");
                        // The row is not removed locally; the full list is fetched again so the
                        // screen matches the server after the unbind.
                        userBank_list();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                dismissProgressDialog();
            }
        });
    }
}
