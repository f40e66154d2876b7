/*
 * Fills the seven TextView fields of a list row holder in XCBJMore's adapter by looking up each id
 * under the row's root view, and clears them again on unbind. A missing or mistyped id fails
 * construction at that lookup.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class XCBJMore$MyAdapter$HoldView_ViewBinding implements Unbinder {
  private XCBJMore.MyAdapter.HoldView target;

  public XCBJMore$MyAdapter$HoldView_ViewBinding(XCBJMore.MyAdapter.HoldView target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvLinpai = Utils.findRequiredViewAsType(source, R.id.tv_linpai, "field 'tvLinpai'", TextView.class);
    target.tvTdj = Utils.findRequiredViewAsType(source, R.id.tv_tdj, "field 'tvTdj'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShoujia = Utils.findRequiredViewAsType(source, R.id.tv_shoujia, "field 'tvShoujia'", TextView.class);
    target.tvDj = Utils.findRequiredViewAsType(source, R.id.tv_dj, "field 'tvDj'", TextView.class);
    target.tvFwf = Utils.findRequiredViewAsType(source, R.id.tv_fwf, "field 'tvFwf'", TextView.class);
  }

  @Override
  public void unbind() {
    XCBJMore.MyAdapter.HoldView target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tvLinpai = null;
    target.tvTdj = null;
    target.tvTime = null;
    target.tvShoujia = null;
    target.tvDj = null;
    target.tvFwf = null;
  }
}
