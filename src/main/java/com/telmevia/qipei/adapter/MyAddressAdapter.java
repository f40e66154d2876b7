/*
 * Shows a list of UserAddressBean entries as address rows, one inflated item_my_address view per
 * holder. onCreateHolder builds a HoldView whose fields ButterKnife fills. onBind writes the
 * bean's name, phone, joined address and default marker into that holder. Both click targets
 * report to one ItemClick listener set through setItemClick, and each click reads that field when
 * it fires.
 */
package com.telmevia.qipei.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.UserAddressBean;

public class MyAddressAdapter extends BaseRecyclerAdapter<UserAddressBean, MyAddressAdapter.HoldView> {
    LayoutInflater inflater;
    Activity context;

    ItemClick itemClick;

    public ItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public MyAddressAdapter(Activity context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_my_address, viewGroup, false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, UserAddressBean bean) {
        // Hidden first because holders are recycled: a row that once showed the default tag would
        // otherwise keep it. Only an isDefault of "1" shows it again.
        viewHolder.tvMoren.setVisibility(View.GONE);
        viewHolder.tvName.setText(bean.getUsername());
        viewHolder.tvPhone.setText(bean.getMobile());
        if (bean.getIsDefault().equals("1")) {
            viewHolder.tvMoren.setVisibility(View.VISIBLE);
        }
        // The parts are joined with no separator, so province, city, district and detail appear as
        // one run of text.
        viewHolder.tvAddress.setText(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getDetailAddress());
        viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    // Type 1 marks the edit button and type 0 the whole row, and both carry the
                    // position this row was bound at.
                    itemClick.ViewClick(1, realPosition);
                }
            }
        });
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.ViewClick(0, realPosition);
                }

            }
        });
    }

    class HoldView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_moren)
        TextView tvMoren;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.lay)
        LinearLayout lay;

        public HoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClick {
        void ViewClick(int type, int pos);
    }
}
