/*
 * Links FinishSelectCar's annotated fields and its click handler to views in a view tree, and
 * later undoes that link. The constructor finds each required view by id, assigns it to the
 * activity's field, and for clickable ids keeps the view in a matching field and attaches a
 * debouncing listener that calls onViewClicked. unbind clears the activity's fields and removes
 * those listeners, so it must run at most once after construction.
 */
package com.telmevia.qipei.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class FinishSelectCar_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as released.
   */
  private FinishSelectCar target;

  /**
   * Each *Click field holds a view that received a listener, so unbind can remove exactly those
   * listeners without searching the tree again.
   */
  private View layBackClick;
  private View tvChangeClick;
  private View layCarClick;
  private View layCityClick;
  private View lay1Click;
  private View lay2Click;
  private View btnClick;

  public FinishSelectCar_ViewBinding(FinishSelectCar target) {
    // With only the activity given, views are looked up from its window's decor view, so the
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FinishSelectCar_ViewBinding(final FinishSelectCar target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent; the description names
    // both the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackClick = view;
    // Each listener forwards the clicked view to the same onViewClicked, which tells views apart
    // by id; the debouncing listener filters rapid repeat taps in addition to the activity's own
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are looked up and type-checked in one call and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_car, "field 'layCar' and method 'onViewClicked'");
    target.layCar = Utils.castView(view, R.id.lay_car, "field 'layCar'", LinearLayout.class);
    layCarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_city, "field 'layCity' and method 'onViewClicked'");
    target.layCity = Utils.castView(view, R.id.lay_city, "field 'layCity'", LinearLayout.class);
    layCityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCheck1 = Utils.findRequiredViewAsType(source, R.id.iv_check1, "field 'ivCheck1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay1, "field 'lay1' and method 'onViewClicked'");
    target.lay1 = Utils.castView(view, R.id.lay1, "field 'lay1'", LinearLayout.class);
    lay1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCheck2 = Utils.findRequiredViewAsType(source, R.id.iv_check2, "field 'ivCheck2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay2, "field 'lay2' and method 'onViewClicked'");
    target.lay2 = Utils.castView(view, R.id.lay2, "field 'lay2'", LinearLayout.class);
    lay2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinishSelectCar target = this.target;
    // A second call throws instead of silently repeating, because target is cleared just below on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.iv1 = null;
    target.tv1 = null;
    target.tvChange = null;
    target.layCar = null;
    target.tvPhone = null;
    target.tvName = null;
    target.ed1 = null;
    target.ed2 = null;
    target.tvCity = null;
    target.layCity = null;
    target.ivCheck1 = null;
    target.lay1 = null;
    target.ivCheck2 = null;
    target.lay2 = null;
    target.btn = null;

    // Listeners are detached after the fields are cleared; the saved views are still reachable
    // through the *Click fields, which are then nulled so this object no longer holds the views.
    layBackClick.setOnClickListener(null);
    layBackClick = null;
    tvChangeClick.setOnClickListener(null);
    tvChangeClick = null;
    layCarClick.setOnClickListener(null);
    layCarClick = null;
    layCityClick.setOnClickListener(null);
    layCityClick = null;
    lay1Click.setOnClickListener(null);
    lay1Click = null;
    lay2Click.setOnClickListener(null);
    lay2Click = null;
    btnClick.setOnClickListener(null);
    btnClick = null;
  }
}
