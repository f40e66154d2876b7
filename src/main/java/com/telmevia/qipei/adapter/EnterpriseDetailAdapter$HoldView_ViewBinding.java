/*
 * Connects each widget field of an enterprise-detail row holder to its view in the row layout by
 * id, and releases those references on unbind. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's binary name and runs this constructor with the inflated row, which
 * looks up four views.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class EnterpriseDetailAdapter$HoldView_ViewBinding implements Unbinder {
  private EnterpriseDetailAdapter.HoldView target;

  public EnterpriseDetailAdapter$HoldView_ViewBinding(EnterpriseDetailAdapter.HoldView target,
      View source) {
    this.target = target;

    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseDetailAdapter.HoldView target = this.target;
    // A second unbind call fails here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tv1 = null;
    target.tvPinpai = null;
    target.tvFee = null;
  }
}
