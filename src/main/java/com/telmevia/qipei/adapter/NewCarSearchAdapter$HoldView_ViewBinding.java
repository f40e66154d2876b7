/*
 * Connects NewCarSearchAdapter.HoldView's nice_iv1, tv1 and tvFee to a row's views by resource ID.
 * nice_iv1 must be a NiceImageView from the com.shehuan.niv library, or the lookup throws.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;
import com.shehuan.niv.NiceImageView;

public class NewCarSearchAdapter$HoldView_ViewBinding implements Unbinder {
  private NewCarSearchAdapter.HoldView target;

  public NewCarSearchAdapter$HoldView_ViewBinding(NewCarSearchAdapter.HoldView target,
      View source) {
    this.target = target;

    target.nice_iv1 = Utils.findRequiredViewAsType(source, R.id.nice_iv1, "field 'nice_iv1'", NiceImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCarSearchAdapter.HoldView target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nice_iv1 = null;
    target.tv1 = null;
    target.tvFee = null;
  }
}
