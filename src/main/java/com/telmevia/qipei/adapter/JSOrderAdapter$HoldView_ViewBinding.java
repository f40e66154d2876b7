/*
 * Wires the fifteen widget fields of a technician-order row holder to views in its layout by id,
 * and clears them again on unbind. The holder's constructor triggers this through
 * ButterKnife.bind, so every id listed here must exist in the row layout with a matching widget
 * type.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class JSOrderAdapter$HoldView_ViewBinding implements Unbinder {
  private JSOrderAdapter.HoldView target;

  public JSOrderAdapter$HoldView_ViewBinding(JSOrderAdapter.HoldView target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing from the row or the
    // view has another type. A layout change therefore shows up when the holder is created, not on
    // first use.
    target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvZxr = Utils.findRequiredViewAsType(source, R.id.tv_zxr, "field 'tvZxr'", TextView.class);
    target.tvTkyy = Utils.findRequiredViewAsType(source, R.id.tv_tkyy, "field 'tvTkyy'", TextView.class);
    target.tvJjyy = Utils.findRequiredViewAsType(source, R.id.tv_jjyy, "field 'tvJjyy'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
    target.lay_phone = Utils.findRequiredViewAsType(source, R.id.lay_phone, "field 'lay_phone'", LinearLayout.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
  }

  @Override
  public void unbind() {
    JSOrderAdapter.HoldView target = this.target;
    // Clearing the target first makes a repeated unbind throw. The nulled fields below stop the
    // holder from keeping references to the row's views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderno = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tvZxr = null;
    target.tvTkyy = null;
    target.tvJjyy = null;
    target.tv4 = null;
    target.tv3 = null;
    target.tv2 = null;
    target.tv1 = null;
    target.tv_phone = null;
    target.lay2 = null;
    target.lay = null;
    target.lay_phone = null;
    target.tv5 = null;
  }
}
