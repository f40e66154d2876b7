/*
 * Binds ApplyReview1's seven view fields and puts a debounced listener on each of four views; all
 * four forward to onViewClicked. btn1 and btn2 are looked up only for their listeners and are not
 * stored on the target. unbind nulls the fields, detaches those four listeners, and throws if it
 * is called a second time.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class ApplyReview1_ViewBinding implements Unbinder {
  private ApplyReview1 target;

  /**
   * There is one saved reference per view that carries a listener, so unbind removes exactly the
   * listeners this binding added, including those on btn1 and btn2, which have no target field.
   */
  private View layBackClickView;
  private View btnClickView;
  private View btn1ClickView;
  private View btn2ClickView;

  public ApplyReview1_ViewBinding(ApplyReview1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order. If an id is missing or has the wrong type, the constructor stops
   * partway, and fields and listeners set before that point stay on the target.
   */
  public ApplyReview1_ViewBinding(final ApplyReview1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", LinearLayout.class);
    // The description names only the method because no field is bound for btn1; the same holds for
    // btn2 below.
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onViewClicked'");
    btn1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClicked'");
    btn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyReview1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.lay1 = null;
    target.tvFail = null;
    target.lay2 = null;
    target.btn = null;
    target.lay3 = null;

    // The listeners are detached through the saved views after the target fields are nulled, then
    // the saved references are dropped.
    layBackClickView.setOnClickListener(null);
    layBackClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
    btn1ClickView.setOnClickListener(null);
    btn1ClickView = null;
    btn2ClickView.setOnClickListener(null);
    btn2ClickView = null;
  }
}
