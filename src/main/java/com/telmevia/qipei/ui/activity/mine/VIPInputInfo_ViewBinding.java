/*
 * Wires VIPInputInfo's views and clicks to its layout and undoes that wiring. The constructor
 * finds each view by id, stores it in the activity's fields, and routes clicks on lay_back, btn
 * and lay1 to onViewClicked. unbind clears those fields and listeners.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class VIPInputInfo_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses it to detect a second unbind.
   */
  private VIPInputInfo target;

  private View viewBtn;

  /**
   * lay1 has no field in the activity, so this reference is kept only so unbind can detach its
   * listener.
   */
  private View viewLay1;

  private View viewLayBack;

  public VIPInputInfo_ViewBinding(VIPInputInfo target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public VIPInputInfo_ViewBinding(final VIPInputInfo target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method if the id is missing from
    // the layout, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    // The debouncing listener drops repeated clicks before forwarding, on top of the activity's
    // own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay1, "method 'onViewClicked'");
    viewLay1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    VIPInputInfo target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ed1 = null;
    target.tv1 = null;
    target.btn = null;

    // Detaching listeners removes the references from these views back to the activity.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewLay1.setOnClickListener(null);
    viewLay1 = null;
  }
}
