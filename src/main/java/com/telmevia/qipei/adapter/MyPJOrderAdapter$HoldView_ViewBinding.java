/*
 * Connects the eleven view fields of MyPJOrderAdapter.HoldView to one inflated order row: the shop
 * name, the status, the item container, the fee text, the five action labels tv1 to tv5 and two
 * layouts. unbind clears them all and may run only once.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class MyPJOrderAdapter$HoldView_ViewBinding implements Unbinder {
  private MyPJOrderAdapter.HoldView target;

  public MyPJOrderAdapter$HoldView_ViewBinding(MyPJOrderAdapter.HoldView target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and it names
    // the field in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // layItem must be a LinearLayout because MyPJOrderAdapter.addItem fills it with item sub-rows
    // at bind time.
    target.layItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'layItem'", LinearLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPJOrderAdapter.HoldView target = this.target;
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.layItem = null;
    target.tvFee = null;
    target.tv5 = null;
    target.tv4 = null;
    target.tv3 = null;
    target.tv2 = null;
    target.tv1 = null;
    target.lay2 = null;
    target.lay = null;
  }
}
