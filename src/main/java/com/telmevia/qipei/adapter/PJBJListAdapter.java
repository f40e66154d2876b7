/*
 * Lists SearchCarPartBean parts as rows with an image, name, brand and price, and marks each row
 * as checked or not. The selection is held in ids, a comma-separated string of part IDs that the
 * caller passes to refresh. onBind checks each item's ID against it to pick the check drawable, so
 * the adapter keeps no selection state per row.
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

import java.util.Arrays;

public class PJBJListAdapter extends BaseRecyclerAdapter<SearchCarPartBean,PJBJListAdapter.HoldView>{
    Context context;
    LayoutInflater inflater;
    int type=0;
    private String ids="";

    public PJBJListAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    public PJBJListAdapter(Context context,int i) {
        super(context);
        this.context = context;
        type=i;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_pjbj_list,parent,false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, SearchCarPartBean info) {
        Glide.with(context).load(info.getPjspt()).error(R.mipmap.icon_zp).into(viewHolder.iv1);
        viewHolder.tv1.setText(info.getItemName());
        viewHolder.tvPinpai.setText(info.getBrand());
        viewHolder.tvFee.setText(Tools.getFee(info.getPrice()));
        // Matching is on whole tokens. With ids "12,30", an item with ID "30" gets check_pjbj_1
        // but an item with ID "3" does not, and a token with spaces around it, such as " 30",
        // matches nothing.
        if (Arrays.asList(ids.split(",")).contains(info.getId())){
            viewHolder.radio.setBackgroundResource(R.drawable.check_pjbj_1);
        }else {
            viewHolder.radio.setBackgroundResource(R.drawable.check_pjbj);
        }
    }

    /**
     * Replaces the whole selection and redraws every row, since the mark on any row may change.
     */
    public void refresh(String s){
        ids=s;
        notifyDataSetChanged();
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
        @BindView(R.id.radio)
        View radio;
        public HoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
