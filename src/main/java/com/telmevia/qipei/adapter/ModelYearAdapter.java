/*
 * Lists car model years with one selectable row. selectIndex holds the highlighted position, and
 * onBind compares each row's position with it to colour the text and show the indicator view.
 * HoldView looks up its views with findViewById.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;

public class ModelYearAdapter extends BaseRecyclerAdapter<CarModelBean, ModelYearAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // Every row is rebound, so the old highlight is cleared and the new one drawn in a single
        // pass.
        notifyDataSetChanged();
    }

    /**
     * -1 matches no position, so no row is highlighted until setSelectIndex is called.
     */
    int selectIndex = -1;

    public ModelYearAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int i) {
        return new HoldView(inflater.inflate(R.layout.item_model_year, viewGroup,
                false));
    }

    @Override
    public void onBind(HoldView viewHolder, final int realPosition,
                       final CarModelBean data) {

        // Colour and indicator are reset before the check, because a reused holder may have been
        // the selected row.
        viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_6));

        viewHolder.view1.setVisibility(View.INVISIBLE);
        if (realPosition == selectIndex) {
            viewHolder.tv1.setTextColor(context.getResources().getColor(R.color.tv_zi2));
            viewHolder.view1.setVisibility(View.VISIBLE);
        }

        viewHolder.tv1.setText(data.getcModelYear());
    }

    class HoldView extends RecyclerView.ViewHolder {
        TextView tv1;
        View view1;

        public HoldView(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv1);
            view1 = itemView.findViewById(R.id.view1);
        }

    }


}
