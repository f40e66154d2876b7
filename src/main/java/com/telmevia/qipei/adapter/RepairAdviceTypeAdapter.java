/*
 * Shows a row of type labels in which at most one is highlighted. selectIndex holds the
 * highlighted position, with -1 meaning none. setSelectIndex changes it and redraws every row, and
 * onBind compares each row's position against it.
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

public class RepairAdviceTypeAdapter extends BaseRecyclerAdapter<String, RepairAdviceTypeAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;
    int selectIndex = -1;

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        // The full refresh makes the previously selected row rebind and lose its highlight, not
        // just the new row gain one.
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public RepairAdviceTypeAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_repair_advice_type,viewGroup,false));
    }

    @Override
    public void onBind(HoldView holdView, int realPosition, String s) {
        // Each bind first resets the row to the plain colour with view1 hidden, then highlights it
        // only if the position matches. For example, with selectIndex 2 only row 2 gets tv_zi2
        // text and a visible view1. Without the reset, a reused row would keep an old highlight.
        holdView.tv1.setTextColor(context.getResources().getColor(R.color.tv_9));
        holdView.view1.setVisibility(View.INVISIBLE);
        if (realPosition == selectIndex){
            holdView.tv1.setTextColor(context.getResources().getColor(R.color.tv_zi2));
            holdView.view1.setVisibility(View.VISIBLE);
        }
        holdView.tv1.setText(s);
    }

    class HoldView extends RecyclerView.ViewHolder{
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.lay)
        LinearLayout lay;
        public HoldView(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
