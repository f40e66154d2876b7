/*
 * Links a SelectCarSystem's four views to its fields and routes taps on the back row to its
 * onViewClicked. The constructor finds each view by id under a source view and throws if any is
 * missing or has an unexpected type. unbind clears the fields and the back row's listener, and
 * fails if it is called a second time.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class SelectCarSystem_ViewBinding implements Unbinder {
  private SelectCarSystem target;

  /**
   * Saved only so unbind can later remove the back row's click listener.
   */
  private View view7f090189;

  public SelectCarSystem_ViewBinding(SelectCarSystem target) {
    // Searches the window decor view, which needs the content view set first, as in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCarSystem_ViewBinding(final SelectCarSystem target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    // Debounced, so rapid repeat taps on the back row trigger onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectCarSystem target = this.target;
    // Guards against unbinding twice, once the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.ed1 = null;
    target.rv1 = null;

    view7f090189.setOnClickListener(null);
    view7f090189 = null;
  }
}
