/*
 * Fills a RecyclerView with brand tiles inflated from item_pinpai1. BaseRecyclerAdapter calls
 * onCreateHolder to build a row and onBind to set its image. The image depends only on the row's
 * position and cycles through three fixed icons.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;

public class PinPaiAdapter1 extends BaseRecyclerAdapter<String,PinPaiAdapter1.HoldView>{

    Context context;
    LayoutInflater inflater;


    public PinPaiAdapter1(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_pinpai1,viewGroup,false));
    }

    @Override
    public void onBind(HoldView holdView, int realPosition, String bean) {
        // Position modulo 3 picks the icon: positions 0, 3, 6 get icon_pinpai1, positions 1, 4, 7
        // get icon_pinpai2, and positions 2, 5, 8 get icon_pinpai3.
        int i = realPosition % 3;
        if (i == 0){
            holdView.iv1.setImageResource(R.mipmap.icon_pinpai1);
        }else if (i == 1){
            holdView.iv1.setImageResource(R.mipmap.icon_pinpai2);
        }else {
            holdView.iv1.setImageResource(R.mipmap.icon_pinpai3);
        }
    }

    class HoldView extends RecyclerView.ViewHolder{
        ImageView iv1;
        public HoldView(View view) {
            super(view);
            iv1 = (ImageView) view.findViewById(R.id.iv1);
        }
    }
}
