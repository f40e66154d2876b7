/*
 * Runs the same purchase flow as BuySYTJActivity but with no photo or toggle. It loads price
 * options with type "2", lets the user pick one, choose an invoice and enter an email, then sends
 * them to VIPPayActivity as type "xgsptj". The grid click sets profitToolId and fee, the invoice
 * screen's result (request 1) sets the invoice fields, and a successful payment (request 3) closes
 * this screen with RESULT_OK. A fee has to be chosen before the invoice screen can be opened.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.adapter.BaseRecyclerAdapter;
import com.telmevia.qipei.adapter.BuySYTJAdapter;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.ProfitToolPriceBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.GridSpacingItemDecoration;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class BuyXGSPTJActivity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.lay_time)
    LinearLayout layTime;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_zssp)
    TextView tvZssp;
    @BindView(R.id.lay_select)
    LinearLayout laySelect;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.lay_peijian)
    LinearLayout layPeijian;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.lay_youxiang)
    LinearLayout layYouxiang;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.tv_fapiao)
    TextView tvFapiao;
    @BindView(R.id.lay_fapiao)
    LinearLayout layFapiao;
    @BindView(R.id.tv_fee)
    TextView tvFee;



    @BindView(R.id.btn)
    Button btn;

    BuySYTJAdapter adapter;
    /**
     * Replaced as a whole by each successful load; the click listener reads it by adapter
     * position.
     */
    List<ProfitToolPriceBean> dateList = new ArrayList<>();

    /**
     * Both stay empty until a grid cell is tapped; an empty fee blocks the invoice screen.
     */
    String profitToolId = "",fee="";
    /**
     * Filled from the invoice screen's result and passed on to payment unchanged.
     */
    String invoiceType = "", invoiceCompany = "", invoiceTax = "", address = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_xgsptj);
        ButterKnife.bind(this);
        tvTitle.setText("相关商品推荐置顶");
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 2);
        rv.setLayoutManager(mLayoutManager);
        rv.addItemDecoration(new GridSpacingItemDecoration(2, 15, false));
        adapter = new BuySYTJAdapter(getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object bean) {
                // Highlights the tapped cell and records its id and fee; only the last tap counts.
                adapter.setSelectIndex(position);
                profitToolId = dateList.get(position).getId();
                fee=dateList.get(position).getFee();
            }
        });
        // The load is asynchronous, so the grid stays empty until the response arrives.
        profitTool_list();
    }

    @OnClick({R.id.lay_back, R.id.lay_select,  R.id.lay_fapiao, R.id.btn,R.id.tv_fapiao})
    public void onViewClicked(View view) {
        // Drops repeat taps on the same view that come in quick succession, as judged by
        // ButtonUtils.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_fapiao:
            case R.id.lay_fapiao:
                // The invoice screen receives the fee, so a price option must be picked first; its
                // answer comes back as request 1.
                if (fee.equals("")){
                    showToast("请先选择金额");
                    return;
                }
                Intent intent2 = new Intent(getApplicationContext(), FaPiao2.class);
                intent2.putExtra("fee", fee);
                startActivityForResult(intent2, 1);
                break;
            case R.id.lay_select:
                // Opens SelectDNSPActivity with the extra from = "xgsptj" under request 2.
                startActivityForResult(new Intent(getApplicationContext(), SelectDNSPActivity.class).putExtra("from", "xgsptj"), 2);
                break;
            case R.id.lay_back:
                finish();
                break;
            case R.id.btn:
                // Only the email and the invoice are checked, in that order. tvFapiao gets text
                // only after the invoice screen returns, and that screen needs a fee, so a chosen
                // price option follows.
                if (ed.getText().toString().equals("")) {
                    showToast("请输入邮箱");
                    return;
                }
                if (tvFapiao.getText().toString().equals("")) {
                    showToast("请选择发票");
                    return;
                }

                // Unlike BuySYTJActivity, no img or jump extras are sent, and the outcome comes
                // back as request 3.
                Intent intent = new Intent(getApplicationContext(), VIPPayActivity.class);
                intent.putExtra("profitToolId", profitToolId);
                intent.putExtra("fee", fee);
                intent.putExtra("invoiceType", invoiceType);
                intent.putExtra("invoiceCompany", invoiceCompany);
                intent.putExtra("invoiceTax", invoiceTax);
                intent.putExtra("address", address);
                intent.putExtra("type", "xgsptj");
                intent.putExtra("invoiceEmail", ed.getText().toString());
                startActivityForResult(intent, 3);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 equals Activity.RESULT_OK, so cancelled results change nothing.
        if (-1 == resultCode){
            if (requestCode == 1) {
                // The int is shifted by one: type 0 gives "1" and keeps the personal label, and
                // type 1 gives "2", which switches to the company label.
                invoiceType = data.getIntExtra("type", 0) + 1 + "";
                invoiceCompany = data.getStringExtra("name");
                invoiceTax = data.getStringExtra("no");
                address = data.getStringExtra("address");
                tvFapiao.setText("个人");
                if (invoiceType.equals("2")) {
                    tvFapiao.setText("公司");
                }
            } else if (requestCode == 3) {
                // Payment succeeded, so this screen closes and reports RESULT_OK with an empty
                // Intent.
                Intent intent1 = new Intent();
                setResult(Activity.RESULT_OK, intent1);
                finish();
            }
        }
    }

    /**
     * Same request as in BuySYTJActivity but with type "2", which selects a different set of price
     * options.
     */
    void profitTool_list() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("type", "2");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.shop.example/app/profit/profitTool/list", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                // If the reply is not valid JSON, the error is only logged and the grid keeps its
                // contents.
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Code 0 means success: data is parsed into a list of ProfitToolPriceBean,
                    // which replaces dateList and feeds the adapter. Any other code shows msg.
                    if (jsonObject.getInt("code") == 0) {
                        String data = jsonObject.getString("data");
                        dateList = new Gson().fromJson(data, new TypeToken<List<ProfitToolPriceBean>>() {
                        }.getType());
                        adapter.setDatas(dateList);
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(Tools.NullToString(msg));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errMsg) {
                // Only hides the progress dialog and shows no message, unlike onFailure.
                dismissProgressDialog();
            }
        });
    }
}
