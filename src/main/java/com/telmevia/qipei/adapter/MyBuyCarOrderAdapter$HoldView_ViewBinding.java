/*
 * Binds the sixteen views of one MyBuyCarOrderAdapter.HoldView. The constructor fetches each view
 * by id from the row view and stores it in the matching holder field. unbind clears the holder
 * reference and then nulls every one of those fields. It assigns the holder's package-private
 * fields directly, so those fields cannot become private without breaking this class.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class MyBuyCarOrderAdapter$HoldView_ViewBinding implements Unbinder {
  private MyBuyCarOrderAdapter.HoldView target;

  public MyBuyCarOrderAdapter$HoldView_ViewBinding(MyBuyCarOrderAdapter.HoldView target,
      View source) {
    this.target = target;

    // Every lookup is required and typed, so a missing id, or a view of another class in the row
    // layout, fails at bind time.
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
    // The quoted field name is the one used in the failure message when this lookup fails.
    target.tv_status5 = Utils.findRequiredViewAsType(source, R.id.tv_status5, "field 'tv_status5'", TextView.class);
  }

  @Override
  public void unbind() {
    MyBuyCarOrderAdapter.HoldView target = this.target;
    // Unbinding twice throws, because target is nulled first and a repeat call finds it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tv_status5 = null;
  }
}
