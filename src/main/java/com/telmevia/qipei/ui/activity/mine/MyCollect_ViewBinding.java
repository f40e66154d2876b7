/*
 * Wires a MyCollect activity's views into its fields with ButterKnife lookups, and sends clicks on
 * lay_back, lay1 and lay2 to the activity's onViewClicked. Every lookup is required, so the
 * constructor must run after the activity's content view is set, or it fails on the first missing
 * id. unbind later nulls those fields and detaches the three listeners, and it may be called only
 * once.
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

public class MyCollect_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; unbind sets it to null, which is how a second
   * call is detected.
   */
  private MyCollect target;

  /**
   * Holds the lay_back view so unbind can remove its click listener; the next two fields do the
   * same for lay1 and lay2.
   */
  private View view7f090189;

  private View view7f090177;

  private View view7f090179;

  public MyCollect_ViewBinding(MyCollect target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's content
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  public MyCollect_ViewBinding(final MyCollect target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after one already handled. All
    // three layouts forward to the same onViewClicked, so that method has to tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.lay1, "field 'lay1' and method 'onViewClicked'");
    target.lay1 = Utils.castView(view, R.id.lay1, "field 'lay1'", LinearLayout.class);
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.lay2, "field 'lay2' and method 'onViewClicked'");
    target.lay2 = Utils.castView(view, R.id.lay2, "field 'lay2'", LinearLayout.class);
    view7f090179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyCollect target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tv1 = null;
    target.view1 = null;
    target.lay1 = null;
    target.tv2 = null;
    target.view2 = null;
    target.lay2 = null;
    target.rv = null;
    target.swf = null;

    // Removes the listeners because each anonymous listener holds a reference to the activity.
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
    view7f090179.setOnClickListener(null);
    view7f090179 = null;
  }
}
