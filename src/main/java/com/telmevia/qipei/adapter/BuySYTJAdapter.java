/*
 * Shows a list of ProfitToolPriceBean options as price rows, where at most one row, the one at
 * selectIndex, is highlighted. setSelectIndex stores the choice and asks for a rebind, so visible
 * rows restyle. onBind compares each row's position against selectIndex and fills in the price and
 * count text. Rows are inflated from item_buy_sytj and held by HoldView.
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
import com.telmevia.qipei.bean.ProfitToolPriceBean;
import com.telmevia.qipei.utils.Tools;

public class BuySYTJAdapter extends BaseRecyclerAdapter<ProfitToolPriceBean, BuySYTJAdapter.HoldView> {

    LayoutInflater inflater;
    Context context;

    /**
     * -1 matches no position, so no row is highlighted until setSelectIndex is called with a row
     * index from the same numbering onBind receives.
     */
    int selectIndex = -1;

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public BuySYTJAdapter(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, final int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_buy_sytj, parent, false));
    }

    @Override
    public void onBind(HoldView holder, final int position, final ProfitToolPriceBean bean) {
        // Every bind first restores the unselected style because holders are reused. Without this,
        // a recycled row that was once selected would stay highlighted.
        holder.lay.setBackgroundResource(R.drawable.shape_regist1);
        holder.tv1.setTextColor(context.getResources().getColor(R.color.tv_6));
        holder.tv2.setTextColor(context.getResources().getColor(R.color.tv_6));
        if (selectIndex == position) {
            holder.lay.setBackgroundResource(R.drawable.shape_login_btn);
            holder.tv1.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv2.setTextColor(context.getResources().getColor(R.color.white));
        }

        holder.tv1.setText("¥" + Tools.getFee(bean.getFee()));
        holder.tv2.setText("");
        // The count text appears only when times is non-empty; for example "5" shows as 5次.
        // Otherwise tv2 stays blank from the line above, which also clears text left by a reused
        // row.
        if (!Tools.NullToString(bean.getTimes()).equals("")) {
            holder.tv2.setText(Tools.NullToString(bean.getTimes()) + "次");
        }
    }

    class HoldView extends RecyclerView.ViewHolder {

        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv2)
        TextView tv2;
        @BindView(R.id.lay)
        LinearLayout lay;

        public HoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
