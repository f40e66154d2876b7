/*
 * Connects PJBJListAdapter.HoldView's image, name, brand, price and radio views to a row's views
 * by resource ID, and clears them in unbind, which throws if it is called a second time.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class PJBJListAdapter$HoldView_ViewBinding implements Unbinder {
  private PJBJListAdapter.HoldView target;

  public PJBJListAdapter$HoldView_ViewBinding(PJBJListAdapter.HoldView target, View source) {
    this.target = target;

    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    // radio is looked up with findRequiredView, which does no type check, so any view with that ID
    // is accepted; the adapter only sets its background.
    target.radio = Utils.findRequiredView(source, R.id.radio, "field 'radio'");
  }

  @Override
  public void unbind() {
    PJBJListAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tv1 = null;
    target.tvPinpai = null;
    target.tvFee = null;
    target.radio = null;
  }
}
