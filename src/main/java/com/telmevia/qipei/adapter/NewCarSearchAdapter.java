/*
 * Shows CarSearchBean results as rows with an image, a model name and a front-money price.
 * onCreateHolder inflates item_new_car_search, and ButterKnife binds the holder in its
 * constructor. onBind, the hook overridden from BaseRecyclerAdapter, then writes the three views
 * for each item.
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

import com.bumptech.glide.Glide;
import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.CarSearchBean;
import com.telmevia.qipei.utils.Tools;
import com.shehuan.niv.NiceImageView;

public class NewCarSearchAdapter extends BaseRecyclerAdapter<CarSearchBean,NewCarSearchAdapter.HoldView>{
    Context context;
    LayoutInflater inflater;

    public NewCarSearchAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_new_car_search,parent,false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, CarSearchBean info) {
        // If the car image fails to load, Glide puts icon_zp into nice_iv1 instead.
        Glide.with(context).load(info.getCarImg()).error(R.mipmap.icon_zp).into(viewHolder.nice_iv1);
        viewHolder.tv1.setText(info.getCtimerModelName());
        // The front money is passed through Tools.getFee and shown with no prefix, unlike the
        // "实付：¥" text in the order list.
        viewHolder.tvFee.setText(Tools.getFee(info.getFrontMoney()));
    }

    class HoldView extends RecyclerView.ViewHolder{
        @BindView(R.id.nice_iv1)
        NiceImageView nice_iv1;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        public HoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
