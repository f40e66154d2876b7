/*
 * Supplies rows of the item_pei_jian_detail layout, each holding an image view found as iv1.
 * onBind leaves the holder untouched, so rows show only what the layout itself defines.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;

public class PeiJianDetailAdapter extends BaseRecyclerAdapter<String, PeiJianDetailAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;

    public PeiJianDetailAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_pei_jian_detail, parent, false));
    }

    /**
     * The bean is not read, so a recycled holder keeps whatever state its views already have.
     */
    @Override
    public void onBind(HoldView viewHolder, int realPosition, String bean) {

    }

    class HoldView extends RecyclerView.ViewHolder {
        ImageView iv1;

        public HoldView(View itemView) {
            super(itemView);
            iv1=itemView.findViewById(R.id.iv1);
        }
    }
}
