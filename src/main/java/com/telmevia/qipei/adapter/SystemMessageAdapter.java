/*
 * Maps each SysMessageBean onto an item_system_message row, with the title in tv1 and createTime
 * in tv2 as plain text. Views are looked up once per holder in its constructor and reused on every
 * bind, so onBind only sets text. No click handling is set here.
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.SysMessageBean;

/**
 * System message rows: title and time.
 */
public class SystemMessageAdapter extends BaseRecyclerAdapter<SysMessageBean, SystemMessageAdapter.HoldView> {
    Context context;
    LayoutInflater inflater;

    public SystemMessageAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public HoldView onCreateHolder(ViewGroup viewGroup, int viewType) {
        return new HoldView(inflater.inflate(R.layout.item_system_message, viewGroup, false));
    }

    @Override
    public void onBind(HoldView holdView, int realPosition, SysMessageBean bean) {
        // Both texts are set on every bind, so a recycled row never keeps an older message's title
        // or time.
        holdView.tv1.setText(bean.getTitle());
        holdView.tv2.setText(bean.getCreateTime());
    }

    class HoldView extends RecyclerView.ViewHolder {
        TextView tv1, tv2;

        public HoldView(View view) {
            super(view);
            tv1 = view.findViewById(R.id.tv1);
            tv2 = view.findViewById(R.id.tv2);
        }
    }
}
