/*
 * Shows each MortgagePageBean as one item_ajdd row. Name and mobile share the first line with
 * three spaces between them, followed by the model, the city and the creation time. The row views
 * are bound through ButterKnife when a holder is made.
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
import com.telmevia.qipei.bean.MortgagePageBean;

/**
 * Mortgage orders: the buyer's name and mobile, the model, the city and when it was asked.
 */
public class AJDDAdapter extends BaseRecyclerAdapter<MortgagePageBean, AJDDAdapter.HoldView> {
    LayoutInflater inflater;

    public AJDDAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_ajdd, parent, false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, MortgagePageBean bean) {
        viewHolder.tv1.setText(bean.getUsername() + "   " + bean.getMobile());
        viewHolder.tv2.setText(bean.getCtimerModelName());
        viewHolder.tv3.setText(bean.getCity());
        viewHolder.tvTime.setText(bean.getGmtCreate());
    }

    /**
     * The fields are package-visible because the generated binding class assigns them directly.
     */
    class HoldView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public HoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
