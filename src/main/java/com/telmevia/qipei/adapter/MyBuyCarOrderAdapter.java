/*
 * Renders car orders (MyBuyCarOrderBean) as list rows with shop, model, prices, a car image, a
 * status label and up to four action buttons. onBind resets the parts that vary between rows and
 * fills the fixed fields. It then calls setStatus, which picks a status label and decides which of
 * tv1..tv4 to show, and status "7" is passed on to setRefund. Every click goes to one
 * ItemViewClick listener as the bound position plus a text. The row sends a fixed string and each
 * button sends its own current label, so the receiver tells actions apart by label text.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.MyBuyCarOrderBean;
import com.telmevia.qipei.utils.DateUtils;
import com.telmevia.qipei.utils.Tools;

public class MyBuyCarOrderAdapter extends BaseRecyclerAdapter<MyBuyCarOrderBean, MyBuyCarOrderAdapter.HoldView> {
    LayoutInflater inflater;
    Context context;
    /**
     * Receives every click from the rows. It is read when a click fires, so setting it after
     * binding still takes effect.
     */
    ItemViewClick itemViewClick;

    public ItemViewClick getItemViewClick() {
        return itemViewClick;
    }

    public void setItemViewClick(ItemViewClick itemViewClick) {
        this.itemViewClick = itemViewClick;
    }

    public MyBuyCarOrderAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_my_buy_car_order, viewGroup, false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, MyBuyCarOrderBean bean) {
        // Holders are recycled, so the refund note is cleared and all four buttons are hidden
        // first, and setStatus then shows only the ones the current status needs. INVISIBLE rather
        // than GONE keeps their space in the layout.
        viewHolder.tvTk.setText("");
        viewHolder.tv1.setVisibility(View.INVISIBLE);
        viewHolder.tv2.setVisibility(View.INVISIBLE);
        viewHolder.tv3.setVisibility(View.INVISIBLE);
        viewHolder.tv4.setVisibility(View.INVISIBLE);
        viewHolder.tvName.setText(bean.getShopName());
        viewHolder.tvCar.setText(bean.getCtimerModelName());
        // The labels read guide price, sale price and amount paid. Both tvDingj and tvFee show
        // frontMoney, and only tvFee has the paid prefix.
        viewHolder.tvZdj.setText("指导价：¥" + Tools.getFee(bean.getPrice()));
        viewHolder.tvXsj.setText("销售价：¥" + Tools.getFee(bean.getSalePrice()));
        viewHolder.tvDingj.setText(Tools.getFee(bean.getFrontMoney()));
        viewHolder.tvFee.setText("实付：¥" + Tools.getFee(bean.getFrontMoney()));
        // Glide loads carImg into iv1 and shows icon_zp if the load fails.
        Glide
                .with(context)
                .load(bean.getCarImg())
                .error(R.mipmap.icon_zp).into(viewHolder.iv1);

        setStatus(viewHolder, bean);
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemViewClick != null) {
                    // The row itself sends the fixed text 订单详情 (order details) rather than a
                    // button label.
                    itemViewClick.viewClick(realPosition, "订单详情");
                }
            }
        });
        viewHolder.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is read at click time, so the text sent is whatever setStatus or
                // setRefund last wrote. For example, tv2 on a status "2" or "3" order sends 退定金
                // (refund deposit).
                String title = viewHolder.tv1.getText().toString();
                if (itemViewClick != null) {
                    itemViewClick.viewClick(realPosition, title);
                }
            }
        });
        viewHolder.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = viewHolder.tv2.getText().toString();
                if (itemViewClick != null) {
                    itemViewClick.viewClick(realPosition, title);
                }
            }
        });
        viewHolder.tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = viewHolder.tv3.getText().toString();
                if (itemViewClick != null) {
                    itemViewClick.viewClick(realPosition, title);
                }
            }
        });
        viewHolder.tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = viewHolder.tv4.getText().toString();
                if (itemViewClick != null) {
                    itemViewClick.viewClick(realPosition, title);
                }
            }
        });
        // Cleared for the same recycling reason as the buttons. It is refilled below only when the
        // pay time is old enough.
        viewHolder.tv_status5.setText("");
        String payTime = Tools.NullToString(bean.getPayTime());
        if (!payTime.equals("")) {
            // The current time is formatted and parsed back with the same pattern, so both values
            // go through one conversion and compare at second precision.
            String currTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
            long sl1 = DateUtils.getStringToDate(payTime, "yyyy-MM-dd HH:mm:ss");
            long sl2 = DateUtils.getStringToDate(currTime, "yyyy-MM-dd HH:mm:ss");
            // 86400000 is 24 × 60 × 60 × 1000 ms, one day. The comparison is strict, so a row paid
            // exactly 24 hours ago shows no note. One paid 24 hours and one second ago shows the
            // notice that no-reason refunds are closed after 24 hours.
            if (sl2 > sl1 + 86400000) {
                viewHolder.tv_status5.setText("订单已超过付定金24小时，不能无理由退款");
            }
        }
    }

    /**
     * Each branch sets tvStatus and makes buttons visible from tv1 upward. Background, text and
     * text colour are set each time a button is shown, so a recycled button never keeps another
     * status's look. shape_jindian with tv_zi2 marks tv1 for statuses 2, 3, 5, 6 and 8, and
     * shape_order_list with tv_6 marks the others. Unknown statuses only blank the label, and
     * their buttons stay hidden from onBind.
     */
    void setStatus(HoldView viewHolder, MyBuyCarOrderBean bean) {
        if (bean.getStatus().equals("3") || bean.getStatus().equals("2")) {
            viewHolder.tvStatus.setText("等待买家提车");
            viewHolder.tv1.setVisibility(View.VISIBLE);
            viewHolder.tv1.setBackgroundResource(R.drawable.shape_jindian);
            viewHolder.tv1.setText("确认无误");
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_zi2));
            viewHolder.tv2.setVisibility(View.VISIBLE);
            viewHolder.tv2.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv2.setText("退定金");
            viewHolder.tv2.setTextColor(context.getResources().getColor(R.color.tv_6));
            viewHolder.tv3.setVisibility(View.VISIBLE);
            viewHolder.tv3.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv3.setText("联系商家");
            viewHolder.tv3.setTextColor(context.getResources().getColor(R.color.tv_6));
            // The invoice button (开票信息) is added after the fixed buttons only when invoiceType is
            // "1", so its slot shifts. It is tv4 here, tv2 for statuses 4, 6 and 8, and tv3 for
            // status 5.
            if (bean.getInvoiceType().equals("1")) {
                viewHolder.tv4.setVisibility(View.VISIBLE);
                viewHolder.tv4.setBackgroundResource(R.drawable.shape_order_list);
                viewHolder.tv4.setText("开票信息");
                viewHolder.tv4.setTextColor(context.getResources().getColor(R.color.tv_6));
            }
        } else if (bean.getStatus().equals("4")) {
            viewHolder.tvStatus.setText("等待卖家上传发票");
            viewHolder.tv1.setVisibility(View.VISIBLE);
            viewHolder.tv1.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv1.setText("联系商家");
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_6));
            if (bean.getInvoiceType().equals("1")) {
                viewHolder.tv2.setVisibility(View.VISIBLE);
                viewHolder.tv2.setBackgroundResource(R.drawable.shape_order_list);
                viewHolder.tv2.setText("开票信息");
                viewHolder.tv2.setTextColor(context.getResources().getColor(R.color.tv_6));
            }
        } else if (bean.getStatus().equals("5")) {
            viewHolder.tvStatus.setText("等待买家评价");
            viewHolder.tv1.setVisibility(View.VISIBLE);
            viewHolder.tv1.setBackgroundResource(R.drawable.shape_jindian);
            viewHolder.tv1.setText("评价");
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_zi2));

            viewHolder.tv2.setVisibility(View.VISIBLE);
            viewHolder.tv2.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv2.setText("联系商家");
            viewHolder.tv2.setTextColor(context.getResources().getColor(R.color.tv_6));
            if (bean.getInvoiceType().equals("1")) {
                viewHolder.tv3.setVisibility(View.VISIBLE);
                viewHolder.tv3.setBackgroundResource(R.drawable.shape_order_list);
                viewHolder.tv3.setText("开票信息");
                viewHolder.tv3.setTextColor(context.getResources().getColor(R.color.tv_6));
            }
        } else if (bean.getStatus().equals("6") || bean.getStatus().equals("8")) {
            viewHolder.tvStatus.setText("交易完成");
            // Statuses 6 and 8 share one layout. Status 8 only overrides the label to 交易关闭 (trade
            // closed) after it was set to 交易完成 (trade complete).
            if (bean.getStatus().equals("8")) {
                viewHolder.tvStatus.setText("交易关闭");
            }
            viewHolder.tv1.setVisibility(View.VISIBLE);
            viewHolder.tv1.setBackgroundResource(R.drawable.shape_jindian);
            viewHolder.tv1.setText("联系商家");
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_zi2));

            if (bean.getInvoiceType().equals("1")) {
                viewHolder.tv2.setVisibility(View.VISIBLE);
                viewHolder.tv2.setBackgroundResource(R.drawable.shape_order_list);
                viewHolder.tv2.setText("开票信息");
                viewHolder.tv2.setTextColor(context.getResources().getColor(R.color.tv_6));
            }
        } else if (bean.getStatus().equals("7")) {//退款
            setRefund(viewHolder, bean);
        } else {
            viewHolder.tvStatus.setText("");
        }
    }

    /**
     * Called only for status "7". Besides tvStatus, it writes a refund note into tvTk. refundStats
     * "1" and "2" are checked first, then refundType "3". When none match, it sets no label or
     * button, so every button stays hidden and tvTk stays empty from onBind.
     */
    void setRefund(HoldView viewHolder, MyBuyCarOrderBean bean) {
        if (bean.getRefundStats().equals("1")) {
            viewHolder.tvStatus.setText("买家发起退还定金申请");
            viewHolder.tvTk.setText("退定金中");
            viewHolder.tv1.setVisibility(View.VISIBLE);
            viewHolder.tv1.setBackgroundResource(R.drawable.shape_jindian);
            // tv1 then sends 取消退定金 (cancel deposit refund) through the click listener.
            viewHolder.tv1.setText("取消退定金");
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_zi2));

            viewHolder.tv2.setVisibility(View.VISIBLE);
            viewHolder.tv2.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv2.setText("联系商家");
            viewHolder.tv2.setTextColor(context.getResources().getColor(R.color.tv_6));

        } else if (bean.getRefundStats().equals("2")) {
            viewHolder.tvStatus.setText("交易关闭");
            viewHolder.tvTk.setText("已退定金");
            viewHolder.tv1.setVisibility(View.VISIBLE);
            viewHolder.tv1.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv1.setText("联系商家");
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_6));
        } else if (bean.getRefundType().equals("3")) {
            // This branch shows the same three buttons as statuses 2 and 3, with tvTk noting the
            // seller's refusal.
            viewHolder.tvStatus.setText("拒绝退款");
            viewHolder.tvTk.setText("卖家拒绝退款");

            viewHolder.tv1.setVisibility(View.VISIBLE);
            viewHolder.tv1.setBackgroundResource(R.drawable.shape_jindian);
            viewHolder.tv1.setText("确认无误");
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_zi2));
            viewHolder.tv2.setVisibility(View.VISIBLE);
            viewHolder.tv2.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv2.setText("退定金");
            viewHolder.tv2.setTextColor(context.getResources().getColor(R.color.tv_6));
            viewHolder.tv3.setVisibility(View.VISIBLE);
            viewHolder.tv3.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv3.setText("联系商家");
            viewHolder.tv3.setTextColor(context.getResources().getColor(R.color.tv_6));
        }
    }

    /**
     * Row view holder. Its fields are package-private so that the binding class in this package
     * can assign them when ButterKnife.bind runs in the constructor.
     */
    class HoldView extends RecyclerView.ViewHolder {
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_car)
        TextView tvCar;
        @BindView(R.id.tv_zdj)
        TextView tvZdj;
        @BindView(R.id.tv_tk)
        TextView tvTk;
        @BindView(R.id.tv_xsj)
        TextView tvXsj;
        @BindView(R.id.tv_dingj)
        TextView tvDingj;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.tv4)
        TextView tv4;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.lay2)
        LinearLayout lay2;
        @BindView(R.id.lay)
        LinearLayout lay;
        @BindView(R.id.tv_status5)
        TextView tv_status5;

        public HoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * pos is the position onBind was given. txt is either 订单详情 or a button's label text.
     */
    public interface ItemViewClick {
        void viewClick(int pos, String txt);
    }
}
