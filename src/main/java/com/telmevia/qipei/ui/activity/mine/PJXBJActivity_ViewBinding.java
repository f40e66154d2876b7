/*
 * Connects PJXBJActivity's annotated fields to views found by id under a root view and routes
 * clicks on six of them to onViewClicked. The constructor fills every field at once and keeps its
 * own references to the clickable views. unbind later nulls the fields and detaches the listeners,
 * and it may run only once per instance.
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

public class PJXBJActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; set to null by unbind, which is how a second unbind is detected.
   */
  private PJXBJActivity target;

  /**
   * Clickable views are kept here so unbind can still clear their listeners after the activity's
   * fields are nulled.
   */
  private View viewLayBack;

  private View viewTv1;

  private View viewTv2;

  private View viewTvAll;

  private View viewTvDbj;

  private View viewTvYbj;

  public PJXBJActivity_ViewBinding(PJXBJActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // content view must already be set; PJXBJActivity calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PJXBJActivity_ViewBinding(final PJXBJActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is not in the layout, so the layout
    // must contain every bound view.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    // The debounced listener passes the tapped view to onViewClicked, which switches on its id and
    // applies its own ButtonUtils double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view1 and view2 are plain View fields, so they are assigned without a cast.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dbj, "field 'tvDbj' and method 'onViewClicked'");
    target.tvDbj = Utils.castView(view, R.id.tv_dbj, "field 'tvDbj'", TextView.class);
    viewTvDbj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ybj, "field 'tvYbj' and method 'onViewClicked'");
    target.tvYbj = Utils.castView(view, R.id.tv_ybj, "field 'tvYbj'", TextView.class);
    viewTvYbj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PJXBJActivity target = this.target;
    // A second call finds target null and throws instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tv1 = null;
    target.view1 = null;
    target.tv2 = null;
    target.view2 = null;
    target.tvAll = null;
    target.tvDbj = null;
    target.tvYbj = null;
    target.rv = null;
    target.swf = null;
    target.lay2 = null;

    // Listeners are removed through the stored references because the activity's fields were
    // nulled just above.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvDbj.setOnClickListener(null);
    viewTvDbj = null;
    viewTvYbj.setOnClickListener(null);
    viewTvYbj = null;
  }
}
