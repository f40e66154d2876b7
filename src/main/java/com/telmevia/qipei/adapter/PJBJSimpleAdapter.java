/*
 * Keeps a list of chosen parts and shows their names as removable rows. Callers toggle parts with
 * addOrDec and then call refresh, which rebuilds the displayed strings from the chosen parts in
 * the order they were chosen. Tapping a row's icon drops that part, refreshes the rows and
 * notifies the delete listener. getIds joins the chosen parts' ids.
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
import com.telmevia.qipei.bean.SearchCarPartBean;

import java.util.ArrayList;
import java.util.List;

public class PJBJSimpleAdapter extends BaseRecyclerAdapter<String, PJBJSimpleAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;
    private View.OnClickListener delListener;
    /**
     * When 1, the delete icon on each row is hidden; any other value shows it.
     */
    int type = 0;
    public PJBJSimpleAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public PJBJSimpleAdapter(Context context,int type) {
        super(context);
        this.context = context;
        this.type = type;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Chosen parts; both the row names and the joined ids are derived from this list.
     */
    private final List<SearchCarPartBean> checkeds = new ArrayList<>();

    /**
     * Toggles a part using the bean's equals: returns true when it was added and false when an
     * equal entry was removed. Rows change only after refresh.
     */
    public boolean addOrDec(SearchCarPartBean bean) {
        int i = checkeds.indexOf(bean);
        if (i == -1) {
            checkeds.add(bean);
            return true;
        } else {
            checkeds.remove(i);
            return false;
        }
    }

    public void refresh() {
        setDatas(new ArrayList<>());
        for (SearchCarPartBean bean : checkeds) {
            addData(bean.getItemName());
        }
        notifyDataSetChanged();
    }

    @Override
    public HoldView onCreateHolder(ViewGroup parent, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_pjbj, parent, false));
    }

    public void setOnDelListener(View.OnClickListener delListener) {
        this.delListener = delListener;
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, String bean) {
        viewHolder.tv1.setText(bean);
        viewHolder.iv1.setVisibility(type==1?View.GONE:View.VISIBLE);
        // delListener is called without a null check, so it must be set before any delete icon can
        // be tapped.
        viewHolder.iv1.setOnClickListener(v -> {
            checkeds.remove(realPosition);
            refresh();
            delListener.onClick(v);
        });
    }

    /**
     * Joins the ids with commas and then drops the trailing comma, so ids 3 and 7 give "3,7". With
     * no chosen parts the result is an empty string.
     */
    public String getIds() {
        StringBuilder ids = new StringBuilder();
        for (SearchCarPartBean bean : checkeds) {
            ids.append(bean.getId());
            ids.append(",");
        }
        if (ids.length() < 1) {
            return ids.toString();
        }
        return ids.substring(0, ids.length() - 1);
    }

    class HoldView extends RecyclerView.ViewHolder {
        @BindView(R.id.tv1)
        TextView tv1;
        @BindView(R.id.tv3)
        ImageView iv1;

        public HoldView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
