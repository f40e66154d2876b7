/*
 * Connects the four view fields of MyAccountAdapter.HoldView to views found by id under a row
 * view, and sets them back to null on unbind.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class MyAccountAdapter$HoldView_ViewBinding implements Unbinder {
  private MyAccountAdapter.HoldView target;

  public MyAccountAdapter$HoldView_ViewBinding(MyAccountAdapter.HoldView target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The id tv_time goes to the field tvTime; the quoted name is used in the failure message if
    // the view is missing.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAccountAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of clearing twice.
    this.target = null;

    target.tv1 = null;
    target.tvTime = null;
    target.tv2 = null;
    target.tv3 = null;
  }
}
