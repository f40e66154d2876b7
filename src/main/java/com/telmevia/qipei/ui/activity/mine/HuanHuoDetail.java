/*
 * Shows the detail of one exchange request for a car part order. onCreate sets the layout and
 * binds the views. It then decodes the order from the intent's JSON extra and fills the address,
 * reason, note, creation time and order number fields, plus a single item row built by addItems.
 * Clicking the back row closes the screen, and clicking the contact view opens a chat with the
 * order's shop, using the carPartOrderBean stored by onCreate.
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

public class HuanHuoDetail extends BaseActivity {

    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_shuom)
    TextView tvShuom;
    @BindView(R.id.tv_lxmj)
    TextView tvLxmj;
    @BindView(R.id.tv_hyyy)
    TextView tvHyyy;
    @BindView(R.id.tv_sqsj)
    TextView tvSqsj;
    @BindView(R.id.tv_hhsm)
    TextView tvHhsm;
    @BindView(R.id.tv_shdz)
    TextView tvShdz;
    @BindView(R.id.lay_item)
    LinearLayout lay_item;
    @BindView(R.id.tv_tkbh)
    TextView tv_tkbh;
    CarPartOrderBean carPartOrderBean;

    @Override
    protected
    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huan_huo_detail);
        // Binding must follow setContentView, because it looks the annotated views up in the
        // layout just set.
        ButterKnife.bind(this);
        tvTitle.setText("换货详情");
        // Any failure while reading or decoding the extra, or while filling the views, is caught
        // and printed, and the screen keeps whatever was set before the failure.
        try {
            String js=getIntent().getStringExtra("json");
            Gson gson = new Gson();
            // The TypeToken gives Gson the target type; for this non-generic class it is the same
            // type as CarPartOrderBean.class.
            java.lang.reflect.Type type = new TypeToken<CarPartOrderBean>() {
            }.getType();
            carPartOrderBean=gson.fromJson(js,type);
            addItems(carPartOrderBean.getCarPartOrderDetail());
            tvShdz.setText(carPartOrderBean.getAddress());
            tvHyyy.setText(carPartOrderBean.getRefundReason());
            tvHhsm.setText(carPartOrderBean.getRefundSm());
            tvSqsj.setText(carPartOrderBean.getGmtCreate());
            tv_tkbh.setText(carPartOrderBean.getOrderno());

        }catch (Exception e){
            e.printStackTrace();
        }
    }




    /**
     * Clearing the container first means a repeat call replaces the row instead of adding a second
     * one. The row is inflated without a parent and then attached, and Glide shows icon_zp if the
     * picture fails to load.
     */
    void addItems(CarPartOrderDetailBean businessBean){
        lay_item.removeAllViews();
        View view= LayoutInflater.from(activity).inflate(R.layout.item_huanhuo1,null);
        ImageView iv=view.findViewById(R.id.iv1);
        Glide.with(activity).load(businessBean.getPjspt()).error(R.mipmap.icon_zp).into(iv);
        TextView tv_name=view.findViewById(R.id.tv_name);
        tv_name.setText(businessBean.getItemName());
        TextView tv_size=view.findViewById(R.id.tv_size);
        tv_size.setText("规格："+businessBean.getBzgg());
        TextView tv_pinpai=view.findViewById(R.id.tv_pinpai);
        tv_pinpai.setText(businessBean.getBrand());
        lay_item.addView(view);
    }


    @OnClick({R.id.lay_back, R.id.tv_lxmj})
    public
    void onViewClicked(View view) {
        // Clicks that ButtonUtils reports as a fast repeat for the same view id are dropped before
        // dispatch.
        if(ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())){
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.tv_lxmj:
                getToChat(carPartOrderBean.getShopId());
                break;
        }
    }
}
