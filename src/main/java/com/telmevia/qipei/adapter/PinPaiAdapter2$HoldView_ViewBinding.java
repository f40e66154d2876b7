/*
 * Connects the five views of a PinPaiAdapter2.HoldView to its fields, and unbind disconnects them.
 * ButterKnife.bind finds this class by the holder's binary name plus _ViewBinding, so the class
 * name must stay in step with the nested holder.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class PinPaiAdapter2$HoldView_ViewBinding implements Unbinder {
  private PinPaiAdapter2.HoldView target;

  public PinPaiAdapter2$HoldView_ViewBinding(PinPaiAdapter2.HoldView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the row or its view has another type,
    // so item_pinpai2 must hold all five ids.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    PinPaiAdapter2.HoldView target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tv1 = null;
    target.tvPinpai = null;
    target.tvFee = null;
    target.tv2 = null;
  }
}
