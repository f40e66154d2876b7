/*
 * Shows a list of strings as single-choice chips. The row at selectIndex gets white text on the
 * selected background, and all other rows get the default colour and background.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;

public class PaiLiangAdapter extends BaseRecyclerAdapter<String, PaiLiangAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;
    /**
     * Index of the highlighted row; -1 matches no position, so nothing is selected at first.
     */
    int selectIndex = -1;

    public PaiLiangAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public int getSelectIndex() {
        return this.selectIndex;
    }

    /**
     * Redraws every row so that both the old and the new selected rows update.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_pailiang, parent, false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, String bean) {
        viewHolder.tv.setText(bean);
        // Defaults are applied to every row before the selection check because holders are
        // recycled; without this, a reused holder could keep the selected look.
        viewHolder.tv.setTextColor(context.getResources().getColor(R.color.tv_6));
        viewHolder.tv.setBackgroundResource(R.drawable.shape_jindian);
        if (realPosition == selectIndex) {
            viewHolder.tv.setTextColor(context.getResources().getColor(R.color.white));
            viewHolder.tv.setBackgroundResource(R.drawable.shape_login_btn);
        }
    }

    class HoldView extends RecyclerView.ViewHolder {
        TextView tv;

        public HoldView(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
        }
    }
}
