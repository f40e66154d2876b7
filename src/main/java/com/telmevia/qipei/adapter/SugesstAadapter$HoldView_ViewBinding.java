/*
 * Binds a SugesstAadapter.HoldView when constructed: tv1, tvTime and lay are found by id in the
 * row view. Each lookup throws, naming the field, if the view is missing or of another type.
 * unbind nulls the three fields and the target, and a second unbind throws.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class SugesstAadapter$HoldView_ViewBinding implements Unbinder {
  private SugesstAadapter.HoldView target;

  public SugesstAadapter$HoldView_ViewBinding(SugesstAadapter.HoldView target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SugesstAadapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tvTime = null;
    target.lay = null;
  }
}
