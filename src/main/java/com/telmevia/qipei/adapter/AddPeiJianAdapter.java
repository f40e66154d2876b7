/*
 * Binds each picked part's name and quantity and forwards the minus and plus taps, with the row's
 * position, to one itemClick listener. The adapter never changes a quantity itself. The listener
 * has to update the bean in getAllData() and refresh the list for the new number to show.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.PartsInfoByTidPicNumBean;

/**
 * The parts picked for a precise inquiry, each with its quantity and -/+ buttons.
 */
public class AddPeiJianAdapter extends BaseRecyclerAdapter<PartsInfoByTidPicNumBean, AddPeiJianAdapter.HoldView> {
    LayoutInflater inflater;

    public AddPeiJianAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    public interface itemClick {
        void viewClick(int type, int position);
    }

    itemClick itemClick;

    public void setItemClick(AddPeiJianAdapter.itemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_add_peijian, parent, false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, PartsInfoByTidPicNumBean bean) {
        viewHolder.tv_name.setText(bean.getKps_name());
        // Appending "" turns the quantity into text before it is shown.
        viewHolder.tv_num.setText(bean.getNum() + "");
        // Type -1 asks for one less of this part, type 1 for one more.
        viewHolder.tv_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so setItemClick may be called after the rows are shown;
                // without a listener the buttons do nothing.
                if (itemClick != null) {
                    itemClick.viewClick(-1, realPosition);
                }
            }
        });
        // A tap on plus for the row at position 2 calls viewClick(1, 2). The shown number changes
        // only after the listener updates that bean and the list is rebound.
        viewHolder.tv_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.viewClick(1, realPosition);
                }
            }
        });
    }

    class HoldView extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_num;
        TextView tv_jian;
        TextView tv_jia;

        public HoldView(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_jian = itemView.findViewById(R.id.tv_jian);
            tv_jia = itemView.findViewById(R.id.tv_jia);
        }
    }
}
