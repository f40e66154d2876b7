/*
 * Connects NewCarInquiryAdapter.HoldView's iv1, tv1 and tv2 to the views in a row's root by
 * resource ID, throwing when a view is missing or of another type. unbind clears the fields once.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class NewCarInquiryAdapter$HoldView_ViewBinding implements Unbinder {
  private NewCarInquiryAdapter.HoldView target;

  public NewCarInquiryAdapter$HoldView_ViewBinding(NewCarInquiryAdapter.HoldView target,
      View source) {
    this.target = target;

    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCarInquiryAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the clearing makes a second unbind throw instead of repeating
    // it.
    this.target = null;

    target.iv1 = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
