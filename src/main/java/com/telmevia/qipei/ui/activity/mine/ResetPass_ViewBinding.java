/*
 * ButterKnife binding for ResetPass. The constructor finds each bound view under the source view,
 * stores it in the activity's fields and routes taps on lay_back and btn to onViewClicked through
 * debouncing listeners. unbind undoes this and clears the activity's fields.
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

public class ResetPass_ViewBinding implements Unbinder {
  private ResetPass target;

  /**
   * Holds the clickable lay_back view so unbind can remove its listener after the activity's
   * fields are cleared; the next field does the same for btn.
   */
  private View view7f090189;

  private View view7f090062;

  public ResetPass_ViewBinding(ResetPass target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ResetPass_ViewBinding(final ResetPass target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from the layout, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    view7f090062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPass target = this.target;
    // A second unbind throws because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ed1 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.btn = null;

    // Listeners are detached so the views no longer keep the anonymous listeners that call the
    // activity.
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
  }
}
