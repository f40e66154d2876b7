/*
 * Binds JSJNMSActivity's five fields to its layout and routes clicks on the back area and save
 * button through debouncing listeners to onViewClicked. unbind nulls the fields, detaches both
 * listeners, and throws if called twice.
 */
package com.telmevia.qipei.ui.activity.js;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class JSJNMSActivity_ViewBinding implements Unbinder {
  private JSJNMSActivity target;

  private View layBackView;

  private View btnView;

  /**
   * Searches the whole window from its decor view, so setContentView must already have run.
   */
  public JSJNMSActivity_ViewBinding(JSJNMSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JSJNMSActivity_ViewBinding(final JSJNMSActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvR is looked up as a required view even though this activity only holds it, so the layout
    // must contain that id.
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JSJNMSActivity target = this.target;
    // Clearing target first makes any later unbind fail fast instead of touching the
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ed = null;
    target.btn = null;

    layBackView.setOnClickListener(null);
    layBackView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
