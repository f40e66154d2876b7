/*
 * Read-only detail screen for a refund on a car-part order. onCreate parses a CarPartOrderBean
 * from the "json" intent extra and builds the single item row through addItems. It maps
 * refundStatus to a label and icon, hides the address and exchange sections, and fills the amounts
 * and refund details. Any exception during this setup leaves the rest of the screen as the layout
 * defines it. The back view finishes the activity, and tv_lxmj opens a chat with the order's shop.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telmevia.qipei.R;
import com.telmevia.qipei.base.BaseActivity;
import com.telmevia.qipei.bean.CarPartOrderBean;
import com.telmevia.qipei.bean.CarPartOrderDetailBean;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;

public class TuiHuoDetail extends BaseActivity {
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.lay_address)
    LinearLayout layAddress;
    @BindView(R.id.tv_shdz)
    TextView tvShdz;
    @BindView(R.id.tv_lxmj)
    TextView tvLxmj;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;
    @BindView(R.id.tv_fee1)
    TextView tvFee1;
    @BindView(R.id.tv_fee11)
    TextView tv_fee11;
    @BindView(R.id.tv_hyyy)
    TextView tvHyyy;
    @BindView(R.id.tv_hhsm)
    TextView tvHhsm;
    @BindView(R.id.tv_sqsj)
    TextView tvSqsj;
    @BindView(R.id.tv_tkbh)
    TextView tv_tkbh;
    @BindView(R.id.tv_shuom)
    TextView tvShuom;
    @BindView(R.id.tv_yf)
    TextView tvYf;

    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.lay_huanhuo)
    LinearLayout layHuanhuo;
    @BindView(R.id.lay_item)
    LinearLayout layItem;

    CarPartOrderBean carPartOrderBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_huo_detail);
        ButterKnife.bind(this);
        try {
            String json = getIntent().getStringExtra("json");
            carPartOrderBean = new Gson().fromJson(json, new TypeToken<CarPartOrderBean>() {
            }.getType());
            addItems(carPartOrderBean.getCarPartOrderDetail());
            // Only "1" through "4" change the label and icon: pending, approved, rejected and
            // closed. Null, empty or any other value keeps the layout's defaults.
            if (carPartOrderBean.getRefundStatus() != null && !carPartOrderBean.getRefundStatus().equals("")) {
                if (carPartOrderBean.getRefundStatus().equals("1")) {
                    tvStatus.setText("申请中");
                    iv.setImageResource(R.mipmap.icon_tdjz);

                } else if (carPartOrderBean.getRefundStatus().equals("2")) {
                    tvStatus.setText("已同意");
                    iv.setImageResource(R.mipmap.icon_orderdetail_ygb);
                } else if (carPartOrderBean.getRefundStatus().equals("3")) {
                    tvStatus.setText("已拒绝");
                    iv.setImageResource(R.mipmap.icon_jygb);
                } else if (carPartOrderBean.getRefundStatus().equals("4")) {
                    tvStatus.setText("交易关闭");
                    iv.setImageResource(R.mipmap.icon_orderdetail_ygb);
                }
            }
            // Both sections are hidden for every order shown here.
            layAddress.setVisibility(View.GONE);
            layHuanhuo.setVisibility(View.GONE);

            tvOrderno.setText(carPartOrderBean.getOrderNo());
            // Total is item price plus postage, parsed as floats. For example, "100" and "12.5"
            // give 112.5, which Tools.getFee then formats from the string "112.5". A non-numeric
            // value throws, and the fields after this line stay unset.
            float fee = Float.parseFloat(carPartOrderBean.getCarPartOrderDetail().getTotalPrice()) + Float.parseFloat(carPartOrderBean.getCarPartOrderDetail().getYf());
            tvFee1.setText("¥" + Tools.getFee("" + fee));
            tv_fee11.setText("¥" + Tools.getFee("" + fee));
            // Shows the postage amount alone, formatted separately from the total.
            tvYf.setText("不含邮费：¥"+Tools.getFee(carPartOrderBean.getCarPartOrderDetail().getYf()));
            tvHyyy.setText(carPartOrderBean.getRefundReason());
            tvHhsm.setText(carPartOrderBean.getRefundSm());
            tvSqsj.setText(carPartOrderBean.getGmtCreate());
            // Filled from getOrderno, a different getter from the getOrderNo used for tvOrderno.
            tv_tkbh.setText(carPartOrderBean.getOrderno());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.lay_back, R.id.tv_lxmj})
    public void onViewClicked(View view) {
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_lxmj:
                // Uses the shopId from the bean parsed in onCreate; if parsing failed,
                // carPartOrderBean is null here.
                getToChat(carPartOrderBean.getShopId());

                break;
        }
    }

    /**
     * Clears layItem and adds one inflated row, so calling it again replaces the row rather than
     * adding a second one. Glide shows icon_zp when the image fails to load. The shop name is read
     * from carPartOrderBean, which must already be assigned, as it is before the call in onCreate.
     */
    void addItems(CarPartOrderDetailBean carPartOrderDetailBean) {
        layItem.removeAllViews();
        View view = LayoutInflater.from(activity).inflate(R.layout.item_huanhuo1, null);
        ImageView imageView = view.findViewById(R.id.iv1);
        Glide.with(activity).load(carPartOrderDetailBean.getPjspt()).error(R.mipmap.icon_zp).into(imageView);
        ((TextView) (view.findViewById(R.id.tv_name))).setText(carPartOrderDetailBean.getItemName());
        ((TextView) (view.findViewById(R.id.tv_name2))).setText(carPartOrderBean.getShopName());
        ((TextView) (view.findViewById(R.id.tv_size))).setText("规格：" + carPartOrderDetailBean.getBzgg());
        ((TextView) (view.findViewById(R.id.tv_pinpai))).setText(carPartOrderDetailBean.getBrand());
        layItem.addView(view);
    }
}
