/*
 * Binds the views of one MyAddressAdapter.HoldView. The constructor looks up six views by id in
 * the inflated row and assigns them to the holder's fields, and unbind later nulls the same
 * fields.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class MyAddressAdapter$HoldView_ViewBinding implements Unbinder {
  private MyAddressAdapter.HoldView target;

  public MyAddressAdapter$HoldView_ViewBinding(MyAddressAdapter.HoldView target, View source) {
    this.target = target;

    // Each lookup is required, so a row layout that lacks one of these ids fails here instead of
    // leaving a null field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMoren = Utils.findRequiredViewAsType(source, R.id.tv_moren, "field 'tvMoren'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyAddressAdapter.HoldView target = this.target;
    // A second unbind throws, because the first call clears target before it nulls the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvMoren = null;
    target.tvAddress = null;
    target.tvEdit = null;
    target.lay = null;
  }
}
