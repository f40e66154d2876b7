/*
 * Connects the three view fields of ModelListAdapter.HoldView to views found by id under a row
 * view, and sets them back to null on unbind.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class ModelListAdapter$HoldView_ViewBinding implements Unbinder {
  private ModelListAdapter.HoldView target;

  public ModelListAdapter$HoldView_ViewBinding(ModelListAdapter.HoldView target, View source) {
    this.target = target;

    // The quoted field name appears in the failure when an id is missing or has the wrong view
    // type.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv_fee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tv_fee'", TextView.class);
  }

  @Override
  public void unbind() {
    ModelListAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws.
    this.target = null;

    target.iv1 = null;
    target.tv1 = null;
    target.tv_fee = null;
  }
}
