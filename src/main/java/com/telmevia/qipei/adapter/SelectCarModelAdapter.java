package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.SelectPinPaiBean;
import com.telmevia.qipei.bean.SelectPinPaiTwoBean;

/**
 * Car makers in letter groups. A tap on a maker reports (group, position in group); makers the
 * listener says it contains are highlighted (the multi-select of SetCompanyActivity).
 */
public class SelectCarModelAdapter extends BaseRecyclerAdapter<SelectPinPaiBean, SelectCarModelAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;
    ItemClick itemClick;

    public SelectCarModelAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_select_group, viewGroup, false));
    }

    @Override
    public void onBind(HoldView holdView, final int realPosition, SelectPinPaiBean bean) {
        holdView.tvLetter.setText(bean.getLetter());
        holdView.layItem.removeAllViews();
        for (int i = 0; i < bean.getList().size(); i++) {
            SelectPinPaiTwoBean two = bean.getList().get(i);
            View row = inflater.inflate(R.layout.item_select_brand, holdView.layItem, false);
            ImageView iv1 = row.findViewById(R.id.iv1);
            TextView tv1 = row.findViewById(R.id.tv1);
            Glide.with(context).load(two.getImg()).error(R.mipmap.icon_zp).into(iv1);
            tv1.setText(two.getC_oem_brand());
            tv1.setTextColor(context.getResources().getColor(
                    itemClick != null && itemClick.isContain(two.getC_oem_brand()) ? R.color.tv_zi2 : R.color.tv_3));
            final int child = i;
            row.setOnClickListener(v -> {
                if (itemClick != null) {
                    itemClick.viewClick(realPosition, child);
                    notifyDataSetChanged();
                }
            });
            holdView.layItem.addView(row);
        }
    }

    class HoldView extends RecyclerView.ViewHolder {
        TextView tvLetter;
        LinearLayout layItem;

        public HoldView(View view) {
            super(view);
            tvLetter = view.findViewById(R.id.tv_letter);
            layItem = view.findViewById(R.id.lay_item);
        }
    }

    public interface ItemClick {
        void viewClick(int groupPosition, int childPosition);

        boolean isContain(String s);
    }
}
