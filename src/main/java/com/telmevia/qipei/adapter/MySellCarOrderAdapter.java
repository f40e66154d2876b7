/*
 * Fills each row of a car-order list from a MySellCarOrderBean and turns taps into callbacks.
 * onBind first resets the status texts and the four action labels, then writes the shop, model,
 * prices and image. It then calls getStatus, which picks the status line and the visible labels
 * from the order's status code and hands codes "7" and "8" to setRefund. A tap on a label reports
 * the row position and that label's current text to ItemViewClick, so the receiver tells actions
 * apart by text; a tap on lay reports the fixed text "订单详情".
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
import com.telmevia.qipei.bean.MySellCarOrderBean;
import com.telmevia.qipei.utils.Tools;

public class MySellCarOrderAdapter extends BaseRecyclerAdapter<MySellCarOrderBean,MySellCarOrderAdapter.HoldView>{
    Context context;
    LayoutInflater inflater;

    public ItemViewClick getItemViewClick() {
        return itemViewClick;
    }

    public void setItemViewClick(ItemViewClick itemViewClick) {
        this.itemViewClick = itemViewClick;
    }

    /**
     * Each click handler reads this at tap time, so a listener set after rows are bound still gets
     * their taps; while it is null, taps are dropped.
     */
    ItemViewClick itemViewClick;

    public MySellCarOrderAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so parent only supplies the layout params and RecyclerView adds
        // the row itself; the HoldView constructor then binds the fields through ButterKnife.
        return new HoldView(inflater.inflate(R.layout.item_my_buy_car_order,parent,false));
    }

    @Override
    public void onBind(HoldView viewHolder,final int realPosition,final MySellCarOrderBean info) {
        // Holders are recycled, so tvTk, tvStatus and all four labels are reset before getStatus runs.
        // Without this, a row could keep labels from an order whose status showed more buttons.
        // INVISIBLE keeps their space in the row.
        viewHolder.tvTk.setText("");
        viewHolder.tvStatus.setText("");
        viewHolder.tv1.setVisibility(View.INVISIBLE);
        viewHolder.tv2.setVisibility(View.INVISIBLE);
        viewHolder.tv3.setVisibility(View.INVISIBLE);
        viewHolder.tv4.setVisibility(View.INVISIBLE);
        viewHolder.tvName.setText(info.getShopName());
        viewHolder.tvCar.setText(info.getCtimerModelName());
        viewHolder.tvZdj.setText("指导价：¥"+ Tools.getFee(info.getPrice()));
        viewHolder.tvXsj.setText("销售价：¥"+Tools.getFee(info.getSalePrice()));
        // tvDingj and tvFee both show the front money after Tools.getFee: tvDingj shows it bare
        // and tvFee with the "实付：¥" prefix.
        viewHolder.tvDingj.setText(Tools.getFee(info.getFrontMoney()));
        viewHolder.tvFee.setText("实付：¥"+Tools.getFee(info.getFrontMoney()));
        Glide.with(context).load(info.getCarImg()).error(R.mipmap.icon_zp).into(viewHolder.iv1);
        // This call has to come after the resets, because each branch sets only what it needs. For
        // example, status "3" makes tv1 visible and leaves tv2 to tv4 as they were reset.
        getStatus(viewHolder,info);

        // Listeners are set again on every bind, replacing those from the holder's previous row.
        // realPosition is captured here, so a tap reports the position the row had at its last
        // bind.
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemViewClick!=null){
                    itemViewClick.viewClick(realPosition,"订单详情");
                }
            }
        });

        viewHolder.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local info shadows the bean parameter. It holds the label text read at tap
                // time, such as "联系客户", which getStatus or setRefund set last.
                String info = viewHolder.tv1.getText().toString();
                if (itemViewClick!=null){
                    itemViewClick.viewClick(realPosition,info);
                }
            }
        });

        viewHolder.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String info = viewHolder.tv2.getText().toString();
                if (itemViewClick!=null){
                    itemViewClick.viewClick(realPosition,info);
                }
            }
        });

        viewHolder.tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String info = viewHolder.tv3.getText().toString();
                if (itemViewClick!=null){
                    itemViewClick.viewClick(realPosition,info);
                }
            }
        });

        viewHolder.tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String info = viewHolder.tv4.getText().toString();
                if (itemViewClick!=null){
                    itemViewClick.viewClick(realPosition,info);
                }
            }
        });
    }

    /**
     * Chooses the branch by exact string match on getStatus(), which must not be null because
     * equals is called on it. A code with no branch, such as "1", leaves the blank status and
     * invisible labels from onBind.
     */
    void getStatus(HoldView viewHolder,MySellCarOrderBean info){
        if (info.getStatus().equals("2")){
            viewHolder.tvStatus.setText("等待买家提车");
            viewHolder.tv1.setVisibility(View.VISIBLE);
            viewHolder.tv1.setBackgroundResource(R.drawable.shape_jindian);
            viewHolder.tv1.setText("核验通过");
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_zi2));
            viewHolder.tv2.setVisibility(View.VISIBLE);
            viewHolder.tv2.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv2.setText("联系客户");
            viewHolder.tv2.setTextColor(context.getResources().getColor(R.color.tv_6));
        }else if (info.getStatus().equals("3")){
            viewHolder.tvStatus.setText("等待买家确认");
            viewHolder.tv1.setVisibility(View.VISIBLE);
            viewHolder.tv1.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv1.setText("联系客户");
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_6));
        }else if (info.getStatus().equals("4")){
            viewHolder.tvStatus.setText("等待卖家上传发票");
            viewHolder.tv1.setVisibility(View.VISIBLE);
            viewHolder.tv1.setBackgroundResource(R.drawable.shape_jindian);
            viewHolder.tv1.setText("上传发票");
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_zi2));
            viewHolder.tv2.setVisibility(View.VISIBLE);
            viewHolder.tv2.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv2.setText("联系客户");
            viewHolder.tv2.setTextColor(context.getResources().getColor(R.color.tv_6));
        }else if (info.getStatus().equals("5")){
            viewHolder.tvStatus.setText("等待买家评价");
            viewHolder.tv1.setVisibility(View.VISIBLE);
            viewHolder.tv1.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv1.setText("联系客户");
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_6));
        }else if (info.getStatus().equals("6")){
            viewHolder.tvStatus.setText("交易完成");
            viewHolder.tv1.setVisibility(View.VISIBLE);
            viewHolder.tv1.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv1.setText("联系客户");
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_6));
        }else if (info.getStatus().equals("8")){
            // Code "8" sets tv1 and the status first, and setRefund may then overwrite them. With
            // refundStats "1", the status becomes the refund-request text and tv1 becomes "同意"
            // next to "拒绝" and "联系客户". With refundStats "2", tvTk gets "已退定金" and the rest stays
            // the same.
            viewHolder.tvStatus.setText("交易关闭");
            viewHolder.tv1.setVisibility(View.VISIBLE);
            viewHolder.tv1.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv1.setText("联系客户");
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_6));
            setRefund(viewHolder,info);
        }else if (info.getStatus().equals("7")){
            // Code "7" sets nothing itself, so if setRefund matches no case the row shows only the
            // reset state.
            setRefund(viewHolder,info);
        }
    }

    /**
     * refundStats is tested first, and refundType is read only when refundStats is neither "1" nor
     * "2". So refundStats "2" with refundType "3" shows "已退定金", not the refusal. getRefundStats()
     * must not be null, and neither may getRefundType() when refundStats misses both codes.
     */
    void setRefund(HoldView viewHolder,MySellCarOrderBean info){
        /**
         * refundStats   1、待确认             （已申请退定金状态 ，按钮：同意 拒绝 联系客户）
         *               2、已退款             （已退款状态，按钮：联系客户）
         * refundType    3、卖家拒绝退款       （按钮：联系客户）
         */
        if (info.getRefundStats().equals("1")){
            // This is the only case that shows three labels. "同意" gets the shape_jindian and
            // tv_zi2 styling that "核验通过" and "上传发票" get in getStatus.
            viewHolder.tvStatus.setText("买家发起退还定金申请");
            viewHolder.tvTk.setText("退定金中");
            viewHolder.tv1.setVisibility(View.VISIBLE);
            viewHolder.tv1.setBackgroundResource(R.drawable.shape_jindian);
            viewHolder.tv1.setText("同意");
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_zi2));
            viewHolder.tv2.setVisibility(View.VISIBLE);
            viewHolder.tv2.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv2.setText("拒绝");
            viewHolder.tv2.setTextColor(context.getResources().getColor(R.color.tv_6));
            viewHolder.tv3.setVisibility(View.VISIBLE);
            viewHolder.tv3.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv3.setText("联系客户");
            viewHolder.tv3.setTextColor(context.getResources().getColor(R.color.tv_6));
        }else if (info.getRefundStats().equals("2")){
            viewHolder.tvStatus.setText("交易关闭");
            viewHolder.tvTk.setText("已退定金");
            viewHolder.tv1.setVisibility(View.VISIBLE);
            viewHolder.tv1.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv1.setText("联系客户");
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_6));
        }else if (info.getRefundType().equals("3")){
            // If refundType is not "3" either, nothing here runs and the values from getStatus
            // stay.
            viewHolder.tvStatus.setText("拒绝退款");
            viewHolder.tvTk.setText("卖家拒绝退款");
            viewHolder.tv1.setVisibility(View.VISIBLE);
            viewHolder.tv1.setBackgroundResource(R.drawable.shape_order_list);
            viewHolder.tv1.setText("联系客户");
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_6));
        }
    }

    /**
     * position is the one captured at bind time; info is a label's text, or "订单详情" for a tap on
     * the whole row.
     */
    public interface ItemViewClick{
        void viewClick(int position,String info);
    }

    /**
     * The IDs here must exist in item_my_buy_car_order, or the ButterKnife lookup throws when the
     * holder is created.
     */
    class HoldView extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv1)
        ImageView iv1;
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
        public HoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
