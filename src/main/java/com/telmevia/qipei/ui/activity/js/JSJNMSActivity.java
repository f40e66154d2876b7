/*
 * Lets a technician edit their skill description. onCreate prefills the text box from the bean
 * held by UserInfoMgr. The save button rejects an empty entry with a toast; otherwise modifyInfo
 * posts the token and text to the modify-info endpoint. On code 0 it reports success, sets an OK
 * result and closes; on any other outcome the screen stays open for another try.
 */
package com.telmevia.qipei.ui.activity.js;

import android.content.Intent;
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

public class JSJNMSActivity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.btn)
    Button btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jsjnms);
        ButterKnife.bind(this);
        tvTitle.setText("技能描述");
        // The prefill comes from the shared bean, not from a fresh request.
        ed.setText(UserInfoMgr.getSimpleBean().getSkillDescribe());
    }


    @OnClick({R.id.lay_back, R.id.btn})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn:
                // Only an exactly empty field is rejected; whitespace such as "  " is sent as is.
                if (ed.getText().toString().equals("")) {
                    showToast("请输入");
                    return;
                }
                modifyInfo();
                break;
        }
    }


    void modifyInfo() {
        // Every callback below dismisses this dialog, so it closes on success, server error and
        // transport failure alike.
        showProgressDialog();
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", UserInfoMgr.getToken());
        // Appending "" leaves the text unchanged.
        paramsMap.put("skillDescribe", ed.getText().toString() + "");//技能描述
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.autoparts.example/app/user/user/modifyInfo", paramsMap, new MyEasyHttpCallBack() {
            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // A non-zero code shows the server message and keeps the screen open with the
                    // user's text intact.
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                        return;
                    }
                    showToast("保存成功");
                    // -1 is Activity.RESULT_OK, returned with an empty intent; this activity does
                    // not update the bean in UserInfoMgr itself.
                    setResult(-1, new Intent());
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                // A transport error only closes the dialog and shows nothing.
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
