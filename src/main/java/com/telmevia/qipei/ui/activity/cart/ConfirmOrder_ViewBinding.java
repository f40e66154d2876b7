/*
 * Connects a ConfirmOrder screen to its layout. The constructor looks up each view by id, stores
 * most of them in the target's fields, and gives seven of them a debouncing click listener that
 * passes the tapped view to target.onViewClicked. The binding keeps the target and the seven
 * clickable views until unbind(). unbind() clears the target's fields, then detaches and forgets
 * the listeners. A binding can be unbound only once; a second call throws.
 */
package com.telmevia.qipei.ui.activity.cart;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

/**
 * Binds ConfirmOrder's views to its fields and routes taps on the back, submit, shipping, invoice
 * and address views (lay_wl and lay_kd have no field) to onViewClicked.
 */
public class ConfirmOrder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled first in unbind(); a null here is how a repeated
   * unbind() is detected.
   */
  private ConfirmOrder target;

  /**
   * Kept so unbind can detach the click listeners after the target's fields are cleared.
   */
  private View btnView;
  private View layBackView;
  private View layAddress1View;
  private View layAddress2View;
  private View layFapiaoView;
  /**
   * lay_wl and lay_kd have no target field, so these two references are the only way unbind() can
   * reach their listeners.
   */
  private View layWlView;
  private View layKdView;

  public ConfirmOrder_ViewBinding(ConfirmOrder target) {
    // Looks views up from the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the field or method if the id is absent
   * from source or the view has another type. A layout that lacks any of these views therefore
   * fails here at binding time rather than on a later tap.
   */
  public ConfirmOrder_ViewBinding(final ConfirmOrder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    // ButterKnife's debouncing listener shares one enabled flag among all such listeners and
    // re-enables it on the next posted main-thread task, so a second tap on any bound view in that
    // window is dropped before onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the view itself, so onViewClicked has to tell the seven taps
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_address1, "field 'layAddress1' and method 'onViewClicked'");
    target.layAddress1 = Utils.castView(view, R.id.lay_address1, "field 'layAddress1'", LinearLayout.class);
    layAddress1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_address2, "field 'layAddress2' and method 'onViewClicked'");
    target.layAddress2 = Utils.castView(view, R.id.lay_address2, "field 'layAddress2'", LinearLayout.class);
    layAddress2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.layItem1 = Utils.findRequiredViewAsType(source, R.id.lay_item1, "field 'layItem1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_fapiao, "field 'layFapiao' and method 'onViewClicked'");
    target.layFapiao = Utils.castView(view, R.id.lay_fapiao, "field 'layFapiao'", LinearLayout.class);
    layFapiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFapiao = Utils.findRequiredViewAsType(source, R.id.tv_fapiao, "field 'tvFapiao'", TextView.class);
    target.iv_kd = Utils.findRequiredViewAsType(source, R.id.iv_kd, "field 'iv_kd'", ImageView.class);
    target.iv_wl = Utils.findRequiredViewAsType(source, R.id.iv_wl, "field 'iv_wl'", ImageView.class);
    target.ll_post = Utils.findRequiredViewAsType(source, R.id.ll_post, "field 'll_post'", View.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.layTotal = Utils.findRequiredViewAsType(source, R.id.lay_total, "field 'layTotal'", LinearLayout.class);
    target.tvFee1 = Utils.findRequiredViewAsType(source, R.id.tv_fee1, "field 'tvFee1'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    // Bound only for its click: the description names just the method, and nothing is stored on
    // the target.
    view = Utils.findRequiredView(source, R.id.lay_wl, "method 'onViewClicked'");
    layWlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_kd, "method 'onViewClicked'");
    layKdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrder target = this.target;
    // this.target is cleared right after the check, so a second unbind() always reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields the constructor assigned are cleared; a field added to the constructor needs a
    // matching line here.
    target.btn = null;
    target.tvTitle = null;
    target.layBack = null;
    target.layAddress1 = null;
    target.layAddress2 = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.layItem1 = null;
    target.layFapiao = null;
    target.tvFapiao = null;
    target.iv_kd = null;
    target.iv_wl = null;
    target.ll_post = null;
    target.tvYf = null;
    target.layTotal = null;
    target.tvFee1 = null;
    target.tvFee = null;

    // Each anonymous listener holds the final target, so leaving it on a view would keep the
    // screen reachable through that view.
    btnView.setOnClickListener(null);
    btnView = null;
    layBackView.setOnClickListener(null);
    layBackView = null;
    layAddress1View.setOnClickListener(null);
    layAddress1View = null;
    layAddress2View.setOnClickListener(null);
    layAddress2View = null;
    layFapiaoView.setOnClickListener(null);
    layFapiaoView = null;
    layWlView.setOnClickListener(null);
    layWlView = null;
    layKdView.setOnClickListener(null);
    layKdView = null;
  }
}
