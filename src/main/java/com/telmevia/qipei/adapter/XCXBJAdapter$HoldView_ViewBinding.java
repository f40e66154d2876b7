/*
 * Wires the five text views of XCXBJAdapter.HoldView when ButterKnife.bind runs in the holder's
 * constructor. It assigns the holder's fields directly, so those fields must stay non-private, and
 * their ids must exist in the item_pjxbj layout the adapter inflates.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

/**
 * Finds the holder's five views by id in the item view; each lookup throws if its view is absent,
 * naming the field.
 */
public class XCXBJAdapter$HoldView_ViewBinding implements Unbinder {
  private XCXBJAdapter.HoldView target;

  public XCXBJAdapter$HoldView_ViewBinding(XCXBJAdapter.HoldView target, View source) {
    // Remembered so that unbind knows which holder to clear.
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
  }

  @Override
  public void unbind() {
    XCXBJAdapter.HoldView target = this.target;
    // After the first unbind, target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views; reading them after unbind
    // gives null.
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvTime = null;
    target.tvFee = null;
  }
}
