/*
 * Adapter over String items whose rows are inflated from item_new_car_inquiry. onCreateHolder
 * builds each HoldView, and the HoldView constructor has ButterKnife fill iv1, tv1 and tv2 from
 * the row.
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

import com.telmevia.qipei.R;

public class NewCarInquiryAdapter extends BaseRecyclerAdapter<String,NewCarInquiryAdapter.HoldView>{
    Context context;
    LayoutInflater inflater;

    public NewCarInquiryAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row to parent itself, while parent still
        // supplies the row's layout params.
        return new HoldView(inflater.inflate(R.layout.item_new_car_inquiry,parent,false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, String info) {

    }

    class HoldView extends RecyclerView.ViewHolder{
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        public HoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
