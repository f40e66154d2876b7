/*
 * Creates brand rows from the item_pinpai3 layout for a list of Strings. HoldView looks up the iv1
 * image by id when each row is inflated.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;

public class PinPaiAdapter3 extends BaseRecyclerAdapter<String,PinPaiAdapter3.HoldView>{

    Context context;
    LayoutInflater inflater;


    public PinPaiAdapter3(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_pinpai3,viewGroup,false));
    }

    @Override
    public void onBind(HoldView holdView, int realPosition, String bean) {
    }

    class HoldView extends RecyclerView.ViewHolder{
        ImageView iv1;
        public HoldView(View view) {
            super(view);
            // The cast expects item_pinpai3 to hold an ImageView with id iv1; findViewById returns
            // null when the id is absent, and iv1 is then null.
            iv1 = (ImageView) view.findViewById(R.id.iv1);
        }
    }
}
