/*
 * Connects the seven view fields of MineBankAdapter.HoldView to views found by id under a row
 * view, and clears them on unbind. The constructor fills every field from source. unbind drops the
 * target first and then nulls each field.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class MineBankAdapter$HoldView_ViewBinding implements Unbinder {
  private MineBankAdapter.HoldView target;

  public MineBankAdapter$HoldView_ViewBinding(MineBankAdapter.HoldView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the id is absent or the view
    // has the wrong class, so the row layout must contain all seven ids.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineBankAdapter.HoldView target = this.target;
    // Calling unbind twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.iv1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv_del = null;
    target.lay = null;
  }
}
