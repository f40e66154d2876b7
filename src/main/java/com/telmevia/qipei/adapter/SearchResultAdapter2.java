/*
 * Binds each SearchCarPartBean into item_search_result1. Glide loads the part picture into iv1,
 * falling back to icon_zp when the load fails. The price goes through Tools.getFee before it is
 * shown. Rows, taps and paging come from BaseRecyclerAdapter.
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
import com.telmevia.qipei.bean.SearchCarPartBean;
import com.telmevia.qipei.utils.Tools;

/**
 * Part grid of the search results: image, name, brand and price.
 */
public class SearchResultAdapter2 extends BaseRecyclerAdapter<SearchCarPartBean, SearchResultAdapter2.HoldView> {
    /**
     * Holds the same Context that the base keeps in its own protected field.
     */
    Context context;
    LayoutInflater inflater;

    public SearchResultAdapter2(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_search_result1, viewGroup, false));
    }

    @Override
    public void onBind(HoldView holdView, int realPosition, SearchCarPartBean bean) {
        Glide.with(context).load(bean.getPjspt()).error(R.mipmap.icon_zp).into(holdView.iv1);
        holdView.tv1.setText(bean.getItemName());
        holdView.tvPinpai.setText(bean.getBrand());
        holdView.tvFee.setText(Tools.getFee(bean.getPrice()));
    }

    /**
     * Views are found once per holder, so binding only sets their content.
     */
    class HoldView extends RecyclerView.ViewHolder {
        ImageView iv1;
        TextView tv1, tvPinpai, tvFee;

        public HoldView(View view) {
            super(view);
            iv1 = view.findViewById(R.id.iv1);
            tv1 = view.findViewById(R.id.tv1);
            tvPinpai = view.findViewById(R.id.tv_pinpai);
            tvFee = view.findViewById(R.id.tv_fee);
        }
    }
}
