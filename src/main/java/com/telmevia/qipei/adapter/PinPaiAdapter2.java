/*
 * Shows rows of SearchCarPartBean results, each with a picture, item name, brand, price text and
 * first series name. onBind writes one bean into the views that HoldView gets from ButterKnife.
 * Glide loads the picture from getPjspt, and Tools.getFee formats the price.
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

import java.util.List;

public class PinPaiAdapter2 extends BaseRecyclerAdapter<SearchCarPartBean, PinPaiAdapter2.HoldView>{

    Context context;
    LayoutInflater inflater;


    public PinPaiAdapter2(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_pinpai2,viewGroup,false));
    }

    @Override
    public void onBind(HoldView holdView, int realPosition, SearchCarPartBean bean) {
        // If Glide cannot load the getPjspt source, icon_zp is shown instead.
        Glide.with(context).load(bean.getPjspt()).error(R.mipmap.icon_zp).into(holdView.iv1);
        holdView.tv1.setText(bean.getItemName());
        holdView.tvPinpai.setText(bean.getBrand());
        holdView.tvFee.setText(Tools.getFee(bean.getPrice()));
        // tv2 is reset to visible and empty before the series check because holders are reused.
        // Without the reset, a row whose series list is empty would keep the text of the row it
        // showed before.
        holdView.tv2.setVisibility(View.VISIBLE);
        holdView.tv2.setText("");
        // getSeries must not return null. Only the first entry is shown, so a series list of ["A",
        // "B"] shows A.
        List<String> series = bean.getSeries();
        if (series.size() > 0){
            holdView.tv2.setText(series.get(0));
        }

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
        @BindView(R.id.tv2)
        TextView tv2;
        public HoldView(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
