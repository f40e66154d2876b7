/*
 * Fills the header from the intent extras, then posts the waybill number and company code to the
 * tracking endpoint. It rebuilds lay_track with one inflated item_kuai_di row per step. The extras
 * are read again in carPartOrder_queryTrack, so the intent must still carry them when it runs, and
 * a successful response replaces any rows already shown.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The shipment of a parts order: waybill "kddh", company "kdgs" (code "kdgsbm"), the delivery
 * "address" and "phone" and the first part's picture "tp", as MyPJOrder and PJOrderDetail pass
 * them, then the tracking steps of the waybill.
 */
public class KuaiDiActivity extends BaseActivity {

    /**
     * Assigned in onCreate before the request starts, so the response callback can always reach
     * it.
     */
    LinearLayout layTrack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kuai_di);
        ((TextView) findViewById(R.id.tv_title)).setText("物流信息");
        findViewById(R.id.lay_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // loadImage comes from BaseActivity. A missing "tp" extra is passed to it as null.
        loadImage(activity, getIntent().getStringExtra("tp"), (ImageView) findViewById(R.id.iv));
        ((TextView) findViewById(R.id.tv_kdgs)).setText(Tools.NullToString(getIntent().getStringExtra("kdgs")));
        ((TextView) findViewById(R.id.tv_kddh)).setText(Tools.NullToString(getIntent().getStringExtra("kddh")));
        ((TextView) findViewById(R.id.tv_phone)).setText(Tools.NullToString(getIntent().getStringExtra("phone")));
        ((TextView) findViewById(R.id.tv_address)).setText(Tools.NullToString(getIntent().getStringExtra("address")));
        layTrack = findViewById(R.id.lay_track);
        carPartOrder_queryTrack();
    }

    void carPartOrder_queryTrack() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        // Missing extras are sent through Tools.NullToString rather than as raw nulls.
        map.put("kddh", Tools.NullToString(getIntent().getStringExtra("kddh")));
        map.put("kdgsbm", Tools.NullToString(getIntent().getStringExtra("kdgsbm")));
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.carparts.example/app/car/carPartOrder/queryTrack", map, new MyEasyHttpCallBack() {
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
                        // Newest step first: each has "time" and "context".
                        JSONArray list = jsonObject.getJSONArray("data");
                        // Clearing first means a repeated query replaces the rows instead of
                        // adding a second copy.
                        layTrack.removeAllViews();
                        for (int i = 0; i < list.length(); i++) {
                            // Inflating with the parent but attachToRoot false applies the row's
                            // layout params from lay_track without adding it yet. addView below
                            // then adds it once.
                            View item = LayoutInflater.from(activity).inflate(R.layout.item_kuai_di, layTrack, false);
                            ((TextView) item.findViewById(R.id.tv1)).setText(list.getJSONObject(i).getString("context"));
                            ((TextView) item.findViewById(R.id.tv2)).setText(list.getJSONObject(i).getString("time"));
                            layTrack.addView(item);
                        }
                    } else {
                        // A nonzero code shows the server's msg and leaves the rows from an
                        // earlier query in place.
                        showToast(Tools.NullToString(jsonObject.getString("msg")));
                    }
                } catch (Exception e) {
                    // If a step lacks "context" or "time", the rows already added stay and the
                    // rest are skipped, since the exception ends the loop.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // This path only closes the dialog, with no toast, unlike onFailure.
                dismissProgressDialog();
            }
        });
    }
}
