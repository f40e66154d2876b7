/*
 * Screen that shows the remaining use count of a purchased service, the invoice email and the
 * invoice kind, with links to buy more, to pick items and to view invoice details. Every onResume
 * posts the user's token to the server. A response with code 0 and a non-empty data array fills
 * the labels from the array's first element and caches the invoice fields. The invoice click then
 * forwards those cached fields as Intent extras. Until such a response arrives the cached fields
 * stay empty strings. Each click first passes a per-id fast double-click check before the switch
 * dispatches it.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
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

import org.json.JSONArray;
import org.json.JSONObject;

public class MyXGSPTJ extends BaseActivity {


    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.lay_select)
    LinearLayout laySelect;
    @BindView(R.id.tv_fapiao)
    TextView tvFapiao;

    /**
     * These fields start empty and are overwritten only by a successful response with at least one
     * data element; otherwise they keep their last values.
     */
    String invoiceType = "";//发票类型 2.公司，其余为个人
    String invoiceCompany = "";//'公司或个人姓名',
    String invoiceTax = "";//'纳税识别号',
    String invoiceUsername = "";//'联系人',
    String invoiceMobile = "";//'联系电话',
    String invoiceAddress = "";
    /**
     * The fee is kept as the raw string from the response and passed on unchanged under the "fee"
     * extra.
     */
    String fee = "";
    @BindView(R.id.lay_youxiang)
    LinearLayout layYouxiang;
    @BindView(R.id.lay_time)
    LinearLayout layTime;
    @BindView(R.id.lay_fapiao)
    LinearLayout layFapiao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_xgsptj);
        // bind must follow setContentView so that the @BindView lookups find the inflated views;
        // tvTitle is used right after.
        ButterKnife.bind(this);
        tvTitle.setText("相关商品推荐置顶");
    }


    @OnClick({R.id.lay_back, R.id.btn, R.id.lay_select,R.id.tv_fapiao})
    public void onViewClicked(View view) {
        // The check is keyed by view id, and a click it rejects is simply dropped with no
        // feedback.
        if(ButtonUtils.isFastDoubleClick(view.getId(),getApplicationContext())){
            return;
        }

        Intent intent;
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn:
                intent = new Intent(getApplicationContext(), BuyXGSPTJActivity.class);
                startActivity(intent);
                break;
            case R.id.lay_select:
                intent = new Intent(getApplicationContext(), SelectDNSPActivity.class);
                intent.putExtra("from","xgsptj");
                startActivity(intent);
                break;
            case R.id.tv_fapiao:
                // Forwards the cached invoice fields, which are empty strings if no successful
                // response has arrived yet. Note that the invoice kind travels under the key
                // "type", not "invoiceType".
                intent = new Intent(getApplicationContext(), LookFaPiao2.class);
                intent.putExtra("invoiceCompany", invoiceCompany);
                intent.putExtra("invoiceTax", invoiceTax);
                intent.putExtra("invoiceUsername", invoiceUsername);
                intent.putExtra("invoiceMobile", invoiceMobile);
                intent.putExtra("invoiceAddress", invoiceAddress);
                intent.putExtra("type", invoiceType);
                intent.putExtra("fee", fee);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the buy or invoice screens fetches the count and
        // invoice data again.
        profitAboutItem_hasBuy();
    }

    void profitAboutItem_hasBuy() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The token is the only request parameter.
        hashMap.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://app-server.example/app/profit/profitAboutItem/hasBuy", hashMap, new MyEasyHttpCallBack() {

            @Override
            public void onFailure(ApiException e) {
                // On a transport failure, the exception's display message is shown as a toast, and
                // the labels and cached fields stay unchanged.
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String s) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Any nonzero code is treated as an error: the server's msg is shown and the
                    // data array is never read.
                    if (code != 0) {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // An empty array leaves the labels and cached fields unchanged. When there
                        // are several elements, only element 0 is used.
                        if (jsonArray.length() > 0) {

                            JSONObject jsonObject1 = jsonArray.getJSONObject(0);

                            String times = jsonObject1.getString("times");
                            // For example, a times value of "3" displays as "剩余3次".
                            tvTime.setText("剩余" + times + "次");

                            tvEmail.setText(jsonObject1.getString("invoiceEmail"));
                            // Starts from "个人" and switches to "公司" only when invoiceType is
                            // exactly "2"; values such as "1" or "3" both show "个人".
                            tvFapiao.setText("个人");
                            if (jsonObject1.getString("invoiceType").equals("2")) {
                                tvFapiao.setText("公司");
                            }

                            // getString throws when a key is absent, and that jumps to the catch.
                            // Fields assigned before the missing key keep their new values, while
                            // the ones after it keep their old values.
                            invoiceType = jsonObject1.getString("invoiceType");
                            invoiceCompany = jsonObject1.getString("invoiceCompany");
                            invoiceUsername = jsonObject1.getString("invoiceUsername");
                            invoiceTax = jsonObject1.getString("invoiceTax");
                            invoiceMobile = jsonObject1.getString("invoiceMobile");
                            invoiceAddress = jsonObject1.getString("invoiceAddress");
                            fee = jsonObject1.getString("fee");

                        }
                    }
                } catch (Exception e) {
                    // A malformed body or a missing key is only logged, and the screen keeps
                    // whatever it showed before.
                    e.printStackTrace();
                }


            }

            @Override
            public void onError(String msg) {
                // This path closes the dialog but shows the user nothing and leaves all cached
                // values as they were.
                dismissProgressDialog();
            }
        });
    }
}
