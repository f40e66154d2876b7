/*
 * Connects SystemMessage to its layout. The constructor finds the back button, title, recycler
 * view and swipe-refresh layout, and assigns them to the activity's fields. It forwards
 * back-button clicks to onViewClicked through a debouncing listener. unbind nulls those fields,
 * detaches the listener, and throws if called twice.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class SystemMessage_ViewBinding implements Unbinder {
  private SystemMessage target;

  private View view7f090189;

  @UiThread
  public SystemMessage_ViewBinding(SystemMessage target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessage_ViewBinding(final SystemMessage target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming the field and method in the error.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, then calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SystemMessage target = this.target;
    // Guards against a second unbind, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.rv = null;
    target.swf = null;

    // Detaches the click listener so the view no longer refers to the activity.
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
  }
}
