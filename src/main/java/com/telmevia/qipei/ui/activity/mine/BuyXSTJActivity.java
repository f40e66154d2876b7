/*
 * Shows a two-column grid of price options loaded from the server and collects the user's choice,
 * invoice details and email, then passes them all to VIPPayActivity. onCreate binds the views,
 * sets up the grid and adapter, and calls profitTool_list, which fills dateList and the adapter.
 * Clicking an item copies that option's id and fee into profitToolId and fee. onViewClicked checks
 * those values before it opens the invoice or payment screen. onActivityResult stores the invoice
 * data for request 1, and after a successful payment on request 3 it finishes with RESULT_OK.
 */
package com.telmevia.qipei.ui.activity.mine;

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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 相似推荐
 */
public class BuyXSTJActivity extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.lay_peijian)
    LinearLayout layPeijian;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.lay_select)
    LinearLayout laySelect;
    @BindView(R.id.ed)
    EditText ed;
    @BindView(R.id.tv_fapiao)
    TextView tvFapiao;
    @BindView(R.id.lay_fapiao)
    LinearLayout layFapiao;
    @BindView(R.id.lay_youxiang)
    LinearLayout layYouxiang;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_zssp)
    TextView tvZssp;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.lay2)
    LinearLayout lay2;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.lay_time)
    LinearLayout layTime;

    /**
     * dateList is replaced by each successful load; item positions from the adapter index into it,
     * so it must stay the same list the adapter was given.
     */
    BuySYTJAdapter adapter;
    List<ProfitToolPriceBean> dateList = new ArrayList<>();
    /**
     * Both stay empty until an item is clicked; an empty fee blocks opening the invoice screen.
     */
    String profitToolId="";
    String fee="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_xstj);
        ButterKnife.bind(this);
        tvTitle.setText("相似推荐");

        // Two spans, matching the span count passed to the spacing decoration below.
        GridLayoutManager mGridLayoutManager2 = new GridLayoutManager(activity, 2);
        rv.setLayoutManager(mGridLayoutManager2);
        rv.addItemDecoration(new GridSpacingItemDecoration(2, 15, false));
        adapter = new BuySYTJAdapter(this.getApplicationContext());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, Object data) {
                // The position is used both to highlight the item in the adapter and to read the
                // matching entry from dateList.
                adapter.setSelectIndex(pos);
                profitToolId=dateList.get(pos).getId();
                fee=dateList.get(pos).getFee();
            }
        });
        // Runs after the adapter is attached, so the response can hand its data straight to it.
        profitTool_list();
    }

    /**
     * These four values are filled only from the invoice screen's result and are sent to the
     * payment screen as they are.
     */
    String invoiceType = "";//发票类型(打印发票时) 1 个人 2 公司
    String invoiceCompany = "";//单位名称(打印发票时)
    String invoiceTax = "";//税号(打印发票时)
    String address = "";

    @OnClick({R.id.lay_back, R.id.lay_select, R.id.tv_fapiao, R.id.lay_fapiao, R.id.btn})
    public void onViewClicked(View view) {
        // Ignores a second click on the same view id that ButtonUtils reports as too fast.
        if (ButtonUtils.isFastDoubleClick(view.getId(), this.getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_select:
                // Request code 2; onActivityResult below does not read results for this code.
                startActivityForResult(new Intent(this.getApplicationContext(), SelectDNSPActivity.class).putExtra("from", "xstj"), 2);
                break;
            case R.id.tv_fapiao:
            case R.id.lay_fapiao:
                // The invoice screen receives the chosen fee, so a fee must be selected first.
                if(fee.equals("")){
                    showToast("请先选择金额");
                    return;
                }
                Intent intent2 = new Intent(getApplicationContext(), FaPiao2.class);
                intent2.putExtra("fee",fee);
                startActivityForResult(intent2, 1);
                break;
            case R.id.btn:
                // Checks the email first, then the invoice. tvFapiao only gets text from a
                // request-1 result, so non-empty text means the invoice fields above have been
                // filled.
                if(ed.getText().toString().equals("")){
                    showToast("请输入邮箱");
                    return;
                }
                if(tvFapiao.getText().toString().equals("")){
                    showToast("请选择发票");
                    return;
                }

                // Request code 3; when it returns RESULT_OK, this screen passes success back and
                // closes.
                Intent intent = new Intent(this.getApplicationContext(), VIPPayActivity.class);
                intent.putExtra("profitToolId",profitToolId);
                intent.putExtra("fee",fee);
                intent.putExtra("invoiceType",invoiceType);
                intent.putExtra("invoiceCompany",invoiceCompany);
                intent.putExtra("invoiceTax",invoiceTax);
                intent.putExtra("address",address);
                intent.putExtra("type",  "xstj");
                intent.putExtra("invoiceEmail",  ed.getText().toString());
                startActivityForResult(intent, 3);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled result leaves all stored invoice data
        // and labels as they were.
        if (RESULT_OK == resultCode) {
            if (requestCode == 1) {//发票
                // The returned "type" (default 0) is shifted by one, so 0 becomes "1" and 1
                // becomes "2". The label is set to the individual text first and switched to the
                // company text only for "2".
                invoiceType = (data.getIntExtra("type", 0) + 1) + "";//发票类型(打印发票时) 1 个人 2 公司
                invoiceCompany = data.getStringExtra("name");//单位名称(打印发票时)
                invoiceTax = data.getStringExtra("no");//税号(打印发票时)
                address = data.getStringExtra("address");
                tvFapiao.setText("个人");
                if(invoiceType.equals("2")){
                    tvFapiao.setText("公司");
                }
            }else if (requestCode == 3) {
                // Forwards success to whoever started this screen, then closes it.
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }

    /**
     * 相似推荐列表
     */
    void profitTool_list() {
        // The dialog is dismissed in each of the three callbacks, whether the request fails,
        // errors or succeeds.
        showProgressDialog();
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("token", UserInfoMgr.getToken());
        parmas.put("type", "4");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://shop.example/app/profit/profitTool/list", parmas, new MyEasyHttpCallBack() {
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
                    // On a nonzero code the server's msg is shown and the current list and
                    // selection are left unchanged.
                    if (code != 0) {
                        String t = object.getString("msg");
                        showToast(Tools.NullToString(t));
                    } else {
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<ProfitToolPriceBean>>() {
                        }.getType();  //解析数据的方式
                        // Replacing dateList keeps item clicks in step with the adapter's new
                        // data. profitToolId and fee are not reset and may still hold an earlier
                        // choice.
                        dateList = gson.fromJson(object.getString("data"), type);
                        adapter.setDatas(dateList);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String e) {
                // Only dismisses the dialog; no message is shown for this path.
                dismissProgressDialog();
            }
        });
    }

}
