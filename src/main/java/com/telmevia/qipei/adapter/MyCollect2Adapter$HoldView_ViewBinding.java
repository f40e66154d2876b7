/*
 * Connects the seven view fields of a MyCollect2Adapter.HoldView, including the lay container, to
 * the views of one inflated row, and clears them again on unbind.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class MyCollect2Adapter$HoldView_ViewBinding implements Unbinder {
  private MyCollect2Adapter.HoldView target;

  public MyCollect2Adapter$HoldView_ViewBinding(MyCollect2Adapter.HoldView target, View source) {
    this.target = target;

    // A view missing from the layout, or of a different class than its field, makes the
    // constructor throw with the quoted field name. Renaming an id therefore needs the layout
    // updated too.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvZdj = Utils.findRequiredViewAsType(source, R.id.tv_zdj, "field 'tvZdj'", TextView.class);
    target.tvXsj = Utils.findRequiredViewAsType(source, R.id.tv_xsj, "field 'tvXsj'", TextView.class);
    target.tvDingj = Utils.findRequiredViewAsType(source, R.id.tv_dingj, "field 'tvDingj'", TextView.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCollect2Adapter.HoldView target = this.target;
    // unbind works once. Calling it again throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.iv1 = null;
    target.tvCar = null;
    target.tvZdj = null;
    target.tvXsj = null;
    target.tvDingj = null;
    target.lay = null;
  }
}
