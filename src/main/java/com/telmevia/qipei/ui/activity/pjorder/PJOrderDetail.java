/*
 * Shows one car-part order that arrives as JSON in the "json" extra. It fills in buyer contact,
 * amounts, invoice kind, status icon and text, and the shop and item rows, then turns the order's
 * status into a set of action buttons. initView reads the parsed bean, decides which of tv1–tv4
 * show and what they say, then calls addItem and addItem2 to rebuild the item rows. MyClick picks
 * its action from a button's label, so the labels set in initView decide what each tap does.
 * Screens launched from here report back through onActivityResult, which patches the bean locally
 * and re-renders; close and confirm post to the server and finish on success.
 */
package com.telmevia.qipei.ui.activity.pjorder;

import android.app.Activity;
import android.content.Intent;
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
import com.telmevia.qipei.config.MyEasyHttp;
import com.telmevia.qipei.config.MyEasyHttpCallBack;
import com.telmevia.qipei.mgr.UserInfoMgr;
import com.telmevia.qipei.ui.activity.home.EnterpriseDetail;
import com.telmevia.qipei.ui.activity.mine.AddComplaint;
import com.telmevia.qipei.ui.activity.mine.AddEvaluation;
import com.telmevia.qipei.ui.activity.mine.ComplaintActivity;
import com.telmevia.qipei.ui.activity.mine.FaPiao1;
import com.telmevia.qipei.ui.activity.mine.KuaiDiActivity;
import com.telmevia.qipei.ui.activity.mine.OrderPay;
import com.telmevia.qipei.ui.activity.mine.TuiKuan1Activity;
import com.telmevia.qipei.utils.ButtonUtils;
import com.telmevia.qipei.utils.Tools;
import com.telmevia.qipei.view.dialog.MyDialog;
import com.telmevia.qipei.view.dialog.MyDialogOnClick;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PJOrderDetail extends BaseActivity {

    /**
     * Parsed once in onCreate and shared by every render, click handler and result handler;
     * onActivityResult mutates it in place instead of reloading the order.
     */
    CarPartOrderBean carPartOrderBean;
    /**
     * Compared with 1 in addItem2. When it equals 1 and a single detail is present, that detail
     * replaces the whole detail list before rows are built.
     */
    int orderStatus = 0;
    /**
     * Read from the "orderType" extra, defaulting to 0. A value of 1 makes initView render the
     * refund status and hide the bottom bar; any other value uses the order-status branches.
     */
    int orderType = 0;//0配件1退货

    @BindView(R.id.ed1)
    TextView ed1;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_fapiao)
    TextView tvFapiao;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.lay_item)
    LinearLayout layItem;
    @BindView(R.id.tv_totalFee)
    TextView tvTotalFee;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_r)
    TextView tvR;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.lay_ts)
    LinearLayout layTs;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.lay_bottom)
    LinearLayout layBottom;
    @BindView(R.id.lay_back)
    LinearLayout layBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pjorder_detail);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");

        // A parse exception is printed and swallowed. Because orderType is read after the parse, a
        // throwing parse also leaves orderType at 0 even when the extra held 1.
        try {
            carPartOrderBean = new Gson().fromJson(getIntent().getStringExtra("json"), new TypeToken<CarPartOrderBean>() {
            }.getType());
            orderType = getIntent().getIntExtra("orderType", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Must run after ButterKnife.bind and the parse, since it writes to bound views from the
        // bean. Each of tv1–tv4 gets a MyClick that acts on the button's current text, so
        // re-running initView retargets the buttons without rebinding listeners.
        initView();
        tv1.setOnClickListener(new MyClick());
        tv2.setOnClickListener(new MyClick());
        tv3.setOnClickListener(new MyClick());
        tv4.setOnClickListener(new MyClick());
    }

    void initView() {
        tvName.setText(carPartOrderBean.getUsername());
        tvPhone.setText(carPartOrderBean.getMobile());
        tvAddress.setText(carPartOrderBean.getAddress());

        // Each amount goes through Tools.getFee and gets a yuan sign prefix; tvTotalFee shows
        // getPrice while tvFee shows getTotalPrice.
        tvTotalFee.setText("¥" + Tools.getFee(carPartOrderBean.getPrice()));
        tvYf.setText("¥" + Tools.getFee(carPartOrderBean.getFreeFee()));
        tvFee.setText("¥" + Tools.getFee(carPartOrderBean.getTotalPrice()));

        tvOrderno.setText("订单编号：" + carPartOrderBean.getOrderNo());
        tvTime1.setText("下单时间：" + carPartOrderBean.getGmtCreate());


        // Only "1" and "2" map to an invoice kind; "0" and any other value show none. equals is
        // called on the value, so getInvoiceType must not return null here.
        if (carPartOrderBean.getInvoiceType().equals("1")) {
            tvFapiao.setText("发票：普票");
        } else if (carPartOrderBean.getInvoiceType().equals("2")) {
            tvFapiao.setText("发票：专票");
        } else {
            tvFapiao.setText("发票：无");
        }

        tvOrderno.setText("订单编号：" + carPartOrderBean.getOrderNo());
        ed1.setText(carPartOrderBean.getRemark());


        // Resets the bar to visible and hides all four buttons before branching. This lets
        // onActivityResult call initView again without buttons from the previous status lingering.
        // tv4 always carries the invoice-request label and is revealed only in statuses 5 and 6.
        layBottom.setVisibility(View.VISIBLE);
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
        tv3.setVisibility(View.GONE);
        tv4.setVisibility(View.GONE);
        tv4.setText("申请开票");
        // A null or empty refund status, or a value outside 1–4, leaves the status text and icon
        // as the layout defines them. Only a rejected refund ("3") sets up a contact-seller button
        // on tv2.
        if (orderType == 1) {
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

                    tv2.setVisibility(View.VISIBLE);
                    tv2.setText("联系卖家");
                } else if (carPartOrderBean.getRefundStatus().equals("4")) {
                    tvStatus.setText("交易关闭");
                    iv.setImageResource(R.mipmap.icon_orderdetail_ygb);
                }
            }
            layBottom.setVisibility(View.GONE);
        } else {
            // Statuses 1 and 2 share the pay, close and contact layout; status 1 then hides pay
            // and swaps the text. For example, "2" shows all three buttons with the
            // wait-for-payment text, while "1" shows only close and contact with the
            // wait-for-freight text.
            if (carPartOrderBean.getStatus().equals("1") || carPartOrderBean.getStatus().equals("2")) {//待付款
                iv.setImageResource(R.mipmap.icon_orderdetail_dfk);

                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                tv1.setText("支付");
                tv1.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                tv1.setBackgroundResource(R.drawable.shape_jindian);
                tv2.setText("关闭订单");
                tv3.setText("联系卖家");

                tvStatus.setText("等待买家付款");


                if (carPartOrderBean.getStatus().equals("1"))
                    tv1.setVisibility(View.GONE);

                if (carPartOrderBean.getStatus().equals("1")) {
                    tvStatus.setText("等待卖家设置运费");
                }
            } else if (carPartOrderBean.getStatus().equals("3")) {//待发货
                tv1.setVisibility(View.VISIBLE);
                iv.setImageResource(R.mipmap.icon_orderdetail_dfh);
                tv1.setText("联系卖家");
                tv1.setTextColor(activity.getResources().getColor(R.color.tv_6));
                tv1.setBackgroundResource(R.drawable.shape_order_list);
                tvStatus.setText("等待卖家发货");
            } else if (carPartOrderBean.getStatus().equals("4")) {//待收货
                iv.setImageResource(R.mipmap.icon_orderdetail_dsh);

                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                tv1.setText("确认收货");
                tv1.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                tv1.setBackgroundResource(R.drawable.shape_jindian);
                tv2.setText("查看物流");
                tv3.setText("联系卖家");
                tvStatus.setText("卖家已发货");
            } else if (carPartOrderBean.getStatus().equals("5")) {//待评价
                if (carPartOrderBean.getInvoiceType().equals("0"))
                    tv4.setVisibility(View.VISIBLE);

                iv.setImageResource(R.mipmap.icon_orderdetail_ywc);
                tv1.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                tv1.setText("评价");
                tv1.setTextColor(activity.getResources().getColor(R.color.tv_zi2));
                tv1.setBackgroundResource(R.drawable.shape_jindian);
                tv2.setText("查看物流");
                tvStatus.setText("交易完成");
            } else if (carPartOrderBean.getStatus().equals("6")) {//已完成
                if (carPartOrderBean.getInvoiceType().equals("0"))
                    tv4.setVisibility(View.VISIBLE);

                iv.setImageResource(R.mipmap.icon_orderdetail_ywc);
                if (!carPartOrderBean.getInvoiceType().equals("0"))
                    layBottom.setVisibility(View.GONE);
                tvStatus.setText("交易完成");
            } else if (carPartOrderBean.getStatus().equals("7")) {//已关闭
                tvStatus.setText("交易关闭");
                layBottom.setVisibility(View.GONE);
                iv.setImageResource(R.mipmap.icon_orderdetail_ygb);
            }
        }
        // Runs on every initView, so item rows are rebuilt after each local status change.
        addItem();
    }

    /**
     * The loop body runs once, so there is exactly one shop block, tagged 0. Tapping the shop name
     * opens the shop by its id, and the block's inner container receives the item rows from
     * addItem2.
     */
    void addItem() {
        layItem.removeAllViews();
        for (int i = 0; i < 1; i++) {
            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_orderdetail1, null);

            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_name.setText(carPartOrderBean.getShopName());
            tv_name.setTag(i);
            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, EnterpriseDetail.class);
                    intent.putExtra("shopId", carPartOrderBean.getShopId());
                    startActivity(intent);
                }
            });


            LinearLayout lay = (LinearLayout) view.findViewById(R.id.lay_item);
            addItem2(lay);
            layItem.addView(view);
        }
    }

    /**
     * Inflates one row per order detail into the given container and sets each row's refund
     * controls from the order status and the item's refund fields.
     */
    void addItem2(LinearLayout lay) {
        lay.removeAllViews();

        List<CarPartOrderDetailBean> list = carPartOrderBean.getCarPartOrderDetailList();
        // Clears and refills the list the bean itself holds. Later serialization for the refund
        // screen and the logistics image lookup at index 0 therefore see the single-entry list.
        if (orderStatus == 1 && carPartOrderBean.getCarPartOrderDetail() != null) {
            list.clear();
            list.add(carPartOrderBean.getCarPartOrderDetail());
        }
        for (int j = 0; j < list.size(); j++) {
            View view2 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_orderdetail2, null);
            ImageView iv1 = (ImageView) view2.findViewById(R.id.iv1);
            // If the image load fails, Glide shows icon_zp instead.
            Glide.with(activity).load(list.get(j).getPjspt()).error(R.mipmap.icon_zp).into(iv1);
            TextView tv_name = (TextView) view2.findViewById(R.id.tv_name);
            tv_name.setText(list.get(j).getItemName());
            ((TextView) view2.findViewById(R.id.tv_fee)).setText(Tools.getFee(list.get(j).getPrice()));
            ((TextView) view2.findViewById(R.id.tv_pinpai)).setText(list.get(j).getBrand());
            ((TextView) view2.findViewById(R.id.tv_num)).setText("x" + list.get(j).getNum());
            ((TextView) view2.findViewById(R.id.tv_size)).setText("规格：" + list.get(j).getBzgg());


            TextView tv_tk = (TextView) view2.findViewById(R.id.tv_tk);
            TextView tv_tk2 = (TextView) view2.findViewById(R.id.tv_tk2);
            // j is a changing loop variable that the anonymous listener cannot capture, so the row
            // index is carried in the view tag. The click parses it back and sends it as "index"
            // with the whole order JSON, under request code 8.
            tv_tk2.setTag(j);
            tv_tk2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int j2 = Integer.parseInt(tv_tk2.getTag().toString());
                    Intent intent = new Intent(getApplicationContext(), TuiKuan1Activity.class);
                    intent.putExtra("json", new Gson().toJson(carPartOrderBean));
                    intent.putExtra("index", j2);
                    startActivityForResult(intent, 8);
                }
            });
            // The refund button is offered while the order awaits shipping ("3") or receipt ("4").
            // An item whose refund type is not "0" then shows its refund state instead. A rejected
            // item ("3") re-offers the button whatever the order status, so status "5" with refund
            // type "1" and refund status "3" shows it.
            tv_tk.setVisibility(View.GONE);
            tv_tk2.setVisibility(View.GONE);
            if (carPartOrderBean.getStatus().equals("3") || carPartOrderBean.getStatus().equals("4")) {
                tv_tk2.setVisibility(View.VISIBLE);
            }
            if (!list.get(j).getRefundType().equals("0")) {
                tv_tk.setVisibility(View.VISIBLE);
                tv_tk2.setVisibility(View.GONE);
                if (list.get(j).getRefundStatus().equals("1")) {
                    tv_tk.setText("申请中");
                } else if (list.get(j).getRefundStatus().equals("2")) {
                    tv_tk.setText("已同意");
                } else if (list.get(j).getRefundStatus().equals("3")) {
                    tv_tk.setText("已拒绝");
                    tv_tk.setVisibility(View.GONE);
                    tv_tk2.setVisibility(View.VISIBLE);
                }

            }

            lay.addView(view2);
        }
    }

    @OnClick({R.id.lay_back, R.id.lay_ts})
    public void onViewClicked(View view) {
        // Repeated taps on the same view id within the ButtonUtils window are dropped, which keeps
        // a second screen from being launched.
        if (ButtonUtils.isFastDoubleClick(view.getId(), getApplicationContext())) {
            return;
        }
        switch (view.getId()) {
            case R.id.lay_back:
                finish();
                break;
            case R.id.lay_ts:
                // Complaint status "1" opens the existing complaint list. Otherwise the
                // new-complaint screen opens under code 6, whose OK result sets the status to "1"
                // so the next tap goes to the list.
                if (carPartOrderBean.getComplaintStatus().equals("1")) {
                    Intent intent2 = new Intent(getApplicationContext(), ComplaintActivity.class);
                    intent2.putExtra("id", carPartOrderBean.getId());
                    intent2.putExtra("from", 0);
                    startActivityForResult(intent2, 7);
                } else {
                    Intent intent = new Intent(getApplicationContext(), AddComplaint.class);
                    intent.putExtra("from", 3);
                    intent.putExtra("id", carPartOrderBean.getId());
                    intent.putExtra("shopId", carPartOrderBean.getShopId());
                    startActivityForResult(intent, 6);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. Each code patches the bean to the state the server is
        // expected to have reached: pay sets status "3", invoice copies UserInfoMgr.getInvoice(),
        // evaluation sets "6", and each then re-renders. A complaint only flips its flag, since
        // initView does not touch lay_ts; a refund closes the screen.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3) {//去支付
                carPartOrderBean.setStatus("3");
                initView();
            } else if (requestCode == 4) {//去开发票
                carPartOrderBean.setInvoiceType(UserInfoMgr.getInvoice() + "");
                initView();
            } else if (requestCode == 5) {//评论
                carPartOrderBean.setStatus("6");
                initView();
            } else if (requestCode == 6) {//投诉
                carPartOrderBean.setComplaintStatus("1");
            } else if (requestCode == 8) {//退货
                finish();
            }
        }
    }

    /**
     * Posts the token and order id to close the order. The progress dialog is shown first and
     * dismissed on every callback path. A response code of 0 shows a toast and finishes; any other
     * code shows the server's msg.
     */
    void carPartOrder_close() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("carPartOrderId", carPartOrderBean.getId() + "");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.shop.example/app/car/carPartOrder/close", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException err) {
                dismissProgressDialog();
                showToast(Tools.NullToString(err.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject j = new JSONObject(response);
                    // A response without an integer "code" throws here and is only printed; the
                    // dialog has already been dismissed.
                    int code = j.getInt("code");
                    if (code != 0) {
                        String msg = j.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("关闭成功");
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

    /**
     * Works the same way as carPartOrder_close against the confirm endpoint, finishing with a
     * receipt-confirmed toast on code 0.
     */
    void carPartOrder_confirm() {
        showProgressDialog();
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserInfoMgr.getToken());
        params.put("carPartOrderId", carPartOrderBean.getId() + "");
        MyEasyHttp.getInstance().doPostAsync(activity, "https://www.shop.example/app/car/carPartOrder/confirm", params, new MyEasyHttpCallBack() {
            @Override
            public void onFailure(ApiException err) {
                dismissProgressDialog();
                showToast(Tools.NullToString(err.getDisplayMessage()));
            }

            @Override
            public void onResponse(String response) {
                dismissProgressDialog();
                try {
                    JSONObject j = new JSONObject(response);
                    int code = j.getInt("code");
                    if (code != 0) {
                        String msg = j.getString("msg");
                        showToast(Tools.NullToString(msg));
                    } else {
                        showToast("收货成功");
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

    /**
     * Chooses the action by matching the tapped button's text, so these case strings must stay
     * identical to the labels set in initView. Text that matches no case does nothing.
     */
    class MyClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            TextView tv = (TextView) view;
            switch (tv.getText().toString()) {
                case "联系卖家":
                    getToChat(carPartOrderBean.getShopId());
                    break;
                case "关闭订单":
                    // Closes the order only after the dialog's confirm button is pressed; cancel
                    // does nothing.
                    new MyDialog(activity, -1, "关闭订单", "确定关闭订单", new MyDialogOnClick() {
                        @Override
                        public void sureOnClick(View view) {
                            carPartOrder_close();
                        }

                        @Override
                        public void cancleOnClick(View view) {

                        }
                    }).show();
                    break;
                case "申请开票":
                    Intent intent = new Intent(getApplicationContext(), FaPiao1.class);
                    intent.putExtra("from", 2);
                    intent.putExtra("id", carPartOrderBean.getId());
                    startActivityForResult(intent, 4);
                    break;
                case "支付":
                    // Records order type "3" in UserInfoMgr before opening payment with the order
                    // id, from 3 and the total price. An OK result on code 3 moves the local
                    // status to "3".
                    UserInfoMgr.setOrderType("3");
                    Intent intent2 = new Intent(getApplicationContext(), OrderPay.class);
                    intent2.putExtra("id", carPartOrderBean.getId());
                    intent2.putExtra("from", 3);
                    intent2.putExtra("fee", carPartOrderBean.getTotalPrice());
                    startActivityForResult(intent2, 3);
                    break;
                case "查看物流":
                    Intent intent3 = new Intent(getApplicationContext(), KuaiDiActivity.class);
                    intent3.putExtra("kddh", carPartOrderBean.getKddh());
                    intent3.putExtra("phone", carPartOrderBean.getMobile());
                    intent3.putExtra("kdgsbm", carPartOrderBean.getKdgsbm());
                    intent3.putExtra("kdgs", carPartOrderBean.getKdgs());
                    intent3.putExtra("address", carPartOrderBean.getAddress());
                    // The logistics screen's image comes from the first detail entry, so this case
                    // expects a non-empty detail list.
                    intent3.putExtra("tp", carPartOrderBean.getCarPartOrderDetailList().get(0).getPjspt());
                    startActivity(intent3);
                    break;
                case "确认收货":
                    carPartOrder_confirm();
                    break;
                case "评价":
                    Intent intent4 = new Intent(getApplicationContext(), AddEvaluation.class);
                    intent4.putExtra("from", 0);
                    intent4.putExtra("id", carPartOrderBean.getId());
                    startActivityForResult(intent4, 5);
                    break;
            }
        }
    }
}
