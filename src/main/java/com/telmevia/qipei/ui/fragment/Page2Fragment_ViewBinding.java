/*
 * Fills Page2Fragment's cart views under a given root and wires five debounced click listeners.
 * Each listener forwards the clicked view to the fragment's single onViewClicked, so that method
 * tells them apart by id. The binding must be undone once with unbind(), which nulls the nine
 * fields and detaches the listeners.
 */
package com.telmevia.qipei.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

/**
 * Binds the cart page's views to Page2Fragment's fields and routes taps on lay_all, tv_ok, btn,
 * rel_car and btn1 (which has no field) to onViewClicked.
 */
public class Page2Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(), so a repeated unbind() sees null and throws.
   */
  private Page2Fragment target;

  /**
   * Kept so unbind can detach the click listeners after the target's fields are cleared.
   */
  private View layAllView;
  /**
   * Like layAllView, each of these holds a clicked view only so unbind() can remove its listener.
   */
  private View btnView;
  private View tvOkView;
  private View relCarView;
  private View btn1View;

  /**
   * Each id is required under source. A missing view, or a view of another type, throws
   * IllegalStateException with the quoted description after the earlier fields have already been
   * written.
   */
  public Page2Fragment_ViewBinding(final Page2Fragment target, View source) {
    this.target = target;

    View view;
    // ivAll and tvFee are bound for display only and get no listener.
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_all, "field 'layAll' and method 'onViewClicked'");
    target.layAll = Utils.castView(view, R.id.lay_all, "field 'layAll'", LinearLayout.class);
    layAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layTotal, rv and iv1 likewise get no listener.
    target.layTotal = Utils.findRequiredViewAsType(source, R.id.lay_total, "field 'layTotal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_car, "field 'relCar' and method 'onViewClicked'");
    target.relCar = Utils.castView(view, R.id.rel_car, "field 'relCar'", RelativeLayout.class);
    relCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn1 has no field on the target, so btn1View is the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onViewClicked'");
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls the nine target fields, then detaches all five listeners. Each listener captures the
   * fragment, so leaving one attached would keep the fragment reachable from its view.
   */
  @Override
  public void unbind() {
    Page2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAll = null;
    target.layAll = null;
    target.tvFee = null;
    target.btn = null;
    target.layTotal = null;
    target.tvOk = null;
    target.rv = null;
    target.iv1 = null;
    target.relCar = null;

    layAllView.setOnClickListener(null);
    layAllView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    relCarView.setOnClickListener(null);
    relCarView = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
  }
}
