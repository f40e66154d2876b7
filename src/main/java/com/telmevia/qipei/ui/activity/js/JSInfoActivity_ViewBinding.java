/*
 * Connects JSInfoActivity's annotated fields and its click handler to the views of its layout. The
 * constructor finds each required view by id and casts it to the field type. For the six clickable
 * ids, it also installs a listener that forwards to onViewClicked. Those six views are kept in
 * private fields so unbind can detach their listeners. unbind clears every bound field on the
 * activity and can run only once.
 */
package com.telmevia.qipei.ui.activity.js;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class JSInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks this binding as cleared.
   */
  private JSInfoActivity target;

  /**
   * These view fields exist only so unbind can remove the listeners it installed.
   */
  private View layBackView;

  private View tvRView;

  private View layJssczView;

  private View laySfzView;

  private View layJnzzView;

  private View layDwzmView;

  /**
   * Uses the window's decor view as the search root, so it must run after setContentView or the
   * required lookups fail.
   */
  public JSInfoActivity_ViewBinding(JSInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JSInfoActivity_ViewBinding(final JSInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    // ButterKnife's debouncing listener sits in front of onViewClicked, which then applies its own
    // per-id double-click check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and cast in one step, and get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_r, "field 'tvR' and method 'onViewClicked'");
    target.tvR = Utils.castView(view, R.id.tv_r, "field 'tvR'", TextView.class);
    tvRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_jsscz, "field 'layJsscz' and method 'onViewClicked'");
    target.layJsscz = Utils.castView(view, R.id.lay_jsscz, "field 'layJsscz'", LinearLayout.class);
    layJssczView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sfz, "field 'laySfz' and method 'onViewClicked'");
    target.laySfz = Utils.castView(view, R.id.lay_sfz, "field 'laySfz'", LinearLayout.class);
    laySfzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_jnzz, "field 'layJnzz' and method 'onViewClicked'");
    target.layJnzz = Utils.castView(view, R.id.lay_jnzz, "field 'layJnzz'", LinearLayout.class);
    layJnzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_dwzm, "field 'layDwzm' and method 'onViewClicked'");
    target.layDwzm = Utils.castView(view, R.id.lay_dwzm, "field 'layDwzm'", LinearLayout.class);
    layDwzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JSInfoActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tvName = null;
    target.tvPhone = null;
    target.layJsscz = null;
    target.laySfz = null;
    target.layJnzz = null;
    target.layDwzm = null;

    // Removing each listener drops the anonymous classes that hold a reference to the activity.
    layBackView.setOnClickListener(null);
    layBackView = null;
    tvRView.setOnClickListener(null);
    tvRView = null;
    layJssczView.setOnClickListener(null);
    layJssczView = null;
    laySfzView.setOnClickListener(null);
    laySfzView = null;
    layJnzzView.setOnClickListener(null);
    layJnzzView = null;
    layDwzmView.setOnClickListener(null);
    layDwzmView = null;
  }
}
