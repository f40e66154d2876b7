/*
 * Turns each UserFeedbackBean into one item_sugesst row, with the content in tv1 and gmtCreate in
 * tvTime, shown exactly as the bean holds it. The holder's annotated fields are filled by
 * ButterKnife.bind in its constructor, so they are set before any onBind runs. No click listener
 * is set here.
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
import com.telmevia.qipei.bean.UserFeedbackBean;

/**
 * My feedback entries: what was written and when. A tap (the base adapter's item click) opens
 * its thread.
 */
public class SugesstAadapter extends BaseRecyclerAdapter<UserFeedbackBean, SugesstAadapter.HoldView> {
    LayoutInflater inflater;

    public SugesstAadapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int i) {
        return new HoldView(inflater.inflate(R.layout.item_sugesst, viewGroup, false));
    }

    @Override
    public void onBind(HoldView viewHolder, final int realPosition, final UserFeedbackBean data) {
        viewHolder.tv1.setText(data.getContent());
        viewHolder.tvTime.setText(data.getGmtCreate());
    }

    class HoldView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.lay)
        LinearLayout lay;

        public HoldView(View itemView) {
            super(itemView);
            // This call must stay in the constructor: onBind writes tv1 and tvTime at once, and
            // they are null until this call fills them.
            ButterKnife.bind(this, itemView);
        }
    }
}
