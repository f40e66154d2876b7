/*
 * Binds the views of one MyAdapter row holder to its fields and later clears them. The constructor
 * finds each view by resource id inside the row view and stores it on the holder. unbind can run
 * only once; after it, every field is null again.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class SelectDNSPActivity$MyAdapter$HoldView_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null so that a second unbind call can be detected.
   */
  private SelectDNSPActivity.MyAdapter.HoldView target;

  public SelectDNSPActivity$MyAdapter$HoldView_ViewBinding(SelectDNSPActivity.MyAdapter.HoldView target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the row or the view has another type; the quoted
    // text names the field in that error.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.layPeijian = Utils.findRequiredViewAsType(source, R.id.lay_peijian, "field 'layPeijian'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectDNSPActivity.MyAdapter.HoldView target = this.target;
    // A repeated unbind reaches this throw because this.target was already cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tvFee = null;
    target.tvPinpai = null;
    target.tvNum = null;
    target.tvSize = null;
    target.layPeijian = null;
    target.tv_name = null;
    target.iv = null;
  }
}
