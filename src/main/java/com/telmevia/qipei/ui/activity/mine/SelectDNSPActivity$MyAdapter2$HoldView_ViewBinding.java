/*
 * Binds the seven views of a MyAdapter2 row holder by resource id and clears them again on unbind.
 * The constructor fills every field once. unbind nulls the stored target, so it may run only once.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class SelectDNSPActivity$MyAdapter2$HoldView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value is what marks the bindings as already released.
   */
  private SelectDNSPActivity.MyAdapter2.HoldView target;

  public SelectDNSPActivity$MyAdapter2$HoldView_ViewBinding(SelectDNSPActivity.MyAdapter2.HoldView target,
      View source) {
    this.target = target;

    // Required lookups: a missing id or a mismatched view class fails here, while the holder is
    // built.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvZdj = Utils.findRequiredViewAsType(source, R.id.tv_zdj, "field 'tvZdj'", TextView.class);
    target.tvXsj = Utils.findRequiredViewAsType(source, R.id.tv_xsj, "field 'tvXsj'", TextView.class);
    target.tvDingj = Utils.findRequiredViewAsType(source, R.id.tv_dingj, "field 'tvDingj'", TextView.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectDNSPActivity.MyAdapter2.HoldView target = this.target;
    // Guards against a second unbind after the fields were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tvCar = null;
    target.tvZdj = null;
    target.tvXsj = null;
    target.tvDingj = null;
    target.lay = null;
    target.iv = null;
  }
}
