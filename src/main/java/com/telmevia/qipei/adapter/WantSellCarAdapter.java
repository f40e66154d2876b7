/*
 * Binds each MyWantSellBean onto an item_want_sell_car row. Glide loads the first entry of the
 * comma-separated carImg into iv1. Four text views show the model name, the sale price and deposit
 * (each formatted by Tools.getFee after a ¥ sign), and the stock. Views are found once per holder
 * in its constructor, and no click listener is set in this adapter.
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
import com.telmevia.qipei.bean.MyWantSellBean;
import com.telmevia.qipei.utils.Tools;

/**
 * My car listings (我要卖车): the car's first photo, the model, the sale price, the deposit and the
 * stock. The swipe menu of the list holds the actions.
 */
public class WantSellCarAdapter extends BaseRecyclerAdapter<MyWantSellBean, WantSellCarAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;

    public WantSellCarAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_want_sell_car, parent, false));
    }

    @Override
    public void onBind(HoldView holder, int realPosition, MyWantSellBean bean) {
        String img = Tools.NullToString(bean.getCarImg());
        // split(",")[0] picks the cover image: "a.jpg,b.jpg" loads a.jpg, and a value with no
        // comma is loaded whole. If loading fails, icon_zp is shown.
        Glide.with(context).load(img.split(",")[0]).error(R.mipmap.icon_zp).into(holder.iv1);
        holder.tvCar.setText(bean.getCtimerModelName());
        holder.tvXsj.setText("销售价：¥" + Tools.getFee(bean.getSalePrice()));
        holder.tvDingj.setText("定金：¥" + Tools.getFee(bean.getFrontMoney()));
        // Stock is shown as the bean holds it, unformatted, unlike the two money fields.
        holder.tvKucun.setText("库存：" + bean.getStock());
    }

    class HoldView extends RecyclerView.ViewHolder {
        ImageView iv1;
        TextView tvCar, tvXsj, tvDingj, tvKucun;

        public HoldView(View itemView) {
            super(itemView);
            iv1 = itemView.findViewById(R.id.iv1);
            tvCar = itemView.findViewById(R.id.tv_car);
            tvXsj = itemView.findViewById(R.id.tv_xsj);
            tvDingj = itemView.findViewById(R.id.tv_dingj);
            tvKucun = itemView.findViewById(R.id.tv_kucun);
        }
    }
}
