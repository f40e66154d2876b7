/*
 * Lists customer entries from UserCustomerBean rows. Each row shows the name with the mobile
 * number, the shop name, and a Chinese label chosen by the customer type code. HoldView fills its
 * fields through ButterKnife.bind, which uses the matching KYXXAdapter$HoldView_ViewBinding.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.UserCustomerBean;

public class KYXXAdapter extends BaseRecyclerAdapter<UserCustomerBean, KYXXAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;

    public KYXXAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int i) {
        return new HoldView(inflater.inflate(R.layout.item_kyxx, viewGroup, false));
    }

    @Override
    public void onBind(HoldView viewHolder, final int realPosition, final UserCustomerBean data) {
        // Three spaces separate the username from the mobile number on a single line.
        viewHolder.tv1.setText(data.getUsername() + "   " + data.getMobile());
        viewHolder.tv2.setText(data.getShopName());
        // The codes map as follows: "1" buy parts, "2" parts dealer, "3" buy new car, "4" new-car
        // dealer. Any other code leaves tv3 as it was, which on a reused holder is the previous
        // row's label. getType() must be non-null.
        if (data.getType().equals("1")) {
            viewHolder.tv3.setText("买配件");
        } else if (data.getType().equals("2")) {
            viewHolder.tv3.setText("配件商");
        } else if (data.getType().equals("3")) {
            viewHolder.tv3.setText("买新车");
        } else if (data.getType().equals("4")) {
            viewHolder.tv3.setText("新车商");
        }

    }


    class HoldView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.lay)
        LinearLayout lay;

        public HoldView(View itemView) {
            super(itemView);
            // This must run before the holder is used, since all four fields start as null.
            ButterKnife.bind(this, itemView);
        }

    }

}
