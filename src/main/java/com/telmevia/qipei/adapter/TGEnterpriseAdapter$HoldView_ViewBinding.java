/*
 * ButterKnife.bind in TGEnterpriseAdapter.HoldView's constructor creates this binder, which writes
 * the holder's tv1, tv2, tv3 and lay fields directly. Writing them from this class requires that
 * those fields are not private. Renaming a field or id means changing both places.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

/**
 * Fills each holder field from the row view by id. A missing id or a view of the wrong type throws
 * when the holder is created.
 */
public class TGEnterpriseAdapter$HoldView_ViewBinding implements Unbinder {
  private TGEnterpriseAdapter.HoldView target;

  public TGEnterpriseAdapter$HoldView_ViewBinding(TGEnterpriseAdapter.HoldView target, View source) {
    // Kept so that unbind clears the same holder later.
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TGEnterpriseAdapter.HoldView target = this.target;
    // Unbind works once. A second call throws, and afterwards every view field is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above fails on every later call.
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.lay = null;
  }
}
