/*
 * Lets the user register a bank card. onCreate binds the views and fills the name field from the
 * cached user info, onViewClicked validates the form, and userBank_add posts it and closes the
 * screen with RESULT_OK on success. Each click must pass a fast double click check before it is
 * dispatched by view id. The request sends the token, the displayed name, the bank name and the
 * card number.
 */
package com.telmevia.qipei.ui.activity.mine;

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

public class AddBank extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    EditText tvNum;
    @BindView(R.id.ed_bank)
    EditText edBank;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.btn)
    Button btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        // Binding must follow setContentView, because the generated binding searches the window's
        // decor view for each id.
        ButterKnife.bind(this);
        tvTitle.setText("添加银行卡");
        tvName.setText(UserInfoMgr.getSimpleBean().getLegalPersonName());
    }

    @OnClick({R.id.lay_back, R.id.tv_bank, R.id.btn})
    public void onViewClicked(View view) {

        // Returns without action when ButtonUtils.isFastDoubleClick reports a repeat for this view
        // id.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }

        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;

            case R.id.btn:
                // Fields are checked top to bottom and only the first empty one is reported. Only
                // an exact empty string fails, so a field holding spaces passes.
                if (tvNum.getText().toString().equals("")) {
                    showToast("请输入身份证号");
                } else if (edBank.getText().toString().equals("")) {
                    showToast("请输入银行卡号");
                } else if (edPhone.getText().toString().equals("")) {
                    showToast("请输入银行预留手机号");
                } else if (tvBank.getText().toString().equals("")) {
                    showToast("请输入开户行");
                } else {
                    userBank_add();
                }
                break;
        }
    }

    void userBank_add() {
        // The dialog opened here is dismissed in each of the three callbacks below.
        showProgressDialog();
        HashMap<String, String> param = new HashMap<>();
        param.put("token", UserInfoMgr.getToken());
        // The name comes from the label filled in onCreate, not from user input.
        param.put("realname", tvName.getText().toString());
        param.put("bankName", tvBank.getText().toString());
        param.put("bankNo", edBank.getText().toString());

        MyEasyHttp.getInstance().doPostAsync(activity, "https://api.backend.example/app/user/userBank/add", param, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject js = new JSONObject(result);
                    // A code of 0 means success, and any other code shows the server's msg. A
                    // reply without a numeric code throws into the catch, which only logs, after
                    // the dialog has already closed.
                    int code = js.getInt("code");
                    if (code != 0) {
                        String msg = js.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("添加成功");

                        // RESULT_OK with an empty intent tells the launching screen that a card
                        // was added.
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                // This path only closes the dialog and shows no message.
                dismissProgressDialog();
            }
        });
    }

}
