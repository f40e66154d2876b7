/*
 * Each CarInquiryBean fills an item_pjxbj row. tvTime gets gmtCreate, tv1 the model name, tv3 the
 * colour and city joined by a space, and tv2 the quote count followed by "人报价" (people quoted).
 * tvFee shows a deal price only when one exists. Text fields pass through Tools.NullToString and
 * the price through Tools.getFee, and the views come from ButterKnife in the holder's constructor.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.CarInquiryBean;
import com.telmevia.qipei.utils.Tools;

/**
 * Lists new-car inquiries with creation time, model, colour and city, number of quotes and an
 * optional deal price, in the rows of the parts inquiry list.
 */
public class XCXBJAdapter extends BaseRecyclerAdapter<CarInquiryBean, XCXBJAdapter.HoldView> {
    LayoutInflater inflater;

    public XCXBJAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_pjxbj, parent, false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, CarInquiryBean bean) {
        viewHolder.tvTime.setText(bean.getGmtCreate());
        viewHolder.tv1.setText(bean.getCtimerModelName());
        viewHolder.tv3.setText(Tools.NullToString(bean.getColor()) + " " + Tools.NullToString(bean.getCity()));
        viewHolder.tv2.setText(Tools.NullToString(bean.getOfferCount()) + "人报价");
        String transactionPrice = bean.getTransactionPrice();
        // Hidden first on every bind because holders are recycled: a row that once showed a deal
        // price would otherwise keep it for an inquiry without one. A null or "" price leaves it
        // hidden, and any other value shows it. INVISIBLE rather than GONE keeps the row's layout
        // the same either way.
        viewHolder.tvFee.setVisibility(View.INVISIBLE);
        if (transactionPrice != null && !transactionPrice.equals("")) {
            viewHolder.tvFee.setVisibility(View.VISIBLE);
            viewHolder.tvFee.setText("成交价：¥" + Tools.getFee(transactionPrice));
        }
    }

    class HoldView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_fee)
        TextView tvFee;

        public HoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
