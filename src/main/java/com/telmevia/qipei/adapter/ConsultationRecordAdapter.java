/*
 * Shows TechnicianOrderBean entries, each with order number, creation time, technician name,
 * refund reason and a status label. Action buttons appear or hide depending on the order status.
 * onBind resets every optional view to a default, then one status branch adjusts it. Each button
 * click, and a tap on the lay2 row, reports the row position and a text key to the ItemViewClick
 * listener, so the listener can tell actions apart only by that text.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.TechnicianOrderBean;
import com.telmevia.qipei.utils.Tools;

public class ConsultationRecordAdapter extends BaseRecyclerAdapter<TechnicianOrderBean, ConsultationRecordAdapter.HoldView> {

    LayoutInflater inflater;
    Context context;
    ItemViewClick itemViewClick;

    public ItemViewClick getItemViewClick() {
        return itemViewClick;
    }

    public void setItemViewClick(ItemViewClick itemViewClick) {
        this.itemViewClick = itemViewClick;
    }

    public ConsultationRecordAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_consultation_record, parent, false));
    }

    @Override
    public void onBind(HoldView holder, final int realPosition, final TechnicianOrderBean bean) {
        holder.tvOrderno.setText(bean.getOrderNo());
        holder.tvTime.setText(bean.getGmtCreate());
        holder.tv_1.setText(bean.getTechnicianName());
        // The refund reason is set on every bind, whatever the status, so a reused row's old
        // reason text is always replaced.
        holder.tv_tk.setText(Tools.NullToString(bean.getRefundReason()));
        // The defaults are: refund row hidden, all three buttons visible, action row hidden. They
        // must be reset on every bind because holders are reused across rows with different
        // statuses.
        holder.lay_tk.setVisibility(View.GONE);
        holder.tv1.setVisibility(View.VISIBLE);
        holder.tv2.setVisibility(View.VISIBLE);
        holder.tv3.setVisibility(View.VISIBLE);
        holder.lay2.setVisibility(View.GONE);
        // Status "2" labels the order 咨询中 in red and shows the action row with tv1 reading 咨询,
        // while tv2 and tv3 keep the text they already have.
        if (bean.getStatus().equals("2")) {
            holder.tvStatus.setText("咨询中");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.tv_red));
            holder.lay2.setVisibility(View.VISIBLE);
            holder.tv1.setText("咨询");

        } else if (bean.getStatus().equals("3")) {
            // Status "3" keeps only tv1 in the action row and relabels it 评价.
            holder.tvStatus.setText("已完成");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.tv_zi2));
            holder.lay2.setVisibility(View.VISIBLE);
            holder.tv2.setVisibility(View.GONE);
            holder.tv3.setVisibility(View.GONE);
            holder.tv1.setText("评价");
        } else if (bean.getStatus().equals("7")) {
            holder.tvStatus.setText("已评价");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.tv_zi2));
        } else if (bean.getStatus().equals("4")) {
            // Statuses "4" and "5" show the refund-reason row but leave the action row hidden.
            holder.lay_tk.setVisibility(View.VISIBLE);
            holder.tvStatus.setText("退款中");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.tv_red));
        } else if (bean.getStatus().equals("5")) {
            holder.tvStatus.setText("已退款");
            holder.lay_tk.setVisibility(View.VISIBLE);
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.tv_zi2));
        } else if (bean.getStatus().equals("6")) {
            // Status "6" shows both the refund-reason row and the action row with tv1 alone,
            // reading 投诉, or 撤销投诉 when complaintStatus is "1".
            holder.tvStatus.setText("拒绝退款");
            holder.lay_tk.setVisibility(View.VISIBLE);
            holder.lay2.setVisibility(View.VISIBLE);
            holder.tv2.setVisibility(View.GONE);
            holder.tv3.setVisibility(View.GONE);
            holder.tv1.setText("投诉");
            holder.tvStatus.setTextColor(context.getResources().getColor(R.color.tv_red));
            if (bean.getComplaintStatus().equals("1")) {
                holder.tv1.setText("撤销投诉");
            }
        }

        // Each listener reads the button's text at click time rather than a fixed key, so the
        // listener receives whatever label the status branch set. For example, status "6" with
        // complaintStatus "1" sends 撤销投诉.
        holder.tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s1 = holder.tv1.getText().toString();
                if (itemViewClick != null) {
                    itemViewClick.ViewClick(realPosition, s1);
                }
            }
        });
        holder.tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s1 = holder.tv2.getText().toString();
                if (itemViewClick != null) {
                    itemViewClick.ViewClick(realPosition, s1);
                }
            }
        });
        holder.tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s1 = holder.tv3.getText().toString();
                if (itemViewClick != null) {
                    itemViewClick.ViewClick(realPosition, s1);
                }
            }
        });
        // Tapping the action row itself reports the fixed key 详情 instead of a button label.
        holder.lay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemViewClick != null) {
                    itemViewClick.ViewClick(realPosition, "详情");
                }
            }
        });
    }

    class HoldView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_orderno)
        TextView tvOrderno;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_1)
        TextView tv_1;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.lay2)
        LinearLayout lay2;
        @BindView(R.id.lay_tk)
        LinearLayout lay_tk;
        @BindView(R.id.tv_tk)
        TextView tv_tk;

        public HoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the realPosition given to onBind for that row and the text key of the tapped
     * element.
     */
    public interface ItemViewClick {
        void ViewClick(int position, String s1);
    }
}
