/*
 * Fills a HoldView's four TextView fields from views found under a source view by id, and clears
 * them again on unbind, which may run only once per binding.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class AJDDAdapter$HoldView_ViewBinding implements Unbinder {
  private AJDDAdapter.HoldView target;

  public AJDDAdapter$HoldView_ViewBinding(AJDDAdapter.HoldView target, View source) {
    this.target = target;

    // Each lookup is required; the quoted field name labels the error when the id is missing or
    // not a TextView.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AJDDAdapter.HoldView target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvTime = null;
  }
}
