/*
 * Builds one item_select_brand cell per maker, with the logo loaded by Glide into iv1 and the name
 * from getC_oem_brand in tv1. SelectPinPaiAdapter1 builds its brand rows by hand from the same row
 * layout, so both lists look alike. No click listener is set here.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.SelectPinPaiTwoBean;

/**
 * Grid of car makers (logo and name) above the lettered list of SelectCarModelActivity.
 */
public class SelectPinPaiAdapter2 extends BaseRecyclerAdapter<SelectPinPaiTwoBean, SelectPinPaiAdapter2.HoldView> {
    Context context;
    LayoutInflater inflater;

    public SelectPinPaiAdapter2(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_select_brand, viewGroup, false));
    }

    @Override
    public void onBind(HoldView holdView, int realPosition, SelectPinPaiTwoBean bean) {
        // Glide's into() on a recycled ImageView replaces any earlier request on that view. A
        // failed or unloadable URL shows icon_zp.
        Glide.with(context).load(bean.getImg()).error(R.mipmap.icon_zp).into(holdView.iv1);
        holdView.tv1.setText(bean.getC_oem_brand());
    }

    class HoldView extends RecyclerView.ViewHolder {
        ImageView iv1;
        TextView tv1;

        public HoldView(View view) {
            super(view);
            iv1 = view.findViewById(R.id.iv1);
            tv1 = view.findViewById(R.id.tv1);
        }
    }
}
