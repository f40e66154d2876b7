/*
 * Shows the signed-in user's saved addresses in a swipe-to-refresh list and lets them pick, edit
 * or add one. userAddress_list is the only loader, and every run replaces the whole list. It runs
 * at creation, on a swipe, and whenever AddAddress returns RESULT_OK for request code 1. Tapping a
 * row does one of two things. When the activity was started with extra "from" equal to 1, it
 * returns that row as JSON to the caller. Otherwise it opens AddAddress in edit mode with the
 * row's JSON. The title-bar action, btn1 and the empty-state panel rel1 all open AddAddress blank.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.telmevia.qipei.adapter.MyAddressAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.UserAddressBean;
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

public class MyAddress extends BaseActivity {

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.btn1)
    Button btn1;
    @BindView(R.id.rel1)
    RelativeLayout rel1;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.swf)
    SwipeRefreshLayout swf;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.lay_back)
    LinearLayout layBack;

    int from = 1;
    int page = 1;

    /**
     * Backing list handed to the adapter; it is cleared and refilled in place on each successful
     * load rather than swapped for a new list.
     */
    List<UserAddressBean> dateList = new ArrayList<>();
    MyAddressAdapter adapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        ButterKnife.bind(this);

        tvTitle.setText("管理地址");
        tvR.setVisibility(View.VISIBLE);
        tvR.setText("添加新地址");

        // The empty-state panel starts hidden and becomes visible only after a load returns zero
        // addresses.
        rel1.setVisibility(View.GONE);
        swf.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                userAddress_list();

            }
        });
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new MyAddressAdapter(activity);
        rv.setAdapter(adapter);

        // clickType 0 is a row tap; any other value counts as the edit action, so both non-picking
        // paths launch AddAddress with from=1 and the row's JSON.
        adapter.setItemClick(new MyAddressAdapter.ItemClick() {
            @Override
            public void ViewClick(int clickType, int position) {
                if (clickType == 0) {//选中
                    // Opened for picking an address: hand the chosen one back to the caller
                    if (getIntent().getIntExtra("from", 0) == 1) {
                        Intent resultIntent = new Intent();
                        Gson gson = new Gson();
                        // position indexes the adapter's own data, which is the list last passed
                        // to setDatas.
                        String json2 = gson.toJson(adapter.getAllData().get(position));
                        resultIntent.putExtra("json", json2);
                        setResult(Activity.RESULT_OK, resultIntent);
                        finish();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), AddAddress.class);
                        intent.putExtra("from", 1);
                        Gson gson = new Gson();
                        String json2 = gson.toJson(adapter.getAllData().get(position));
                        intent.putExtra("json", json2);
                        // Request code 1 lets onActivityResult reload the list once the edited
                        // address is saved.
                        startActivityForResult(intent, 1);
                    }
                } else {//编辑
                    Intent intent = new Intent(getApplicationContext(), AddAddress.class);
                    intent.putExtra("from", 1);
                    Gson gson = new Gson();
                    String json = gson.toJson(adapter.getAllData().get(position));
                    intent.putExtra("json", json);
                    startActivityForResult(intent, 1);
                }
            }
        });
        userAddress_list();

    }

    @OnClick({R.id.lay_back, R.id.tv_r, R.id.btn1, R.id.rel1})
    public void onViewClicked(View view) {
        // A quick repeat tap on the same view is dropped here, on top of the debouncing listener
        // the binding class installs.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_r:
                startActivityForResult(new Intent(getApplicationContext(), AddAddress.class), 1);
                break;
            case R.id.btn1:
                startActivityForResult(new Intent(getApplicationContext(), AddAddress.class), 1);
                break;
            case R.id.rel1:
                startActivityForResult(new Intent(getApplicationContext(), AddAddress.class), 1);
                break;
        }
    }

    void userAddress_list() {
        // The swipe spinner stops at once; the progress dialog is the loading indicator until one
        // of the three callbacks dismisses it.
        swf.setRefreshing(false);
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        // Only the session token is sent, and each of onFailure, onResponse and onError dismisses
        // the dialog.
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.appserver.example/app/user/userAddress/list", params, new MyEasyHttpCallBack() {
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
                    int code = object.getInt("code");
                    // Code 0 means the data field holds a JSON array of addresses; any other code
                    // shows the server's msg as a toast and leaves the list unchanged.
                    if (code == 0) {
                        Gson gson = new Gson();
                        List<UserAddressBean> users = gson.fromJson(object.getString("data"), new TypeToken<List<UserAddressBean>>() {
                        }.getType());

                        // Toggles the empty-state panel so it is visible only when the server
                        // returns an empty array.
                        if (users.size() == 0) {
                            rel1.setVisibility(View.VISIBLE);
                        } else {
                            rel1.setVisibility(View.GONE);
                        }
                        dateList.clear();
                        dateList.addAll(users);
                        adapter.setDatas(dateList);

                    } else {
                        String msg = object.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only AddAddress launches (request code 1) that report RESULT_OK trigger a reload; a
        // cancelled add or edit leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            page = 1;
            userAddress_list();
        }
    }
}
