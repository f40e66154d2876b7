/*
 * Connects OrderPay's fields and click handling to its layout. The constructor looks up each view
 * by id and stores it in the matching OrderPay field. It also attaches a DebouncingOnClickListener
 * to the five clickable views so that their taps reach onViewClicked. unbind reverses this: it
 * nulls every field, removes those listeners and drops its own references.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class OrderPay_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private OrderPay target;

  /**
   * These five views are kept only so that unbind can remove the click listeners set on them.
   */
  private View layBackView;
  private View layYinlView;
  private View layZhifubaoView;
  private View layWxView;
  private View btnView;

  public OrderPay_ViewBinding(OrderPay target) {
    // With no explicit root, views are searched in the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPay_ViewBinding(final OrderPay target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method in this description when
    // the id is missing from the layout. A layout mismatch therefore fails at bind time rather
    // than as a later null.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, which adds to
    // the ButtonUtils check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.ivYinl = Utils.findRequiredViewAsType(source, R.id.iv_yinl, "field 'ivYinl'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_yinl, "field 'layYinl' and method 'onViewClicked'");
    target.layYinl = Utils.castView(view, R.id.lay_yinl, "field 'layYinl'", LinearLayout.class);
    layYinlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_zhifubao, "field 'layZhifubao' and method 'onViewClicked'");
    target.layZhifubao = Utils.castView(view, R.id.lay_zhifubao, "field 'layZhifubao'", LinearLayout.class);
    layZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_wx, "field 'layWx' and method 'onViewClicked'");
    target.layWx = Utils.castView(view, R.id.lay_wx, "field 'layWx'", LinearLayout.class);
    layWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the check above catches any repeated call.
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tvOrderno = null;
    target.tvFee = null;
    target.ivYinl = null;
    target.layYinl = null;
    target.ivZhifubao = null;
    target.layZhifubao = null;
    target.ivWx = null;
    target.layWx = null;
    target.btn = null;

    // The listeners are removed so the views no longer hold the anonymous listeners that capture
    // the activity.
    layBackView.setOnClickListener(null);
    layBackView = null;
    layYinlView.setOnClickListener(null);
    layYinlView = null;
    layZhifubaoView.setOnClickListener(null);
    layZhifubaoView = null;
    layWxView.setOnClickListener(null);
    layWxView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
