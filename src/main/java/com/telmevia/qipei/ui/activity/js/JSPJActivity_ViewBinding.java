/*
 * Binds a JSPJActivity to its layout: a back button, title and right-hand text, four clickable
 * text tabs tv1 to tv4, a RecyclerView and a SwipeRefreshLayout. The five clickable views all
 * forward their taps to target.onViewClicked, so the activity tells them apart by id. unbind()
 * clears the nine target fields and the five listeners, and throws if called again.
 */
package com.telmevia.qipei.ui.activity.js;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

/**
 * Returned to the caller as an Unbinder, whose unbind() may be called at most once.
 */
public class JSPJActivity_ViewBinding implements Unbinder {
  private JSPJActivity target;

  /**
   * Kept only so unbind() can remove the listeners; the target's own fields are cleared before
   * these are used.
   */
  private View viewLayBack;
  private View viewTv1;
  private View viewTv2;
  private View viewTv3;
  private View viewTv4;

  /**
   * Binds against the decor view, which only contains the layout after setContentView.
   */
  public JSPJActivity_ViewBinding(JSPJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or wrong view type makes the matching lookup throw IllegalStateException with the
   * given description before later views are bound; fields set up to that point stay assigned.
   */
  public JSPJActivity_ViewBinding(final JSPJActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    // The debouncing listener drops a tap that lands before the previous debounced tap's re-enable
    // post has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    // tv1 to tv4 are bound both as fields and as click sources, each keeping its view for
    // unbind().
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onViewClicked'");
    target.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    viewTv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onViewClicked'");
    target.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    viewTv4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rv and swf get no listener, so unbind() only nulls their fields.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JSPJActivity target = this.target;
    // The first call nulls this.target, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.rv = null;
    target.swf = null;

    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewTv3.setOnClickListener(null);
    viewTv3 = null;
    viewTv4.setOnClickListener(null);
    viewTv4 = null;
  }
}
