/*
 * Links MyWebView's three annotated fields and its back-button handler to views in a view tree,
 * and undoes that link in unbind. Only lay_back gets a debouncing click listener calling
 * onViewClicked; the title and container are just looked up and type-checked. unbind clears the
 * fields and the listener and throws if called a second time.
 */
package com.telmevia.qipei.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class MyWebView_ViewBinding implements Unbinder {
  private MyWebView target;

  /**
   * Kept so unbind can detach the listener from the back view.
   */
  private View layBackClick;

  public MyWebView_ViewBinding(MyWebView target) {
    // Looks up views from the activity's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyWebView_ViewBinding(final MyWebView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyWebView target = this.target;
    // target is nulled on the first call, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.lay1 = null;

    layBackClick.setOnClickListener(null);
    layBackClick = null;
  }
}
