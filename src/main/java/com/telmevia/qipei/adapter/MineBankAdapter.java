/*
 * Lists the user's bank cards, showing each card's bank name and number. Taps are passed to one
 * ItemClick listener set by the caller. The delete text and the whole row each report a code plus
 * the row position, so the caller decides what to delete or open.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.UserBankBean;

public class MineBankAdapter extends BaseRecyclerAdapter<UserBankBean, MineBankAdapter.HoldView> {
    /**
     * This may stay null. Taps are then ignored.
     */
    ItemClick itemClick;

    public ItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    Context context;
    LayoutInflater inflater;

    public MineBankAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int i) {
        return new HoldView(inflater.inflate(R.layout.item_mine_bank, viewGroup,
                false));
    }

    @Override
    public void onBind(HoldView viewHolder, final int realPosition,
                       final UserBankBean data) {
        // Only tv1 and tv3 receive data; the other bound views keep whatever the layout defines.
        viewHolder.tv1.setText(data.getBankName());
        viewHolder.tv3.setText(data.getBankNo());
        // Listeners are set again on every bind, so the captured realPosition always matches the
        // row currently shown.
        viewHolder.tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    // -1 marks a tap on delete. The whole-row tap below sends 1.
                    itemClick.ViewClick(-1, realPosition);
                }
            }
        });
        viewHolder.lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.ViewClick(1, realPosition);
                }
            }
        });
    }


    class HoldView extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.tv3)
        TextView tv3;
        @BindView(R.id.tv_del)
        TextView tv_del;
        @BindView(R.id.lay)
        LinearLayout lay;

        public HoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * viewId is the code -1 or 1 sent from onBind, not an Android view id.
     */
    public interface ItemClick {
        void ViewClick(int viewId, int position);
    }

}
