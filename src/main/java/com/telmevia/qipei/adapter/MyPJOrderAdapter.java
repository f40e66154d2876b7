/*
 * Shows a list of part orders, with each CarPartOrderBean as one row: its shop, a status line, the
 * item sub-rows, a fee summary and up to five action labels. onBind first resets the row. It then
 * takes either the order path, keyed by status, or the refund path, keyed by refundStatus, and
 * both paths call addItem to rebuild the item sub-rows. Clicks go to the optional ItemViewClick as
 * the row position plus a key. The key is a fixed string for the shop name and the row, and the
 * label's current text for tv1 to tv5.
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
import com.telmevia.qipei.bean.CarPartOrderBean;
import com.telmevia.qipei.bean.CarPartOrderDetailBean;
import com.telmevia.qipei.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class MyPJOrderAdapter extends BaseRecyclerAdapter<CarPartOrderBean, MyPJOrderAdapter.HoldView> {
    LayoutInflater inflater;
    /**
     * Used for Glide requests, for color lookups and for inflating the item sub-rows in addItem.
     */
    Context context;

    public ItemViewClick getItemViewClick() {
        return itemViewClick;
    }

    public void setItemViewClick(ItemViewClick itemViewClick) {
        this.itemViewClick = itemViewClick;
    }

    /**
     * Optional listener. Every click handler checks it for null, so clicks do nothing until a
     * listener is set.
     */
    ItemViewClick itemViewClick;

    public MyPJOrderAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since the RecyclerView
        // attaches the row itself.
        return new HoldView(inflater.inflate(R.layout.item_mey_pjorder, parent, false));
    }

    @Override
    public void onBind(final HoldView viewHolder, final int realPosition, CarPartOrderBean entity) {
        viewHolder.tvName.setText(entity.getShopName());
        // Every bind starts from one base state: tv1 to tv5 hidden and lay2 shown. Holders are
        // recycled and would otherwise keep the buttons of the order they last showed, so the
        // branches below only switch views on or off from this state.
        viewHolder.tv1.setVisibility(View.GONE);
        viewHolder.tv2.setVisibility(View.GONE);
        viewHolder.tv4.setVisibility(View.GONE);
        viewHolder.tv3.setVisibility(View.GONE);
        viewHolder.lay2.setVisibility(View.VISIBLE);
        // tv4 gets no other text in this adapter, so its click key is this label whenever it is
        // visible.
        viewHolder.tv4.setText("申请开票");
        viewHolder.tv5.setVisibility(View.GONE);

        // An order with a null or empty refund status is shown as a normal order with its detail
        // list. Any other value switches the row to the refund view, which reads the single
        // getCarPartOrderDetail instead.
        if (entity.getRefundStatus() == null || entity.getRefundStatus().equals("")) {
            addItem(viewHolder, realPosition, entity.getCarPartOrderDetailList());
            StringBuilder fee = new StringBuilder();
            fee.append("商品:¥").append(Tools.getFee(entity.getPrice()));
            // The delivery fee part is added only when isCity is "1". Then the text reads 商品:¥P
            // 配送费:F    需付:¥T, where P, F and T are the formatted price, free fee and total price.
            // Otherwise the middle part is left out.
            if ("1".equals(entity.getIsCity())) {
                fee.append("    配送费:").append(Tools.getFee(entity.getFreeFee()));
            }
            fee.append("    需付:¥").append(Tools.getFee(entity.getTotalPrice()));

            viewHolder.tvFee.setText(fee.toString());
            // Status 1 runs the shared status 2 setup first and then undoes part of it: tv1 is
            // hidden again and the status text is overwritten. The inner check must therefore stay
            // after the shared lines.
            if (entity.getStatus().equals("1")
                    || entity.getStatus().equals("2")) {//status：(1)和(2)共用待付款的布局
                viewHolder.tv1.setVisibility(View.VISIBLE);
                viewHolder.tv2.setVisibility(View.VISIBLE);
                viewHolder.tv3.setVisibility(View.VISIBLE);
                viewHolder.tv1.setText("支付");
                // tv1 has two looks: tv_zi2 with shape_jindian, or tv_6 with shape_order_list.
                // Each branch that shows tv1 sets both, so a recycled holder does not keep the
                // previous style.
                viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_zi2));
                viewHolder.tv1.setBackgroundResource(R.drawable.shape_jindian);
                viewHolder.tv2.setText("关闭订单");
                viewHolder.tv3.setText("联系卖家");
                viewHolder.tvStatus.setText("等待买家付款");
                if (entity.getStatus().equals("1")) {//status：(1)等待卖家设置运费
                    viewHolder.tv1.setVisibility(View.GONE);
                    viewHolder.tvStatus.setText("等待卖家设置运费");
                }
            } else if (entity.getStatus().equals("3")) {//(3)等待发货
                viewHolder.tv1.setVisibility(View.VISIBLE);
                viewHolder.tv1.setText("联系卖家");
                viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_6));
                viewHolder.tv1.setBackgroundResource(R.drawable.shape_order_list);
                viewHolder.tvStatus.setText("等待卖家发货");
            } else if (entity.getStatus().equals("4")) {//status：(4)等待收货
                viewHolder.tv1.setVisibility(View.VISIBLE);
                viewHolder.tv2.setVisibility(View.VISIBLE);
                viewHolder.tv3.setVisibility(View.VISIBLE);
                viewHolder.tv1.setText("确认收货");
                viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_zi2));
                viewHolder.tv1.setBackgroundResource(R.drawable.shape_jindian);
                viewHolder.tv2.setText("查看物流");
                viewHolder.tv3.setText("联系卖家");
                viewHolder.tvStatus.setText("卖家已发货");
            } else if (entity.getStatus().equals("5")) {// status：(5)等待评价
                // Status 5 shows tv4 only when the invoice type is "0". tv3 stays hidden from the
                // reset, so tv1, tv2, tv5 and possibly tv4 are shown.
                if (entity.getInvoiceType().equals("0")) {
                    viewHolder.tv4.setVisibility(View.VISIBLE);
                }
                viewHolder.tv1.setVisibility(View.VISIBLE);
                viewHolder.tv2.setVisibility(View.VISIBLE);
                viewHolder.tv1.setText("评价");
                viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_zi2));
                viewHolder.tv1.setBackgroundResource(R.drawable.shape_jindian);
                viewHolder.tv2.setText("查看物流");
                viewHolder.tv5.setVisibility(View.VISIBLE);
                viewHolder.tvStatus.setText("交易完成");
            } else if (entity.getStatus().equals("6")) {// status：(6)完成
                // lay2 is hidden for status 6 and shown again only for invoice type "0", together
                // with tv4.
                viewHolder.lay2.setVisibility(View.GONE);
                if (entity.getInvoiceType().equals("0")) {
                    viewHolder.tv4.setVisibility(View.VISIBLE);
                    viewHolder.lay2.setVisibility(View.VISIBLE);
                }
                viewHolder.tv5.setVisibility(View.VISIBLE);
                viewHolder.tvStatus.setText("交易完成");
            } else if (entity.getStatus().equals("7")) {// status：(7)取消
                viewHolder.tvStatus.setText("交易关闭");
                viewHolder.lay2.setVisibility(View.GONE);
            }
        } else {
            // In refund mode lay2 starts hidden. Only refund statuses 2 and 3 show it, each with
            // tv1 as the single action. The fee line shows the total price of the one detail item.
            viewHolder.lay2.setVisibility(View.GONE);
            viewHolder.tvFee.setText("退款:¥" + Tools.getFee(entity.getCarPartOrderDetail().getTotalPrice()));
            if (entity.getRefundStatus().equals("1")) {//1:申请中
                viewHolder.tvStatus.setText("申请中");
            } else if (entity.getRefundStatus().equals("2")) {//2:已同意
                viewHolder.tvStatus.setText("已同意");
                viewHolder.lay2.setVisibility(View.VISIBLE);
                viewHolder.tv1.setVisibility(View.VISIBLE);
                viewHolder.tv1.setText("查看详情");
                viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_6));
                viewHolder.tv1.setBackgroundResource(R.drawable.shape_order_list);
            } else if (entity.getRefundStatus().equals("3")) {//3:已拒绝
                viewHolder.lay2.setVisibility(View.VISIBLE);
                viewHolder.tvStatus.setText("已拒绝");
                viewHolder.tv1.setVisibility(View.VISIBLE);
                viewHolder.tv1.setText("联系卖家");
                viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_6));
                viewHolder.tv1.setBackgroundResource(R.drawable.shape_order_list);
            } else if (entity.getRefundStatus().equals("4")) {//4:交易关闭
                viewHolder.tvStatus.setText("交易关闭");
            }
            // The refund view has exactly one detail item, so it is wrapped in a one-element list
            // to reuse addItem.
            List<CarPartOrderDetailBean> list = new ArrayList<>();
            list.add(entity.getCarPartOrderDetail());
            addItem(viewHolder, realPosition, list);
        }

        // Listeners are replaced on every bind, so each click reports the position captured at
        // this row's latest bind rather than that of the holder's earlier row.
        viewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemViewClick != null) {
                    // "店铺" here and "订单详情" below are fixed keys that do not depend on the order's
                    // state.
                    itemViewClick.viewClick(realPosition, "店铺");
                }
            }
        });

        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemViewClick != null) {
                    itemViewClick.viewClick(realPosition, "订单详情");
                }
            }
        });
        viewHolder.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is read from the label at click time. For example, it is 支付 for status 2
                // or 查看详情 for refund status 2, as set by the branches above. Renaming a label
                // changes what the listener receives.
                String text = viewHolder.tv1.getText().toString();
                if (itemViewClick != null) {
                    itemViewClick.viewClick(realPosition, text);
                }
            }
        });
        viewHolder.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = viewHolder.tv2.getText().toString();
                if (itemViewClick != null) {
                    itemViewClick.viewClick(realPosition, text);
                }
            }
        });
        viewHolder.tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = viewHolder.tv3.getText().toString();
                if (itemViewClick != null) {
                    itemViewClick.viewClick(realPosition, text);
                }
            }
        });
        viewHolder.tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = viewHolder.tv4.getText().toString();
                if (itemViewClick != null) {
                    itemViewClick.viewClick(realPosition, text);
                }
            }
        });
        viewHolder.tv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = viewHolder.tv5.getText().toString();
                if (itemViewClick != null) {
                    itemViewClick.viewClick(realPosition, text);
                }
            }
        });
    }

    /**
     * Rebuilds the item sub-rows of layItem from list, one inflated item_mey_pjorder2 view per
     * detail.
     */
    void addItem(HoldView viewHolder, final int parnetPosition, List<CarPartOrderDetailBean> list) {
        // Old children must be removed first because the holder is reused. Without this, sub-rows
        // of earlier orders would pile up under the new ones.
        viewHolder.layItem.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Inflated with a null root, so the sub-row is created detached. addView below then
            // gives it layItem's default layout params.
            View item = LayoutInflater.from(context).inflate(R.layout.item_mey_pjorder2, null);
            ImageView iv1 = item.findViewById(R.id.iv1);
            // Each sub-row shows the image (icon_zp on failure), name, formatted price, brand, a
            // quantity such as x3 for num 3, and the spec with its label prefix.
            Glide.with(context)
                    .load(list.get(i).getPjspt())
                    .error(R.mipmap.icon_zp)
                    .into(iv1);
            ((TextView)item.findViewById(R.id.tv_name)).setText(list.get(i).getItemName());
            ((TextView)item.findViewById(R.id.tv_fee)).setText(Tools.getFee(list.get(i).getPrice()));
            ((TextView)item.findViewById(R.id.tv_pinpai)).setText(list.get(i).getBrand());
            ((TextView)item.findViewById(R.id.tv_num)).setText("x"+list.get(i).getNum());
            ((TextView)item.findViewById(R.id.tv_size)).setText("规格："+list.get(i).getBzgg());
            TextView tv_tk = item.findViewById(R.id.tv_tk);
            // tv_tk is cleared first. A refund label then appears only when refundType is not "0"
            // and refundStatus is "1", "2" or "3", and every other case leaves it empty.
            tv_tk.setText("");
            if (!list.get(i).getRefundType().equals("0")) {
                if (list.get(i).getRefundStatus().equals("1")) {
                    tv_tk.setText("申请中");
                } else if (list.get(i).getRefundStatus().equals("2")) {
                    tv_tk.setText("已同意");
                } else if (list.get(i).getRefundStatus().equals("3")) {
                    tv_tk.setText("已拒绝");
                }
            }

            viewHolder.layItem.addView(item);
        }
    }

    /**
     * Callback for row actions. position is the bound row's position and text is the click key
     * passed by the handlers in onBind.
     */
    public interface ItemViewClick {
        void viewClick(int position, String text);
    }

    class HoldView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.lay_item)
        LinearLayout layItem;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        @BindView(R.id.tv5)
        TextView tv5;
        @BindView(R.id.tv4)
        TextView tv4;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.lay)
        LinearLayout lay;
        @BindView(R.id.lay2)
        LinearLayout lay2;


        public HoldView(View itemView) {
            super(itemView);
            // Fills the annotated fields through MyPJOrderAdapter$HoldView_ViewBinding. It throws
            // if item_mey_pjorder lacks any of the eleven ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
