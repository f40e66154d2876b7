/*
 * Shows a quoted item and the shop behind the quote, then lets the buyer order it. onCreate reads
 * the extras, shows the quoted price at once, and calls getDetail, which fetches the part or the
 * car by the first id in "buyId" and keeps the parsed bean. The order button works only after that
 * bean has arrived. It then sends the bean as JSON to ConfirmOrder or NewCarOrder together with
 * the inquiry id.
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
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarDetailBean;
import com.telmevia.qipei.bean.CarPartGetBean;
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.cart.ConfirmOrder;
import com.telmevia.qipei.ui.activity.cart.NewCarOrder;
import com.telmevia.qipei.ui.activity.home.EnterpriseDetail;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * A quote's seller or dealer and what it offers ("from" 0: a part for a parts inquiry, 1: a car
 * for a new-car inquiry; "buyId" the quoted part or car, "fee" the quoted price, "id" the shop).
 * The buyer orders the quoted item from here, as a purchase from the inquiry (order screens'
 * "from" 2).
 */
public class JXSDetailActivity extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.lay_shop)
    LinearLayout layShop;
    @BindView(R.id.btn)
    Button btn;

    /**
     * Any value but 1, including the missing-extra default 0, takes the part path everywhere in
     * this class.
     */
    int from = 0;
    /**
     * Never null after onCreate; kept as text so it can both be shown and copied into the part's
     * price.
     */
    String fee = "";
    /**
     * Both beans stay null until getDetail's response parses; before that, or after a failed load,
     * the order button does nothing.
     */
    CarPartGetBean carPartGetBean;
    CarDetailBean carDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jxs_detail);
        ButterKnife.bind(this);
        from = getIntent().getIntExtra("from", 0);
        fee = Tools.NullToString(getIntent().getStringExtra("fee"));
        tvTitle.setText(from == 1 ? "经销商详情" : "商家详情");
        // The quote is shown from the extra before the detail request, so it appears even if that
        // request fails.
        tvFee.setText("报价：¥" + Tools.getFee(fee));
        getDetail();
    }

    @OnClick({R.id.lay_back, R.id.lay_shop, R.id.btn})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_shop: {
                Intent intent = new Intent(getApplicationContext(), EnterpriseDetail.class);
                // The shop id is read from the intent at tap time, not kept in a field.
                intent.putExtra("id", getIntent().getStringExtra("id"));
                startActivity(intent);
            }
            break;
            case R.id.btn:
                // The branch follows from, and the null checks make a tap before the detail
                // arrives a silent no-op.
                if (from == 1 && carDetailBean != null) {
                    Intent intent = new Intent(getApplicationContext(), NewCarOrder.class);
                    intent.putExtra("from", 2);
                    intent.putExtra("json", new Gson().toJson(carDetailBean));
                    intent.putExtra("carInquiryId", getIntent().getStringExtra("carInquiryId"));
                    startActivity(intent);
                } else if (from != 1 && carPartGetBean != null) {
                    // The part is bought at the quoted price.
                    carPartGetBean.setPrice(fee);
                    Intent intent = new Intent(getApplicationContext(), ConfirmOrder.class);
                    intent.putExtra("from", 2);
                    intent.putExtra("json", new Gson().toJson(carPartGetBean));
                    intent.putExtra("carPartInquiryId", getIntent().getStringExtra("carPartInquiryId"));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Both the shown detail and the bean used for ordering come from this one request, which is
     * made once, from onCreate.
     */
    void getDetail() {
        showProgressDialog();
        HashMap<String, String> map = new HashMap<>();
        map.put("token", UserInfoMgr.getToken());
        // A parts quote may list several part ids ("carPartIds"); the first is the one shown and bought.
        map.put("id", Tools.NullToString(getIntent().getStringExtra("buyId")).split(",")[0]);
        // The endpoint follows from: a car detail for 1, a part detail otherwise.
        String url = from == 1 ? "https://www.app-backend.example/app/car/car/get"
                : "https://www.carpart-service.example/app/car/carPart/get";
        MyEasyHttp.getInstance().doPostAsync(activity, url, map, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException e) {
                dismissProgressDialog();
                showToast(Tools.NullToString(e.getDisplayMessage()));
            }

            @Override
            public void onResponse(String result) {
                dismissProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") != 0) {
                        showToast(Tools.NullToString(jsonObject.getString("msg")));
                        return;
                    }
                    String data = jsonObject.getString("data");
                    // The response is parsed into whichever bean matches from, so only one of the
                    // two is ever set.
                    if (from == 1) {
                        carDetailBean = new Gson().fromJson(data, CarDetailBean.class);
                        tvShop.setText(carDetailBean.getShopName());
                        tvName.setText(carDetailBean.getCtimerModelName());
                        // Only the car branch loads an image; for a part, iv1 keeps what the
                        // layout gives it.
                        loadImage(activity, carDetailBean.getImg(), iv1);
                    } else {
                        carPartGetBean = new Gson().fromJson(data, CarPartGetBean.class);
                        tvShop.setText(carPartGetBean.getShopName());
                        tvName.setText(carPartGetBean.getItemName());
                    }
                } catch (Exception e) {
                    // A malformed response leaves the bean null, so the order button stays inert.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                // No toast on this path; the screen keeps the quoted price and, with no bean, an
                // inert order button.
                dismissProgressDialog();
            }
        });
    }
}
