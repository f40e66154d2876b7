/*
 * Connects the fields of MySellCarOrderAdapter.HoldView to the views of one inflated row, and
 * disconnects them later. The constructor receives the holder and the row's root view, looks up
 * each field by resource ID, and keeps the holder so that unbind can clear the same fields.
 * ButterKnife.bind in the HoldView constructor reaches this constructor, so every field is set
 * before the adapter's onBind reads it.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class MySellCarOrderAdapter$HoldView_ViewBinding implements Unbinder {
  private MySellCarOrderAdapter.HoldView target;

  public MySellCarOrderAdapter$HoldView_ViewBinding(MySellCarOrderAdapter.HoldView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the ID, or if that view is not of
    // the given class. The quoted field text is used only in that error message, so a layout
    // missing any of these fifteen IDs fails when the holder is created, not when it is bound.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvZdj = Utils.findRequiredViewAsType(source, R.id.tv_zdj, "field 'tvZdj'", TextView.class);
    target.tvTk = Utils.findRequiredViewAsType(source, R.id.tv_tk, "field 'tvTk'", TextView.class);
    target.tvXsj = Utils.findRequiredViewAsType(source, R.id.tv_xsj, "field 'tvXsj'", TextView.class);
    target.tvDingj = Utils.findRequiredViewAsType(source, R.id.tv_dingj, "field 'tvDingj'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySellCarOrderAdapter.HoldView target = this.target;
    // Setting this.target to null before the fields are cleared makes unbind one-shot: a second
    // call finds null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the holder keeps no view references, so onBind would hit a
    // NullPointerException on any of these fields.
    target.tvName = null;
    target.tvStatus = null;
    target.iv1 = null;
    target.tvCar = null;
    target.tvZdj = null;
    target.tvTk = null;
    target.tvXsj = null;
    target.tvDingj = null;
    target.tvFee = null;
    target.tv4 = null;
    target.tv3 = null;
    target.tv2 = null;
    target.tv1 = null;
    target.lay2 = null;
    target.lay = null;
  }
}
