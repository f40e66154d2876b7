/*
 * Connects SellCarOrderDetail to its layout. The constructor looks up thirty required views and
 * stores them in the activity's fields. Only the back button and layAll get a debounced listener
 * that calls onViewClicked. unbind clears the fields, then removes those two listeners, and can
 * run only once.
 */
package com.telmevia.qipei.ui.activity.carorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class SellCarOrderDetail_ViewBinding implements Unbinder {
  private SellCarOrderDetail target;

  private View view7f090189;

  private View view7f090186;

  /**
   * Searches from the activity's decor view, so it works only after setContentView has installed
   * the layout.
   */
  public SellCarOrderDetail_ViewBinding(SellCarOrderDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or wrong type throws IllegalStateException naming the field, which stops binding
   * partway with the earlier fields already set.
   */
  public SellCarOrderDetail_ViewBinding(final SellCarOrderDetail target, View source) {
    this.target = target;

    View view;
    // Found untyped first, so the same View object can be cast for the field and stored for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    // Debounced: a second tap before the main thread runs again is ignored, so onViewClicked runs
    // once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views share onViewClicked, which tells them apart by v's id.
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one call, and none of them gets a listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Assigned straight to the activity's fields, so each name here must match a non-private field
    // declared there.
    target.lay_refund = Utils.findRequiredViewAsType(source, R.id.lay_refund, "field 'lay_refund'", LinearLayout.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvZdj = Utils.findRequiredViewAsType(source, R.id.tv_zdj, "field 'tvZdj'", TextView.class);
    target.tvXsj = Utils.findRequiredViewAsType(source, R.id.tv_xsj, "field 'tvXsj'", TextView.class);
    target.tvDingj = Utils.findRequiredViewAsType(source, R.id.tv_dingj, "field 'tvDingj'", TextView.class);
    target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    target.tvTcr = Utils.findRequiredViewAsType(source, R.id.tv_tcr, "field 'tvTcr'", TextView.class);
    target.tvLxfs = Utils.findRequiredViewAsType(source, R.id.tv_lxfs, "field 'tvLxfs'", TextView.class);
    target.ivCard1 = Utils.findRequiredViewAsType(source, R.id.iv_card1, "field 'ivCard1'", ImageView.class);
    target.ivCard2 = Utils.findRequiredViewAsType(source, R.id.iv_card2, "field 'ivCard2'", ImageView.class);
    target.layFapiao = Utils.findRequiredViewAsType(source, R.id.lay_fapiao, "field 'layFapiao'", LinearLayout.class);
    target.ivFapiao = Utils.findRequiredViewAsType(source, R.id.iv_fapiao, "field 'ivFapiao'", ImageView.class);
    target.layPj = Utils.findRequiredViewAsType(source, R.id.lay_pj, "field 'layPj'", LinearLayout.class);
    // The second clickable view; its View is kept in view7f090186 so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.lay_all, "field 'layAll' and method 'onViewClicked'");
    target.layAll = Utils.castView(view, R.id.lay_all, "field 'layAll'", LinearLayout.class);
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_pjNum = Utils.findRequiredViewAsType(source, R.id.tv_pjNum, "field 'tv_pjNum'", TextView.class);
    // rv1 is only looked up; no adapter or layout manager is set here.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SellCarOrderDetail target = this.target;
    // target is cleared before anything else, so a repeated call throws here instead of nulling
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All thirty fields go null before the listeners are removed, and the activity must not touch
    // them afterwards.
    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.lay_refund = null;
    target.tv_refund = null;
    target.tvName = null;
    target.iv1 = null;
    target.tvCar = null;
    target.tvZdj = null;
    target.tvXsj = null;
    target.tvDingj = null;
    target.tvOrderno = null;
    target.tvTime1 = null;
    target.tvTcr = null;
    target.tvLxfs = null;
    target.ivCard1 = null;
    target.ivCard2 = null;
    target.layFapiao = null;
    target.ivFapiao = null;
    target.layPj = null;
    target.layAll = null;
    target.tv_pjNum = null;
    target.rv1 = null;
    target.tv4 = null;
    target.tv3 = null;
    target.tv2 = null;
    target.tv1 = null;
    target.lay2 = null;

    // Removing the listeners drops their captured target, so the two views no longer reach the
    // activity.
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
  }
}
