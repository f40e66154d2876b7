/*
 * Wires a BuySYTJAdapter.HoldView to its row by looking up tv1, tv2 and lay by id in the source
 * view and storing them in the holder's fields. unbind later clears those fields and the stored
 * target, so it can succeed only once.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class BuySYTJAdapter$HoldView_ViewBinding implements Unbinder {
  private BuySYTJAdapter.HoldView target;

  public BuySYTJAdapter$HoldView_ViewBinding(BuySYTJAdapter.HoldView target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuySYTJAdapter.HoldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.lay = null;
  }
}
