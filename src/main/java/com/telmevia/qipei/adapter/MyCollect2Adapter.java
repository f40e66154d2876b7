/*
 * Renders each CarCollectBean into one RecyclerView row: the shop name, a picture loaded with
 * Glide, the model name, the guide price, the sale price and a deposit amount. onCreateHolder
 * inflates item_my_collect2, and HoldView binds its fields through ButterKnife. onBind then fills
 * a holder, new or reused, from one bean.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.CarCollectBean;
import com.telmevia.qipei.utils.Tools;

public class MyCollect2Adapter extends BaseRecyclerAdapter<CarCollectBean, MyCollect2Adapter.HoldView> {
    LayoutInflater inflater;
    /**
     * Kept for the Glide requests made in onBind.
     */
    Context context;

    public MyCollect2Adapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies its layout params but leaves
        // attaching to the RecyclerView.
        return new HoldView(inflater.inflate(R.layout.item_my_collect2, parent, false));
    }

    @Override
    public void onBind(HoldView viewHolder, final int realPosition, CarCollectBean entity) {
        viewHolder.tvName.setText(entity.getShopName());
        // Loads the car image asynchronously into iv1. icon_zp replaces it when the load fails.
        Glide.with(context)
                .load(entity.getCarImg())
                .error(R.mipmap.icon_zp)
                .into(viewHolder.iv1);
        viewHolder.tvCar.setText(entity.getCtimerModelName());
        // The two price lines carry their label and the ¥ sign in the string itself, while tvDingj
        // gets only the bare value from Tools.getFee.
        viewHolder.tvZdj.setText("指导价：¥" + Tools.getFee(entity.getPrice()));
        viewHolder.tvXsj.setText("销售价：¥" + Tools.getFee(entity.getSalePrice()));
        viewHolder.tvDingj.setText(Tools.getFee(entity.getFrontMoney()));
    }

    class HoldView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.tv_car)
        TextView tvCar;
        @BindView(R.id.tv_zdj)
        TextView tvZdj;
        @BindView(R.id.tv_xsj)
        TextView tvXsj;
        @BindView(R.id.tv_dingj)
        TextView tvDingj;
        @BindView(R.id.lay)
        LinearLayout lay;

        public HoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
