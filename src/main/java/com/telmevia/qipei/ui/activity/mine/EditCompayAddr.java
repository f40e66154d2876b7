/*
 * Shows and submits a company's address, name and phone together with the device's coordinates. On
 * creation it binds the views and sends a user-info request whose callback fills the three status
 * fields. It also reads the last known location from the enabled providers and reverse-geocodes it
 * into the address label. The lat and lng fields are shared between onCreate and the handler.
 * Pressing the button sends message 1; the handler then posts the three field texts and the
 * coordinates to the modify endpoint and, on code 0, finishes with RESULT_OK.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.UserInfoBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class EditCompayAddr extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_status1)
    TextView tvStatus1;
    @BindView(R.id.tv_status2)
    TextView tvStatus2;
    @BindView(R.id.tv_status3)
    TextView tvStatus3;


    @OnClick({R.id.lay_back, R.id.btn})
    public void onViewClicked(View view) {
        // Taps that ButtonUtils reports as a fast repeat for the same view id are dropped before
        // either action runs.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn:
                // The submit request is not built here; the handler's message-1 branch reads the
                // fields and sends it.
                handler.sendEmptyMessage(1);
                break;
        }
    }

    /**
     * The last user record parsed from the info response; the same object is also stored in
     * UserInfoMgr.
     */
    UserInfoBean simpleBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_compay_addr);
        ButterKnife.bind(this);
        tvTitle.setText("企业地址");
        // The info request is asynchronous, so the status fields are filled later, independently
        // of the location lookup below.
        user_info();
        // Location is skipped only when both fine and coarse permission are denied; either grant
        // is enough to continue.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showToast("定位权限未获取");
        } else {
            LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            // Passing true limits the list to providers that are currently enabled.
            List<String> providerList = locationManager.getProviders(true);
            // Each provider with a fix overwrites lat, lng and the address label, so the last
            // provider in the list that has a fix wins.
            for (String provider : providerList) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    try {
                        Geocoder gc = new Geocoder(this, Locale.getDefault());
                        // Asks for at most one address; a failing geocoder service throws
                        // IOException, which is caught below and leaves lat and lng already set.
                        List<Address> locationList = gc.getFromLocation(lat, lng, 1);
                        if (locationList == null) {
                            continue;
                        }
                        StringBuilder sb = new StringBuilder();
                        for (Address a : locationList) {
                            if (a.getAddressLine(4) != null) {
                                sb.append(a.getAddressLine(4)).append("-");
                            }
                            if (a.getAddressLine(2) != null) {
                                sb.append(a.getAddressLine(2)).append("-");
                            }
                            if (a.getAddressLine(0) != null) {
                                sb.append(a.getAddressLine(0)).append("-");
                            }
                        }
                        // drop the trailing "-" separator
                        String addr = sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
                        // The text update is queued through the handler rather than set directly.
                        handler.post(() -> tvAddr.setText(addr));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // lat and lng are boxed, so null here means no enabled provider returned a last known
            // fix.
            if (lat == null || lng == null) {
                showToast("未获取到定位 ，请确认开关是否打开");
            }
        }
    }

    /**
     * Posts the stored token to the user-info endpoint and copies the returned business fields
     * into the three status views.
     */
    void user_info() {
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://app.example/app/user/user/info", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                // Every callback path closes the progress dialog first.
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject res = new JSONObject(response);
                    // Any code other than 0 is a failure, and the server's msg is shown instead of
                    // the data.
                    if (res.getInt("code") != 0) {
                        String msg = res.getString("msg");
                        showToast(Tools.NullToString(msg));
                        return;
                    }
                    Gson gson = new Gson();
                    simpleBean = gson.fromJson(res.getString("data"), UserInfoBean.class);
                    // The numeric type is stored as a string by concatenating it with an empty
                    // string.
                    UserInfoMgr.setUserType(simpleBean.getType() + "");
                    UserInfoMgr.setSimpleBean(simpleBean);
                    // The values are read back from UserInfoMgr, which now holds the bean set on
                    // the line above.
                    tvStatus1.setText(UserInfoMgr.getSimpleBean().getBusinessAddress());
                    tvStatus2.setText(UserInfoMgr.getSimpleBean().getBusinessName());
                    tvStatus3.setText(UserInfoMgr.getSimpleBean().getBusinessMobile());

                } catch (Exception e) {
                    // Parse errors, including missing keys, are only logged and leave the fields
                    // unchanged.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
            }
        });
    }

    // message 1 submits the edited company info together with the current location
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 is handled; other message codes do nothing.
            if (msg.what == 1) {
                HashMap<String, String> map = new HashMap<>();
                map.put("token", UserInfoMgr.getToken());
                map.put("businessAddress", tvStatus1.getText().toString());
                map.put("businessName", tvStatus2.getText().toString());
                map.put("businessMobile", tvStatus3.getText().toString());
                // The coordinates are the ones found in onCreate, converted with String.valueOf.
                map.put("businessLat", String.valueOf(lat));
                map.put("businessLng", String.valueOf(lng));
                MyEasyHttp.getInstance().doPostAsync(activity, "https://app.example/app/user/user/modifyInfo", map, new MyEasyHttpCallBack() {
                    @Override
                    public void onFailure(ApiException e) {
                        dismissProgressDialog();
                        showToast(Tools.NullToString(e.getDisplayMessage()));
                    }

                    @Override
                    public void onResponse(String response) {
                        dismissProgressDialog();
                        try {
                            JSONObject res = new JSONObject(response);
                            // A nonzero code keeps the screen open and shows the server's msg.
                            if (res.getInt("code") != 0) {
                                String msg = res.getString("msg");
                                showToast(Tools.NullToString(msg));
                                return;
                            }

                            showToast("修改成功");
                            // RESULT_OK is set before finish so that the starting activity
                            // receives it.
                            setResult(RESULT_OK);
                            finish();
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
    };

    /**
     * Boxed so that null can mark that no location fix has been found yet.
     */
    private Double lat, lng;
}
