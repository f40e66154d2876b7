/*
 * Connects SLPhoto's annotated fields to views in its layout and routes back-bar taps to
 * onViewClicked through a debouncing listener. unbind reverses this once, clearing the fields and
 * the listener.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class SLPhoto_ViewBinding implements Unbinder {
  private SLPhoto target;

  private View layBackView;

  public SLPhoto_ViewBinding(SLPhoto target) {
    // With no explicit source view, the lookup starts from the activity window's decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SLPhoto_ViewBinding(final SLPhoto target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    // The view is kept here so unbind can still remove its listener after the target's field has
    // been cleared.
    layBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SLPhoto target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.rv = null;

    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}
