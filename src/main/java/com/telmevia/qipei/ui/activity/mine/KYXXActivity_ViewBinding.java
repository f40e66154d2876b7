/*
 * Binds KYXXActivity's back row, title, list and refresh layout from a view tree, sending back-row
 * clicks to onViewClicked. unbind undoes the binding once.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class KYXXActivity_ViewBinding implements Unbinder {
  private KYXXActivity target;

  /**
   * Kept so unbind can clear the back row's listener after target.layBack has been nulled.
   */
  private View layBackClickView;

  public KYXXActivity_ViewBinding(KYXXActivity target) {
    // Uses the decor view, so setContentView must run before binding. onCreate does this before
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public KYXXActivity_ViewBinding(final KYXXActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackClickView = view;
    // The debouncing listener drops a click that follows another too quickly, and onViewClicked
    // then applies its own double-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are only assigned, so unbind only nulls them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KYXXActivity target = this.target;
    // A second unbind throws. target is nulled right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.rv = null;
    target.swf = null;

    // Clearing the listener drops its reference to the activity.
    layBackClickView.setOnClickListener(null);
    layBackClickView = null;
  }
}
