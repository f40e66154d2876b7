/*
 * Connects JSOrderActivity's annotated view fields to the views in its layout and forwards
 * back-button taps to its onViewClicked method. The constructor looks up each id under the given
 * root view and casts the view to the field's type; unbind nulls those fields and detaches the
 * click listener.
 */
package com.telmevia.qipei.ui.activity.js;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class JSOrderActivity_ViewBinding implements Unbinder {
  private JSOrderActivity target;

  private View layBackView;

  public JSOrderActivity_ViewBinding(JSOrderActivity target) {
    // Uses the activity window's decor view as the root, so the layout must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public JSOrderActivity_ViewBinding(final JSOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    // The debouncing listener drops taps that follow too soon after a previous one, in addition to
    // the activity's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JSOrderActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ed = null;
    target.rv = null;
    target.swf = null;

    // layBackView is kept only so its listener can be removed here.
    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}
