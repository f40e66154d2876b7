/*
 * Binds SelectProvince's views by id into the activity's fields, and routes clicks on lay_back,
 * tv_city and tv_city2 to onViewClicked through DebouncingOnClickListener. Each clickable view is
 * kept in a field so that unbind can detach its listener. The one-argument constructor uses the
 * activity's decor view as the search root. unbind clears every field and listener, and because it
 * nulls target, a second call throws.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;
import com.telmevia.qipei.view.sortlistview.SideBar;

public class SelectProvince_ViewBinding implements Unbinder {
  private SelectProvince target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view7f090189;

  private View view7f090320;

  private View view7f090321;

  public SelectProvince_ViewBinding(SelectProvince target) {
    // The decor view is the window's root, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProvince_ViewBinding(final SelectProvince target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sideBar'", SideBar.class);
    view = Utils.findRequiredView(source, R.id.tv_city2, "field 'tv_city2' and method 'onViewClicked'");
    target.tv_city2 = Utils.castView(view, R.id.tv_city2, "field 'tv_city2'", TextView.class);
    view7f090321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectProvince target = this.target;
    // A null target means unbind already ran; this is the guard that makes a repeated call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvCity = null;
    target.listview = null;
    target.dialog = null;
    target.sideBar = null;
    target.tv_city2 = null;

    // Detaching the listeners stops clicks from reaching the activity after unbinding.
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
    view7f090321.setOnClickListener(null);
    view7f090321 = null;
  }
}
