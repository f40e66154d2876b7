/*
 * Fills in the nine view fields of the item-row holder, four image views and five text views, from
 * its item view, and clears them again on release. The item adapter in Page2Fragment uses every
 * one of these fields when it binds a row, so the layout must carry all nine ids.
 */
package com.telmevia.qipei.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class Page2Fragment$MyAdapter2$HoldView_ViewBinding implements Unbinder {
  private Page2Fragment.MyAdapter2.HoldView target;

  public Page2Fragment$MyAdapter2$HoldView_ViewBinding(Page2Fragment.MyAdapter2.HoldView target, View source) {
    this.target = target;

    // Each required lookup throws when its id is absent from the layout or names a view that is
    // not of the expected type.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.ivJian = Utils.findRequiredViewAsType(source, R.id.iv_jian, "field 'ivJian'", ImageView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    Page2Fragment.MyAdapter2.HoldView target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.iv = null;
    target.tvName = null;
    target.tvPinpai = null;
    target.tvSize = null;
    target.tvFee = null;
    target.ivJian = null;
    target.tvNum = null;
    target.ivAdd = null;
  }
}
