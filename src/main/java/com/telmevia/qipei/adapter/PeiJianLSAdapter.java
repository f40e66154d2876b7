/*
 * Lists searched parts, each row showing a picture, name, brand and price. ButterKnife fills the
 * holder fields through the matching ViewBinding class, and onBind then fills the views from a
 * SearchCarPartBean.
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

public class PeiJianLSAdapter extends BaseRecyclerAdapter<SearchCarPartBean, PeiJianLSAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;

    public PeiJianLSAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_search_result1, parent, false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, SearchCarPartBean bean) {
        // Glide loads the picture from the bean's image source asynchronously. If loading fails,
        // the icon_zp mipmap is shown instead.
        Glide.with(context).load(bean.getPjspt()).error(R.mipmap.icon_zp).into(viewHolder.iv1);
        viewHolder.tv1.setText(bean.getItemName());
        viewHolder.tvPinpai.setText(bean.getBrand());
        // The price goes through Tools.getFee before it is displayed.
        viewHolder.tvFee.setText(Tools.getFee(bean.getPrice()));

    }

    class HoldView extends RecyclerView.ViewHolder {
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv_pinpai)
        TextView tvPinpai;
        @BindView(R.id.tv_fee)
        TextView tvFee;

        public HoldView(View itemView) {
            super(itemView);
            // This must run in the constructor so that the four fields are set before onBind uses
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
