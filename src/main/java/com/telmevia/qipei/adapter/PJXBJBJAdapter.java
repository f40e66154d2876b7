/*
 * Lists the offers for an inquiry, one row per offer, showing the shop name and the offer price.
 * The price is formatted by Tools.getFee and shown behind a yuan sign. The holder looks up its
 * views directly with findViewById.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.CarPartInquiryOfferBean;
import com.telmevia.qipei.utils.Tools;

public class PJXBJBJAdapter extends BaseRecyclerAdapter<CarPartInquiryOfferBean, PJXBJBJAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;

    public PJXBJBJAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_pjxbj2, parent, false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, CarPartInquiryOfferBean bean) {
        viewHolder.tv1.setText(bean.getShopName());
        // The currency sign is prepended to whatever string Tools.getFee returns for the offer
        // price.
        viewHolder.tv2.setText("¥"+ Tools.getFee(bean.getOfferPrice()));
    }

    class HoldView extends RecyclerView.ViewHolder {
        TextView tv1;
        TextView tv2;

        public HoldView(View itemView) {
            super(itemView);
            tv1=itemView.findViewById(R.id.tv1);
            tv2=itemView.findViewById(R.id.tv2);
        }
    }
}
