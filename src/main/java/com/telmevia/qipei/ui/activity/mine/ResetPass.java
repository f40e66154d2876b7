/*
 * Lets a signed-in user change their password. onViewClicked checks the old password, the new
 * password and its repeat on the device, then calls resetPassword. resetPassword posts the token,
 * new password and old password and shows a progress dialog, which every callback dismisses. A
 * reply with code 0 shows a success toast and closes the screen; any other code shows the server's
 * msg.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

public class ResetPass extends BaseActivity {


    @BindView(R.id.tv_r)
    TextView tvR;

    @BindView(R.id.ed1)
    EditText ed1;
    @BindView(R.id.ed3)
    EditText ed3;
    @BindView(R.id.ed4)
    EditText ed4;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pass);
        // Must follow setContentView because the binding looks the views up in the inflated
        // layout; tvTitle on the next line would otherwise not be set yet.
        ButterKnife.bind(this);
        tvTitle.setText("修改密码");
    }

    @OnClick({R.id.btn, R.id.lay_back})
    public void onViewClicked(View view) {
        // When ButtonUtils reports a repeated tap on the same view id, the click is dropped before
        // validation, so it cannot start a second request.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn:
                // Checks run in order and stop at the first failure; they compare with "" only, so
                // a value of spaces passes.
                if (ed1.getText().toString().equals("")) {
                    showToast("请输入旧密码");
                    return;
                }
                if (ed3.getText().toString().equals("")) {
                    showToast("请输入密码");
                    return;
                }
                if (ed4.getText().toString().equals("")) {
                    showToast("请输入密码");
                    return;
                }
                // Exact string match: "abc1" against "abc1 " fails here.
                if (!ed4.getText().toString().equals(ed3.getText().toString())) {
                    showToast("两次输入的密码不一致");
                    return;
                }

                resetPassword();
                break;
            case R.id.lay_back:
                finish();
                break;
        }
    }

    // 重置密码
    void resetPassword() {
        showProgressDialog();
        HashMap<String, String> model = new HashMap<String, String>();
        model.put("token", UserInfoMgr.getToken());
        // Only ed3 is sent; ed4 serves just as the confirmation above.
        model.put("newPassword", ed3.getText().toString());
        model.put("oldPassword", ed1.getText().toString());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.example/app/user/user/modifyPassword", model, new MyEasyHttpCallBack() {
            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt throws when "code" is missing; the catch below only logs it, and
                    // because the dialog was already dismissed the user sees no message.
                    if (jsonObject.getInt("code") == 0) {
                        showToast("修改成功");
                        finish();
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // Dismisses without a toast, unlike onFailure.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

        });
    }

}
