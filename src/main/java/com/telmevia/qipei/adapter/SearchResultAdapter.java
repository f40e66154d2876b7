/*
 * Shows rows of SearchCarPartBean results from item_search_result1, each with a picture, item
 * name, brand and price text. onBind writes one bean into the views that HoldView gets from
 * ButterKnife. Glide loads the getPjspt picture, and Tools.getFee formats the price.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.SearchCarPartBean;
import com.telmevia.qipei.utils.Tools;

public class SearchResultAdapter extends BaseRecyclerAdapter<SearchCarPartBean,SearchResultAdapter.HoldView>{

    Context context;
    LayoutInflater inflater;


    public SearchResultAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_search_result1,viewGroup,false));
    }

    @Override
    public void onBind(HoldView holdView, int realPosition, SearchCarPartBean bean) {
        // If Glide cannot load the getPjspt source, the row shows icon_zp instead.
        Glide.with(context).load(bean.getPjspt()).error(R.mipmap.icon_zp).into(holdView.iv1);
        holdView.tv1.setText(bean.getItemName());
        holdView.tvPinpai.setText(bean.getBrand());
        holdView.tvFee.setText(Tools.getFee(bean.getPrice()));

    }

    class HoldView extends RecyclerView.ViewHolder{
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_pinpai)
        TextView tvPinpai;
        @BindView(R.id.tv_fee)
        TextView tvFee;
        public HoldView(View view) {
            super(view);
            // Binding runs once per inflated row, so the views are looked up once and reused by
            // every later onBind of that holder.
            ButterKnife.bind(this,view);
        }
    }
}
