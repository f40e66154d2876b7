/*
 * Shows a promotion QR code. On creation it posts the user's token to the server, takes the
 * returned "data" string, and draws it as a square QR bitmap in ivCode. The request is made once
 * in onCreate and is not retried, so after a failure the image stays empty until the screen is
 * reopened. Only the back view reacts to clicks. The header, name, city and right-hand title views
 * are bound, but nothing here sets them.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

public class MineCodeActivity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_code)
    ImageView ivCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_code);
        ButterKnife.bind(this);
        tvTitle.setText("推广二维码");
        // Called after view binding, because the response callback writes into ivCode.
        user_h5RegiterUrl();
    }

    @OnClick(R.id.lay_back)
    public void onViewClicked(View view) {
        // Ignores the click when ButtonUtils reports a fast repeat on the same view id.
        if (ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext()))
            return;

        switch (view.getId()) {
            case R.id.lay_back://返回
                finish();
                break;
        }
    }

    /**
     * Asks the server for the text to encode and renders it once the reply arrives; the progress
     * dialog is closed on every outcome.
     */
    void user_h5RegiterUrl() {
        showProgressDialog();
        HashMap<String, String> parms = new HashMap<>();
        parms.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/user/user/h5RegisterUrl", parms, new MyEasyHttpCallBack() {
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
                    // Any code other than 0 is treated as a failure and its "msg" is shown instead
                    // of a code.
                    if (resultCode != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        // The "data" string is used directly as the content encoded in the QR
                        // image.
                        String url = jsonObject.getString("data");
                        // Width and height are both 200 dp converted to pixels for the current
                        // screen, so the code stays square and the same physical size on every
                        // density.
                        ivCode.setImageBitmap(CodeUtils.createImage(url,
                                Tools.dip2px(getApplicationContext(), 200), Tools.dip2px(getApplicationContext(), 200), null));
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
