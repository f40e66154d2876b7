/*
 * Shows each inquiry as a row with its creation time, model name, offer count, an optional deal
 * price and a parts summary. The summary comes from the part info when the inquiry's type is "2",
 * and otherwise from the names in its detail list.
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
import com.telmevia.qipei.bean.CarPartInquiryBean;
import com.telmevia.qipei.utils.Tools;

import java.util.List;

public class PJXBJAdapter extends BaseRecyclerAdapter<CarPartInquiryBean, PJXBJAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;

    public PJXBJAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_pjxbj, parent, false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, CarPartInquiryBean bean) {
        viewHolder.tvTime.setText(bean.getGmtCreate());
        viewHolder.tv3.setText(bean.getCtimerModelName());
        viewHolder.tv2.setText(bean.getOfferCount() + "人报价");
        String transactionPrice = bean.getTransactionPrice();
        // Reset to INVISIBLE first because holders are reused. The fee is shown only for a
        // non-null, non-empty price, and INVISIBLE keeps its space in the layout.
        viewHolder.tvFee.setVisibility(View.INVISIBLE);
        if (transactionPrice != null && !transactionPrice.equals("")) {
            viewHolder.tvFee.setVisibility(View.VISIBLE);
            viewHolder.tvFee.setText("成交价：¥" + Tools.getFee(transactionPrice));
        }
        // getType is compared as a string, so it must not be null.
        if (bean.getType().equals("2")) {
            viewHolder.tv1.setText(bean.getPartInfo());
        } else {
            List<CarPartInquiryBean.CarPartInquiryDetailListBean> carPartInquiryDetailList = bean.getCarPartInquiryDetailList();
            StringBuilder sb = new StringBuilder();
            // Each name is followed by a space, so names A and B yield "A B " with a trailing
            // space. An empty list leaves the text empty.
            for (CarPartInquiryBean.CarPartInquiryDetailListBean inquiryDetailListBean : carPartInquiryDetailList) {
                sb.append(inquiryDetailListBean.getKpsName());
                sb.append(" ");
            }
            viewHolder.tv1.setText(sb.toString());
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
