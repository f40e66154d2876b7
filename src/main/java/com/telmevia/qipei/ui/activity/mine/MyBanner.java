/*
 * Shows the user's purchased banner slot: its date range or a fixed scheduling label, an icon
 * chosen from the jump field, the banner image, the invoice kind and the invoice email.
 * profitBanner_hasBuy fetches the record with the session token each time the screen resumes.
 * Because of that it also refreshes after returning from BuyBannerActivity or LookFaPiao2, and it
 * stores the first entry in profitBannerBean. The invoice row passes that record's invoice fields
 * on to LookFaPiao2 and does nothing until a record has loaded.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.ProfitBannerBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MyBanner extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.lay1)
    LinearLayout lay1;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.lay_time)
    LinearLayout layTime;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.tv_fapiao)
    TextView tvFapiao;
    @BindView(R.id.lay_fapiao)
    LinearLayout layFapiao;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.tv_email)
    TextView tv_email;


    /**
     * Holds the first record from the latest non-empty load. It stays null until then and keeps an
     * earlier value if a later response is empty.
     */
    ProfitBannerBean profitBannerBean;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_banner);
        ButterKnife.bind(this);
        tvTitle.setText("Banner广告位");

    }


    @OnClick({R.id.lay_back, R.id.btn, R.id.tv_fapiao})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn:
                startActivityForResult(new Intent(getApplicationContext(), BuyBannerActivity.class), 1);
                break;
            case R.id.tv_fapiao:
                // Stops a tap from going further before the first response arrives or when the
                // server returned no records.
                if (profitBannerBean == null) {
                    break;
                }
                // The invoice fields travel as separate extras; "type" carries getInvoiceType, the
                // same value that picks the label on tvFapiao.
                Intent intent = new Intent(getApplicationContext(), LookFaPiao2.class);
                intent.putExtra("invoiceCompany", profitBannerBean.getInvoiceCompany());
                intent.putExtra("invoiceTax", profitBannerBean.getInvoiceTax());
                intent.putExtra("invoiceUsername", profitBannerBean.getInvoiceUsername());
                intent.putExtra("invoiceMobile", profitBannerBean.getInvoiceMobile());
                intent.putExtra("invoiceAddress", profitBannerBean.getInvoiceAddress());
                intent.putExtra("type", profitBannerBean.getInvoiceType());
                intent.putExtra("fee", profitBannerBean.getFee());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate means every return to this screen sends the
        // request again and shows the progress dialog again.
        profitBanner_hasBuy();
    }

    void profitBanner_hasBuy() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.appserver.example/app/profit/profitBanner/hasBuy", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));

            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if (code == 0) {
                        Gson gson = new Gson();
                        List<ProfitBannerBean> profitBannerBeans = gson.fromJson(object.getString("data"), new TypeToken<List<ProfitBannerBean>>() {
                        }.getType());

                        // Only the first entry is shown; a null or empty array leaves every view
                        // and profitBannerBean untouched.
                        if (profitBannerBeans != null && profitBannerBeans.size() > 0) {
                            profitBannerBean = profitBannerBeans.get(0);
                            // The date range is written first and then replaced with the fixed
                            // label when status is "2". status, jump and invoiceType must be
                            // non-null, because a null makes equals throw into the catch below and
                            // the remaining views stay as they were.
                            tvTime.setText(profitBannerBean.getStartTime() + "--" + profitBannerBean.getEndTime());
                            if (profitBannerBean.getStatus().equals("2")) {
                                tvTime.setText("排期中");
                            }
                            // The default icon is set before the check, so a record whose jump is
                            // no longer "1" does not keep the icon from an earlier load.
                            ivOpen.setImageResource(R.mipmap.btn_close13x);
                            if (profitBannerBean.getJump().equals("1")) {
                                ivOpen.setImageResource(R.mipmap.icon_open1);
                            }
                            // The label defaults to the first text and switches only when
                            // invoiceType is "2".
                            tvFapiao.setText("个人");
                            if (profitBannerBean.getInvoiceType().equals("2")) {
                                tvFapiao.setText("公司");
                            }
                            // Image loading is handed to the inherited loadImage with the record's
                            // img value and the iv view.
                            loadImage(activity, profitBannerBean.getImg(), iv);

                            tv_email.setText(profitBannerBean.getInvoiceEmail());
                        }

                    } else {
                        String msg = object.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                dismissProgressDialog();
            }
        });
    }
}
