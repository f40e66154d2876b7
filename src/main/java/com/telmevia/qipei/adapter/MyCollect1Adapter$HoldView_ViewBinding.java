/*
 * Connects the six view fields of a MyCollect1Adapter.HoldView to the matching views inside one
 * inflated row, then clears them on unbind. The constructor does every lookup at once. unbind may
 * run only once.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class MyCollect1Adapter$HoldView_ViewBinding implements Unbinder {
  private MyCollect1Adapter.HoldView target;

  public MyCollect1Adapter$HoldView_ViewBinding(MyCollect1Adapter.HoldView target, View source) {
    this.target = target;

    // Each lookup searches under source for the id and checks the view's type. A missing view or a
    // wrong class throws, with the quoted field name in the message, so the layout and the field
    // must change together.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCollect1Adapter.HoldView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvName1 = null;
    target.iv1 = null;
    target.tvFee = null;
    target.tvPinpai = null;
    target.tvSize = null;
  }
}
