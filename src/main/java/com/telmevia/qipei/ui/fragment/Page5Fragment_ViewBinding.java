/*
 * Connects Page5Fragment to its inflated layout. The constructor looks up each required view by
 * id, casts it, and stores it in the fragment's fields. It gives eight clickable views a
 * DebouncingOnClickListener that forwards the click to onViewClicked. Each clickable view is kept
 * in its own field so that unbind can later detach its listener. unbind clears the fragment's view
 * fields and these listeners, and it can run only once per instance.
 */
package com.telmevia.qipei.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.telmevia.qipei.R;

public class Page5Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binder that has already
   * been unbound.
   */
  private Page5Fragment target;

  /**
   * Kept only so unbind can remove the listeners; the fragment has no field for tv_set, so
   * tvSetClickView is the only reference to that view here.
   */
  private View ivOpenClickView;
  private View layInfoClickView;
  private View layDfwClickView;
  private View layYwcClickView;
  private View layDssClickView;
  private View layWdzhClickView;
  private View layPjClickView;
  private View tvSetClickView;

  /**
   * Runs once per inflated view. Utils.findRequiredView throws when an id is missing from the
   * layout and puts the description string in the error message, so a missing view fails here
   * instead of later in a callback.
   */
  public Page5Fragment_ViewBinding(final Page5Fragment target, View source) {
    this.target = target;

    View view;
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Views that are both fields and click targets are looked up once, cast for the field, and the
    // same view is used for the listener.
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'ivOpen' and method 'onViewClicked'");
    target.ivOpen = Utils.castView(view, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    ivOpenClickView = view;
    // DebouncingOnClickListener drops clicks that come too soon after the last one, in addition to
    // the fragment's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_info, "field 'layInfo' and method 'onViewClicked'");
    target.layInfo = Utils.castView(view, R.id.lay_info, "field 'layInfo'", LinearLayout.class);
    layInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layAllorder = Utils.findRequiredViewAsType(source, R.id.lay_allorder, "field 'layAllorder'", LinearLayout.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_dfw, "field 'layDfw' and method 'onViewClicked'");
    target.layDfw = Utils.castView(view, R.id.lay_dfw, "field 'layDfw'", LinearLayout.class);
    layDfwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_ywc, "field 'layYwc' and method 'onViewClicked'");
    target.layYwc = Utils.castView(view, R.id.lay_ywc, "field 'layYwc'", LinearLayout.class);
    layYwcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_dss, "field 'layDss' and method 'onViewClicked'");
    target.layDss = Utils.castView(view, R.id.lay_dss, "field 'layDss'", LinearLayout.class);
    layDssClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_wdzh, "field 'layWdzh' and method 'onViewClicked'");
    target.layWdzh = Utils.castView(view, R.id.lay_wdzh, "field 'layWdzh'", LinearLayout.class);
    layWdzhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.lay_pj, "field 'layPj' and method 'onViewClicked'");
    target.layPj = Utils.castView(view, R.id.lay_pj, "field 'layPj'", LinearLayout.class);
    layPjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_set is only a click target, so it is looked up but never cast or stored in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_set, "method 'onViewClicked'");
    tvSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Page5Fragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binder counts as used even if a later step
    // fails.
    this.target = null;

    target.iv1 = null;
    target.tvName = null;
    target.ivOpen = null;
    target.layInfo = null;
    target.layAllorder = null;
    target.tvNum1 = null;
    target.layDfw = null;
    target.tvNum2 = null;
    target.layYwc = null;
    target.tvNum3 = null;
    target.layDss = null;
    target.tvFee = null;
    target.layWdzh = null;
    target.ratingbar = null;
    target.layPj = null;

    // Removing each listener drops the reference from the view back to the fragment that the
    // forwarding listener holds.
    ivOpenClickView.setOnClickListener(null);
    ivOpenClickView = null;
    layInfoClickView.setOnClickListener(null);
    layInfoClickView = null;
    layDfwClickView.setOnClickListener(null);
    layDfwClickView = null;
    layYwcClickView.setOnClickListener(null);
    layYwcClickView = null;
    layDssClickView.setOnClickListener(null);
    layDssClickView = null;
    layWdzhClickView.setOnClickListener(null);
    layWdzhClickView = null;
    layPjClickView.setOnClickListener(null);
    layPjClickView = null;
    tvSetClickView.setOnClickListener(null);
    tvSetClickView = null;
  }
}
