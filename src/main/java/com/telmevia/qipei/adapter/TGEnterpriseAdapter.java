/*
 * Builds one item_kyxx row per PromoterCompanyBean. tv1 joins the legal person's name and mobile
 * with three spaces, tv2 holds the company name, and tv3 holds a label chosen from the type code.
 * Each field goes through Tools.NullToString before use, and the views come from ButterKnife in
 * the holder's constructor.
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
import com.telmevia.qipei.bean.PromoterCompanyBean;
import com.telmevia.qipei.utils.Tools;

/**
 * Promoted users and enterprises: name and mobile, company, and a label for the user type.
 */
public class TGEnterpriseAdapter extends BaseRecyclerAdapter<PromoterCompanyBean, TGEnterpriseAdapter.HoldView> {
    LayoutInflater inflater;

    public TGEnterpriseAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int i) {
        return new HoldView(inflater.inflate(R.layout.item_kyxx, viewGroup, false));
    }

    @Override
    public void onBind(HoldView viewHolder, final int realPosition, final PromoterCompanyBean data) {
        viewHolder.tv1.setText(Tools.NullToString(data.getLegalPersonName()) + "   " + Tools.NullToString(data.getMobile()));
        viewHolder.tv2.setText(Tools.NullToString(data.getCompanyName()));
        // Type codes map to labels: 1 parts buyer (买配件), 2 parts dealer, 3 new-car buyer, 4
        // new-car dealer, 5 technician. Any other value, for example "6", sets tv3 to empty text,
        // which also clears a label left on a recycled row.
        String type = Tools.NullToString(data.getType());
        viewHolder.tv3.setText(type.equals("1") ? "买配件" : type.equals("2") ? "配件商" : type.equals("3") ? "买新车"
                : type.equals("4") ? "新车商" : type.equals("5") ? "技师" : "");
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
            ButterKnife.bind(this, itemView);
        }
    }
}
