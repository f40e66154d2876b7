/*
 * Shows the membership screen: the user's VIP state and a list of priced options fetched from the
 * server. onCreate sets the status labels from UserInfoMgr, attaches VIPAdapter to the
 * RecyclerView, and starts profitTool_list. profitTool_list posts the token and a type to the list
 * endpoint and gives the parsed items to the adapter. Tapping an item opens VIPInputInfo with that
 * item as JSON. When VIPInputInfo returns RESULT_OK, this screen also returns RESULT_OK and
 * closes.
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
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.adapter.VIPAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.ProfitToolPriceBean;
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

public class VIPActivity extends BaseActivity {
   /**
    * Adapter shared by onCreate, the item-click listener and the network callback, which replaces
    * its data.
    */
   VIPAdapter adapter;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_vip1)
    TextView tvVip1;
    @BindView(R.id.tv_vip2)
    TextView tvVip2;

    /**
     * Empty until a successful response arrives, then replaced by the parsed list rather than
     * appended to.
     */
    List<ProfitToolPriceBean> dateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        ButterKnife.bind(this);

        tvTitle.setText("会员");
        // tvVip1 is shown by default; only an isVip of exactly 1 swaps in tvVip2 with the expiry
        // time, so a value such as 0 or 2 keeps the default.
        tvVip2.setVisibility(View.GONE);
        tvVip1.setVisibility(View.VISIBLE);

        if (UserInfoMgr.getSimpleBean().getIsVip() == 1) {
            tvVip2.setVisibility(View.VISIBLE);
            tvVip1.setVisibility(View.GONE);
            tvVip2.setText("您已是VIP，截止日期" + UserInfoMgr.getSimpleBean().getVipExpireTime());
        }

        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new VIPAdapter(getApplicationContext());
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {

                Intent intent = new Intent(getApplicationContext(), VIPInputInfo.class);
                // The item is taken from the adapter's current data at the tapped position and
                // serialized with Gson, so VIPInputInfo gets it as a string.
                intent.putExtra("json", new Gson().toJson(adapter.getAllData().get(position)));
                startActivityForResult(intent, 1);

            }
        });
        // Runs after the adapter is attached, so the response can be shown as soon as it arrives.
        profitTool_list();
    }

    @OnClick({R.id.lay_back})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext())) {
            return;
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK; any other result keeps the list open.
        if (-1 == resultCode) {
            if (requestCode == 1) {
                Intent intent = new Intent();
                // The returned intent is empty, so the caller receives only the OK code and no
                // extras.
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }


    void profitTool_list() {
        // Every callback path dismisses this dialog, so it stays up until one of them runs.
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        map.put("type", "5");

        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.shop.example/app/profit/profitTool/list", map, new MyEasyHttpCallBack() {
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
                    // A non-zero code shows the server's msg, and the adapter keeps its old data.
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        Gson gson = new Gson();
                        // data is parsed as a JSON array of ProfitToolPriceBean; a missing data
                        // key or bad JSON throws, is caught below, and leaves the adapter
                        // unchanged.
                        dateList = gson.fromJson(jsonObject.getString("data"), new TypeToken<List<ProfitToolPriceBean>>() {
                        }.getType());
                        adapter.setDatas(dateList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMessage) {
                dismissProgressDialog();
            }
        });
    }
}
