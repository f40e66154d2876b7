/*
 * Binds a PeiJianLSAdapter.HoldView to its row. The constructor finds the image view and three
 * text views by id and stores them on the holder, failing when any required view is absent. unbind
 * nulls the holder's references once; calling it again throws IllegalStateException because the
 * target was already cleared.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class PeiJianLSAdapter$HoldView_ViewBinding implements Unbinder {
  private PeiJianLSAdapter.HoldView target;

  public PeiJianLSAdapter$HoldView_ViewBinding(PeiJianLSAdapter.HoldView target, View source) {
    this.target = target;

    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
  }

  @Override
  public void unbind() {
    PeiJianLSAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tv1 = null;
    target.tvPinpai = null;
    target.tvFee = null;
  }
}
