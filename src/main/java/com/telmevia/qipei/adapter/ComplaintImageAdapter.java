/*
 * Shows a list of image URL strings, one ImageView per item inflated from item_complaint_image,
 * each loaded with Glide. ComplaintAdapter feeds it the URLs it splits out of a complaint's imgs
 * field.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telmevia.qipei.R;

public class ComplaintImageAdapter extends BaseRecyclerAdapter<String, ComplaintImageAdapter.HoldView> {

    LayoutInflater inflater;
    Context context;

    public ComplaintImageAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_complaint_image, parent, false));
    }

    @Override
    public void onBind(HoldView holder, int position, String s) {
        // Glide loads the string into iv1 and swaps in the icon_zp image if the load fails.
        Glide.with(context).load(s).
                error(R.mipmap.icon_zp).into(holder.iv1);
    }

    class HoldView extends RecyclerView.ViewHolder {

        ImageView iv1;

        public HoldView(View itemView) {
            super(itemView);
            iv1 = itemView.findViewById(R.id.iv1);
        }
    }

}
