/*
 * Binds the views of a PJOrderDetail screen to the screen's fields and sends clicks on two of them
 * to its onViewClicked method. The one-argument constructor uses the window's decor view as the
 * root. The two-argument constructor looks up each id under that root through ButterKnife's Utils,
 * which raises an error if a required view is missing or has the wrong type. unbind works only
 * once: it nulls every field it set, then removes both click listeners through the views it kept.
 */
package com.telmevia.qipei.ui.activity.pjorder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class PJOrderDetail_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks this binding as already
   * unbound.
   */
  private PJOrderDetail target;

  /**
   * These keep the two views that got listeners, so unbind can still reach them after the target's
   * own fields have been nulled.
   */
  private View layBackClickView;
  private View layTsClickView;

  public PJOrderDetail_ViewBinding(PJOrderDetail target) {
    // The lookup root is the whole window's view tree, so this should run after the screen's
    // content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PJOrderDetail_ViewBinding(final PJOrderDetail target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error raised when this id is missing or its view
    // is of another type.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackClickView = view;
    // Both clickable views forward to the same onViewClicked, so that method must branch on the id
    // of v. The debouncing listener drops repeat taps that come before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.layItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'layItem'", LinearLayout.class);
    target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_totalFee, "field 'tvTotalFee'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
    target.tvFapiao = Utils.findRequiredViewAsType(source, R.id.tv_fapiao, "field 'tvFapiao'", TextView.class);
    target.tvTime1 = Utils.findRequiredViewAsType(source, R.id.tv_time1, "field 'tvTime1'", TextView.class);
    // lay_ts gets its own listener, kept in layTsClickView, but the listener forwards to the same
    // handler as lay_back.
    view = Utils.findRequiredView(source, R.id.lay_ts, "field 'layTs' and method 'onViewClicked'");
    target.layTs = Utils.castView(view, R.id.lay_ts, "field 'layTs'", LinearLayout.class);
    layTsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    // ed1 is cast to TextView, so any TextView or subclass of it at that id passes the cast.
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", TextView.class);
  }

  @Override
  public void unbind() {
    PJOrderDetail target = this.target;
    // Because of this check, a second call to unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.iv = null;
    target.tvStatus = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.layItem = null;
    target.tvTotalFee = null;
    target.tvYf = null;
    target.tvFee = null;
    target.tvOrderno = null;
    target.tvFapiao = null;
    target.tvTime1 = null;
    target.layTs = null;
    target.tv4 = null;
    target.tv3 = null;
    target.tv2 = null;
    target.tv1 = null;
    target.layBottom = null;
    target.ed1 = null;

    // Listeners are removed last, through the saved views, because the target fields are already
    // null. Each anonymous listener holds the target, so detaching it lets the screen be freed.
    layBackClickView.setOnClickListener(null);
    layBackClickView = null;
    layTsClickView.setOnClickListener(null);
    layTsClickView = null;
  }
}
