/*
 * Shows a screen of three rows, each opening another screen, and keeps the cached user profile in
 * step with what those screens change. onCreate binds the views and requests the profile at once.
 * Each row click starts JSJNZZActivity (with "from" 1 or 2) or JSJNMSActivity (with "from" 3)
 * under request code 2. When one of them returns RESULT_OK, onActivityResult shows a progress
 * dialog and requests the profile again. A successful reply replaces the bean held both in
 * simpleBean and in UserInfoMgr.
 */
package com.telmevia.qipei.ui.activity.js;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JSMoreInfoActivity extends BaseActivity {


    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.lay_zszp)
    LinearLayout layZszp;
    /**
     * Latest profile parsed from a code-0 reply. It stays null until the first such reply arrives
     * and is handed to UserInfoMgr at the same moment.
     */
    UserInfoBean simpleBean;
    @BindView(R.id.lay_fjjn)
    LinearLayout layFjjn;
    @BindView(R.id.lay_jnms)
    LinearLayout layJnms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsmore_info);
        // Must follow setContentView so the annotated fields resolve against the inflated layout,
        // and must precede the use of tvTitle on the next line.
        ButterKnife.bind(this);
        tvTitle.setText("更多资料");
        user_info();
    }

    @OnClick({R.id.lay_back, R.id.lay_zszp, R.id.lay_fjjn, R.id.lay_jnms})
    public void onViewClicked(View view) {
        // Drops the click when ButtonUtils.isFastDoubleClick returns true for this view id, so a
        // quick second tap cannot start a second screen.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) return;
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            // All three rows share request code 2, and only the "from" extra (1, 2 or 3) and the
            // target class differ between them, so onActivityResult cannot tell which row
            // returned.
            case R.id.lay_zszp:
                Intent zszpIntent = new Intent(getApplicationContext(), JSJNZZActivity.class);
                zszpIntent.putExtra("from", 1);
                startActivityForResult(zszpIntent, 2);
                break;
            case R.id.lay_fjjn:
                Intent fjjnIntent = new Intent(getApplicationContext(), JSJNZZActivity.class);
                fjjnIntent.putExtra("from", 2);
                startActivityForResult(fjjnIntent, 2);
                break;
            case R.id.lay_jnms:
                Intent jnmsIntent = new Intent(getApplicationContext(), JSJNMSActivity.class);
                jnmsIntent.putExtra("from", 3);
                startActivityForResult(jnmsIntent, 2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK under request code 2 triggers one reload. Any other result code keeps the
        // profile already held.
        if (resultCode == RESULT_OK && requestCode == 2) {
            showProgressDialog();
            user_info();

        }
    }

    /**
     * Posts the stored token and reads the JSON reply. Code 0 parses "data" into a UserInfoBean,
     * and any other code shows "msg" as a toast. Every callback path dismisses the progress
     * dialog, which closes the one opened in onActivityResult.
     */
    void user_info() {
        Map<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());

        MyEasyHttp.getInstance().doPostAsync(activity, "https://app.example/app/user/user/info", map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                // A reply that is not JSON, or lacks "code", "data" or "msg", throws into the
                // catch below and is only logged, leaving simpleBean and UserInfoMgr unchanged.
                try {
                    JSONObject object = new JSONObject(result);
                    int code;
                    code = object.getInt("code");
                    switch (code) {
                        case 0:
                            Gson gson = new Gson();
                            String ss = object.getString("data");
                            simpleBean = gson.fromJson(ss, UserInfoBean.class);
                            UserInfoMgr.setSimpleBean(simpleBean);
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

}
