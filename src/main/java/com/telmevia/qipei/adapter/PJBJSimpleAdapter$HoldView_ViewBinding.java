/*
 * Wires a PJBJSimpleAdapter.HoldView to its item layout. The constructor looks up each required
 * child view by id, casts it and stores it in the holder, and unbind releases those references.
 * Unbind may run only once: a second call throws because the target is already cleared.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class PJBJSimpleAdapter$HoldView_ViewBinding implements Unbinder {
  private PJBJSimpleAdapter.HoldView target;

  public PJBJSimpleAdapter$HoldView_ViewBinding(PJBJSimpleAdapter.HoldView target, View source) {
    this.target = target;

    target.iv1 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
  }

  @Override
  public void unbind() {
    PJBJSimpleAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tv1 = null;
  }
}
