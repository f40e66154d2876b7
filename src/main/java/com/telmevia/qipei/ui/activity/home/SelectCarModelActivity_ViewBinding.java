/*
 * Connects a SelectCarModelActivity's views to its fields and sends taps on the back row to its
 * onViewClicked, then undoes both in unbind. The constructor looks up every view by id in a source
 * view and fails at once if one is missing or of the wrong type. unbind may run only once, after
 * which the fields are null and the back row has no listener.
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

public class SelectCarModelActivity_ViewBinding implements Unbinder {
  private SelectCarModelActivity target;

  /**
   * Kept only so unbind can take the click listener off the back row.
   */
  private View view7f090189;

  public SelectCarModelActivity_ViewBinding(SelectCarModelActivity target) {
    // By default the activity's window decor view is searched, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCarModelActivity_ViewBinding(final SelectCarModelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so onViewClicked does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectCarModelActivity target = this.target;
    // A second unbind fails here instead of clearing fields that belong to no binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.ed1 = null;
    target.rv1 = null;
    target.rv2 = null;

    view7f090189.setOnClickListener(null);
    view7f090189 = null;
  }
}
