/*
 * Shows the user's existing purchase as returned by the hasBuy endpoint, and links to its invoice
 * details and to a purchase screen. onResume posts the token to that endpoint every time the
 * screen comes to the front, so the view refreshes both on first display and after coming back
 * from BuySYTJActivity. A successful reply fills profitShopBean from the first list entry and
 * redraws the remaining count, image, switch icon, invoice label and email. The invoice tap reads
 * that same field, so it does nothing until a reply with at least one entry has arrived.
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
import com.telmevia.qipei.bean.ProfitShopBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MyBuySYTJ extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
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
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_fapiao)
    TextView tvFapiao;
    @BindView(R.id.lay_fapiao)
    LinearLayout layFapiao;
    @BindView(R.id.lay_youxiang)
    LinearLayout layYouxiang;
    @BindView(R.id.btn)
    Button btn;

    /**
     * Holds the first record from the last successful hasBuy reply. It stays null until such a
     * reply arrives and keeps its old value when a reply carries an empty list.
     */
    ProfitShopBean profitShopBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_buy_sytj);
        ButterKnife.bind(this);
        tvTitle.setText("首页店铺推荐");
    }

    @OnClick({R.id.lay_back, R.id.tv_fapiao, R.id.btn})
    public void onViewClicked(View view) {
        // Taps on the same view that come close together are dropped here before any branch runs,
        // so a double tap cannot open two invoice or purchase screens.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_fapiao:
                // nothing loaded yet
                if (profitShopBean == null) {
                    break;
                }
                // Each invoice field of the loaded record, plus its type and fee, is passed as a
                // named extra; these keys must match the ones LookFaPiao2 reads.
                Intent intent = new Intent(getApplicationContext(), LookFaPiao2.class);
                intent.putExtra("invoiceCompany", profitShopBean.getInvoiceCompany());
                intent.putExtra("invoiceEmail", profitShopBean.getInvoiceEmail());
                intent.putExtra("invoiceTax", profitShopBean.getInvoiceTax());
                intent.putExtra("invoiceUsername", profitShopBean.getInvoiceUsername());
                intent.putExtra("invoiceMobile", profitShopBean.getInvoiceMobile());
                intent.putExtra("invoiceAddress", profitShopBean.getInvoiceAddress());
                intent.putExtra("type", profitShopBean.getInvoiceType());//1个人 2公司
                intent.putExtra("fee", profitShopBean.getFee());
                startActivity(intent);
                break;
            case R.id.btn:
                Intent intent2 = new Intent(getApplicationContext(), BuySYTJActivity.class);
                // Request code 1 is passed, but the refresh after the purchase screen closes comes
                // from onResume calling profitShop_hasBuy again.
                startActivityForResult(intent2, 1);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        profitShop_hasBuy();
    }

    /**
     * Posts only the user token. The callbacks close any progress dialog and show a failure or
     * server message as a toast. The screen is updated only when code is 0 and the data list has
     * at least one entry.
     */
    void profitShop_hasBuy() {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        String url = "https://api.backend.example/app/profit/profitShop/hasBuy";
        MyEasyHttp.getInstance().doPostAsync(activity, url, params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject json = new JSONObject(result);
                    int code = json.getInt("code");
                    if (code != 0) {
                        String msg = json.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        String data = json.getString("data");
                        // data is a JSON array string parsed into ProfitShopBean objects; only
                        // index 0 is used, even if more come back.
                        List<ProfitShopBean> list = new Gson().fromJson(data, new TypeToken<List<ProfitShopBean>>() {
                        }.getType());
                        if(list!=null && list.size()>0){
                            profitShopBean = list.get(0);
                            //更新界面
                            tvTime.setText("剩余"+profitShopBean.getTimes()+"次");
                            // The icon and the invoice label are first set to a default and then
                            // overridden, so a reload never keeps these two values from an earlier
                            // record. Jump "1" picks icon_open1, and invoiceType "2" picks the
                            // second label.
                            ivOpen.setImageResource(R.mipmap.btn_close13x);
                            if(profitShopBean.getJump().equals("1")){
                                ivOpen.setImageResource(R.mipmap.icon_open1);
                            }
                            tvFapiao.setText("个人");
                            if(profitShopBean.getInvoiceType().equals("2")){
                                tvFapiao.setText("公司");
                            }
                            loadImage(activity,profitShopBean.getImg(),iv);
                            tvEmail.setText(profitShopBean.getInvoiceEmail());
                        }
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
