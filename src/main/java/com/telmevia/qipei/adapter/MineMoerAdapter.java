/*
 * Shows a list of entries from the "mine" page. Each row has a name and a drawable that the bean
 * supplies as a resource id. Its separator view stays hidden. HoldView looks up its views with
 * findViewById.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.MineHomeBean;

public class MineMoerAdapter extends BaseRecyclerAdapter<MineHomeBean, MineMoerAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;

    public MineMoerAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int i) {
        return new HoldView(inflater.inflate(R.layout.item_mine_more, viewGroup,
                false));
    }

    @Override
    public void onBind(HoldView viewHolder, int realPosition,
                       MineHomeBean data) {

        // INVISIBLE hides the separator but keeps its space, so every row has the same height.
        viewHolder.view1.setVisibility(View.INVISIBLE);
        viewHolder.tv1.setText(data.getMame());

        // setImageResource takes an int, so getImage() must return a drawable resource id, not a
        // URL.
        viewHolder.iv1.setImageResource(data.getImage());
    }

    class HoldView extends RecyclerView.ViewHolder {
        ImageView iv1;
        TextView tv1;
        View view1;

        public HoldView(View itemView) {
            super(itemView);
            iv1 = itemView.findViewById(R.id.iv1);
            tv1 = itemView.findViewById(R.id.tv1);
            view1 = itemView.findViewById(R.id.view1);
        }

    }


}
