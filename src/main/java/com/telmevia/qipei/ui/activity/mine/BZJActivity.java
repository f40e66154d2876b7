/*
 * Deposit screen whose button label and action follow the status of the user bean cached by
 * UserInfoMgr. Status 5 shows the cancel label and reveals tv; status 4 shows the apply label. A
 * click reads the status again and posts the token to the cancel or the apply endpoint, and a
 * response with code 0 sets RESULT_OK and finishes. For any other status the button keeps its
 * layout text and a tap does nothing.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

public class BZJActivity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv)
    TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bzj);
        ButterKnife.bind(this);
        tvTitle.setText("保证金");
        // INVISIBLE hides tv but keeps its layout space; only status 5 makes it visible.
        tv.setVisibility(View.INVISIBLE);
        if (UserInfoMgr.getSimpleBean().getStatus() == 5) {
            btn.setText("取消申请");
            tv.setVisibility(View.VISIBLE);
        } else if (UserInfoMgr.getSimpleBean().getStatus() == 4) {
            btn.setText("申请退保证金");
        }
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
                // Status is read at click time, not stored, so a change to the cached bean after
                // onCreate changes the action without updating the label.
                if (UserInfoMgr.getSimpleBean().getStatus() == 5) {
                    depositRefund_cancel();
                } else if (UserInfoMgr.getSimpleBean().getStatus() == 4) {
                    depositRefund_apply();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 申请退保证金
     */
    void depositRefund_apply() {
        // Sends only the token. The dialog is dismissed on every callback path.
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.backend.example/app/deposit/depositRefund/apply", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    // A non-zero code shows the server's message and keeps the screen open.
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("申请成功");
                        // Reports success to the caller with no data attached.
                        setResult(RESULT_OK);
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // Closes the dialog only; no message is shown.
                dismissProgressDialog();
            }
        });
    }

    /**
     * 取消申请
     */
    void depositRefund_cancel() {
        // Same flow as depositRefund_apply, differing only in the endpoint; it shows the same
        // success toast.
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.backend.example/app/deposit/depositRefund/cancel", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("申请成功");
                        setResult(RESULT_OK);
                        finish();
                    }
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
