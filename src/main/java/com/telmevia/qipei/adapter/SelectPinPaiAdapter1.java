/*
 * Each bound group writes its letter header, then rebuilds a vertical set of brand rows inside
 * lay_item: one item_select_brand view per SelectPinPaiTwoBean, each with its own click listener.
 * The caller registers an ItemClick through setItemClick, and taps made before that do nothing.
 * Rows are inflated on every bind, so a group with n brands costs n inflations each time it
 * scrolls into view.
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

import com.bumptech.glide.Glide;
import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.SelectPinPaiBean;
import com.telmevia.qipei.bean.SelectPinPaiTwoBean;

/**
 * Part brands in letter groups for the brand filter (PopwSelect). A tap reports (group, position
 * in group).
 */
public class SelectPinPaiAdapter1 extends BaseRecyclerAdapter<SelectPinPaiBean, SelectPinPaiAdapter1.HoldView> {
    Context context;
    LayoutInflater inflater;
    ItemClick itemClick;

    public SelectPinPaiAdapter1(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_select_group, viewGroup, false));
    }

    @Override
    public void onBind(HoldView holdView, final int realPosition, SelectPinPaiBean bean) {
        holdView.tvLetter.setText(bean.getLetter());
        // The holder may be recycled from another group; without clearing it, that group's brand
        // rows would stay above the new ones.
        holdView.layItem.removeAllViews();
        for (int i = 0; i < bean.getList().size(); i++) {
            SelectPinPaiTwoBean two = bean.getList().get(i);
            View row = inflater.inflate(R.layout.item_select_brand, holdView.layItem, false);
            ImageView iv1 = row.findViewById(R.id.iv1);
            TextView tv1 = row.findViewById(R.id.tv1);
            Glide.with(context).load(two.getImg()).error(R.mipmap.icon_zp).into(iv1);
            tv1.setText(two.getC_oem_brand());
            // This is a copy of the loop counter for the lambda. With brands [A1, A2, A3] in the
            // group at position 4, tapping A2 reports viewClick(4, 1).
            final int index = i;
            row.setOnClickListener(v -> {
                if (itemClick != null) itemClick.viewClick(realPosition, index);
            });
            holdView.layItem.addView(row);
        }
    }

    class HoldView extends RecyclerView.ViewHolder {
        TextView tvLetter;
        LinearLayout layItem;

        public HoldView(View view) {
            super(view);
            tvLetter = view.findViewById(R.id.tv_letter);
            layItem = view.findViewById(R.id.lay_item);
        }
    }

    /**
     * postion is the group's adapter position, and index is the brand's place in that group's
     * list.
     */
    public interface ItemClick {
        void viewClick(int postion, int index);
    }
}
