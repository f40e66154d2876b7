/*
 * Binds each String in the list to the tv1 text of one item_select_city row. No click listener is
 * set here, so a pick reaches the screen only through whatever click handling the caller adds.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;

/**
 * Plain list of names for SelectCity and SelectRegion; a row's position is the picked index.
 */
public class SelectCityAdapter extends BaseRecyclerAdapter<String, SelectCityAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;

    public SelectCityAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // lets the layout's own width and height apply.
        return new HoldView(inflater.inflate(R.layout.item_select_city, viewGroup, false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition, String data) {
        viewHolder.tv1.setText(data);
    }

    class HoldView extends RecyclerView.ViewHolder {
        TextView tv1;

        public HoldView(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv1);
        }
    }
}
