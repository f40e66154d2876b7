/*
 * Binds NewCarSearch's views: each required view is looked up in a source view, checked against
 * its declared type and stored in the activity's field. The click listeners of eight views (back,
 * change, the four sort tabs, filter and lay_car) forward to onViewClicked through
 * DebouncingOnClickListener. unbind reverses this once, clearing the fields and listeners so the
 * views no longer reference the activity.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class NewCarSearch_ViewBinding implements Unbinder {
  private NewCarSearch target;

  private View layBackView;
  private View tvChangeView;
  private View tvAllView;
  private View tvXlView;
  private View tvHpView;
  private View tvJgView;
  private View layShaixuanView;
  private View layCarView;

  /**
   * Searches the window's decor view, so the content view must already be set, as
   * NewCarSearch.onCreate does before binding.
   */
  public NewCarSearch_ViewBinding(NewCarSearch target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCarSearch_ViewBinding(final NewCarSearch target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method description when the layout lacks
    // the id; castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    // Debouncing drops rapid repeat taps before they reach onViewClicked, on top of the
    // ButtonUtils check inside it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xl, "field 'tvXl' and method 'onViewClicked'");
    target.tvXl = Utils.castView(view, R.id.tv_xl, "field 'tvXl'", TextView.class);
    tvXlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hp, "field 'tvHp' and method 'onViewClicked'");
    target.tvHp = Utils.castView(view, R.id.tv_hp, "field 'tvHp'", TextView.class);
    tvHpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jg, "field 'tvJg' and method 'onViewClicked'");
    target.tvJg = Utils.castView(view, R.id.tv_jg, "field 'tvJg'", TextView.class);
    tvJgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_shaixuan, "field 'layShaixuan' and method 'onViewClicked'");
    target.layShaixuan = Utils.castView(view, R.id.lay_shaixuan, "field 'layShaixuan'", LinearLayout.class);
    layShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, refresh layout and lay_good are bound without listeners.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
    target.layGood = Utils.findRequiredViewAsType(source, R.id.lay_good, "field 'layGood'", LinearLayout.class);
    // lay_car gets only a click listener and no field, so it is kept here to be detached in
    // unbind.
    view = Utils.findRequiredView(source, R.id.lay_car, "method 'onViewClicked'");
    layCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws, because the first call sets target to null before clearing anything.
   */
  @Override
  public void unbind() {
    NewCarSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.iv1 = null;
    target.tv1 = null;
    target.tvChange = null;
    target.tvAll = null;
    target.tvXl = null;
    target.tvHp = null;
    target.tvJg = null;
    target.layShaixuan = null;
    target.rv = null;
    target.swf = null;
    target.layGood = null;

    // Listeners are removed so the views stop holding the click lambdas that reference the
    // activity.
    layBackView.setOnClickListener(null);
    layBackView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvXlView.setOnClickListener(null);
    tvXlView = null;
    tvHpView.setOnClickListener(null);
    tvHpView = null;
    tvJgView.setOnClickListener(null);
    tvJgView = null;
    layShaixuanView.setOnClickListener(null);
    layShaixuanView = null;
    layCarView.setOnClickListener(null);
    layCarView = null;
  }
}
