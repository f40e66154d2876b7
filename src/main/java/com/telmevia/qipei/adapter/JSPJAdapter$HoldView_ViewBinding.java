/*
 * Binds the eleven widget fields of an evaluation row holder to the row layout by id, and clears
 * them on unbind. The fields include an XBanner image carousel and a plain View. ButterKnife.bind
 * in the holder's constructor finds this class by the holder's binary name and calls its
 * constructor with the inflated row.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;
import com.stx.xhb.androidx.XBanner;

public class JSPJAdapter$HoldView_ViewBinding implements Unbinder {
  private JSPJAdapter.HoldView target;

  public JSPJAdapter$HoldView_ViewBinding(JSPJAdapter.HoldView target, View source) {
    this.target = target;

    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The banner is looked up like the other widgets, so the row layout must contain an XBanner
    // with this id or holder creation fails.
    target.bannerAdFraPage1 = Utils.findRequiredViewAsType(source, R.id.banner_ad_fra_page1, "field 'bannerAdFraPage1'", XBanner.class);
    target.layDel = Utils.findRequiredViewAsType(source, R.id.lay_del, "field 'layDel'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.layNum = Utils.findRequiredViewAsType(source, R.id.lay_num, "field 'layNum'", LinearLayout.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    // The field is declared as a plain View, so this lookup needs no type check or cast.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JSPJAdapter.HoldView target = this.target;
    // A second unbind throws here, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tvName = null;
    target.tvTime = null;
    target.tv1 = null;
    target.bannerAdFraPage1 = null;
    target.layDel = null;
    target.tvNum = null;
    target.layNum = null;
    target.layBottom = null;
    target.view1 = null;
    target.lay = null;
  }
}
