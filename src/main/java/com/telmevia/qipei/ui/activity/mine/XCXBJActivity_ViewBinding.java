/*
 * Binds the XCXBJActivity layout's views to the activity's fields and routes taps on the back row,
 * both tabs and the three filter labels to onViewClicked. The constructor resolves each id from
 * the source view and keeps the six tappable views so unbind can detach their listeners. unbind
 * nulls every bound field and then those listeners. It may run only once and throws on a second
 * call.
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

public class XCXBJActivity_ViewBinding implements Unbinder {
  /**
   * Nulled first in unbind; a null target marks the bindings as already cleared.
   */
  private XCXBJActivity target;

  /**
   * This field and the five below hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View layBackClick;
  private View tv1Click;
  private View tv2Click;
  private View tvAllClick;
  private View tvDbjClick;
  private View tvYbjClick;

  public XCXBJActivity_ViewBinding(XCXBJActivity target) {
    // The decor view is the lookup root, so the ids must be in the content set by setContentView
    // before binding happens.
    this(target, target.getWindow().getDecorView());
  }

  public XCXBJActivity_ViewBinding(final XCXBJActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the id is missing from the layout, and castView fails if
    // the view is not of the field's type.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackClick = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, which
    // applies its own double-tap check as well.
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
    tv1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view1 and view2 stay plain View fields, so no cast is needed; the activity only toggles
    // their visibility.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dbj, "field 'tvDbj' and method 'onViewClicked'");
    target.tvDbj = Utils.castView(view, R.id.tv_dbj, "field 'tvDbj'", TextView.class);
    tvDbjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ybj, "field 'tvYbj' and method 'onViewClicked'");
    target.tvYbj = Utils.castView(view, R.id.tv_ybj, "field 'tvYbj'", TextView.class);
    tvYbjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
    // lay2 is bound for every user; the activity hides it afterwards for user types 1 and 3.
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XCXBJActivity target = this.target;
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

    // Clearing listeners lets these views drop the anonymous listeners, which hold a reference to
    // the activity.
    layBackClick.setOnClickListener(null);
    layBackClick = null;
    tv1Click.setOnClickListener(null);
    tv1Click = null;
    tv2Click.setOnClickListener(null);
    tv2Click = null;
    tvAllClick.setOnClickListener(null);
    tvAllClick = null;
    tvDbjClick.setOnClickListener(null);
    tvDbjClick = null;
    tvYbjClick.setOnClickListener(null);
    tvYbjClick = null;
  }
}
