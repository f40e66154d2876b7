/*
 * Links the iv1, tv1, tvPinpai and tvFee fields of a SearchResultAdapter.HoldView to views found
 * by id in the row, and unbind sets them all back to null. ButterKnife.bind in the holder's
 * constructor creates this class. Each lookup throws if an id is missing or has another type, and
 * unbinding a second time throws IllegalStateException.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class SearchResultAdapter$HoldView_ViewBinding implements Unbinder {
  private SearchResultAdapter.HoldView target;

  public SearchResultAdapter$HoldView_ViewBinding(SearchResultAdapter.HoldView target,
      View source) {
    this.target = target;

    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tv1 = null;
    target.tvPinpai = null;
    target.tvFee = null;
  }
}
