/*
 * Lets SelectPinPaiAdapter1 build each letter group, then walks that group's child views. It
 * colours each maker's name from the listener's isContain and replaces each child's tap handler.
 * Child i is taken to show bean.getList().get(i).
 */
package com.telmevia.qipei.adapter;

import android.content.Context;
import android.widget.TextView;

import com.telmevia.qipei.R;
import com.telmevia.qipei.bean.SelectPinPaiBean;

/**
 * Car makers in letter groups, as SelectPinPaiAdapter1 shows them. A tap on a maker reports (group,
 * position in group); makers the listener says it contains are highlighted (the multi-select of
 * SetCompanyActivity).
 */
public class SelectCarModelAdapter extends SelectPinPaiAdapter1 {

    public SelectCarModelAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBind(HoldView holdView, final int realPosition, SelectPinPaiBean bean) {
        super.onBind(holdView, realPosition, bean);
        // The listener kept by the parent is used as this class's ItemClick, which adds isContain.
        // With no listener every name is tv_3 and taps do nothing.
        ItemClick click = (ItemClick) itemClick;
        for (int i = 0; i < holdView.layItem.getChildCount(); i++) {
            TextView tv1 = holdView.layItem.getChildAt(i).findViewById(R.id.tv1);
            tv1.setTextColor(context.getResources().getColor(
                    click != null && click.isContain(bean.getList().get(i).getC_oem_brand()) ? R.color.tv_zi2 : R.color.tv_3));
            final int child = i;
            holdView.layItem.getChildAt(i).setOnClickListener(v -> {
                if (click != null) {
                    click.viewClick(realPosition, child);
                    // Rebinds every group so the colours follow whatever viewClick added or
                    // removed.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface ItemClick extends SelectPinPaiAdapter1.ItemClick {
        boolean isContain(String s);
    }
}
