/*
 * Reuses BuySYTJActivity's purchase screen for a banner slot, changing three things: the title,
 * the price list request, and the extra sent to the payment screen. Everything else, including the
 * form, the adapter and dateList, is inherited.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.bean.ProfitToolPriceBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * Buys a banner slot: the same form as the home-page shop slot (price, image, whether a tap
 * opens the shop, invoice, email), with the banner's prices (tool type "1") and VIPPayActivity's
 * "banner" branch.
 */
public class BuyBannerActivity extends BuySYTJActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set after super.onCreate, so this title is the last one applied.
        super.onCreate(savedInstanceState);
        tvTitle.setText("Banner广告位");
    }

    /**
     * Every startActivityForResult from the inherited code passes through here. Only request code
     * 2 gets the extra, and putExtra replaces any "type" the parent had already put.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Request code 2 is the payment screen; it files the purchase as a banner.
        if (requestCode == 2) {
            intent.putExtra("type", "banner");
        }
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * Same kind of price list request but with type "1". On code 0 the parsed list is stored in
     * dateList and handed to the adapter; on any other code the "msg" is toasted.
     */
    @Override
    void profitTool_list() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("type", "1");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.shop.example/app/profit/profitTool/list", params, new MyEasyHttpCallBack() {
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
                    if (jsonObject.getInt("code") == 0) {
                        dateList = new Gson().fromJson(jsonObject.getString("data"), new TypeToken<List<ProfitToolPriceBean>>() {
                        }.getType());
                        adapter.setDatas(dateList);
                    } else {
                        showToast(Tools.NullToString(jsonObject.getString("msg")));
                    }
                } catch (Exception e) {
                    // Parse errors are only logged, leaving dateList and the adapter as they were.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errMsg) {
                // Dismisses the dialog without a toast.
                dismissProgressDialog();
            }
        });
    }
}
