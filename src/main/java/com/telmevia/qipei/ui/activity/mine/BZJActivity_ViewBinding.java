/*
 * Looks up BZJActivity's back button, title, right-hand text, button and text view and stores them
 * in its fields. It keeps the two clickable views so their listeners can be removed later.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

/**
 * Binds BZJActivity's views and routes clicks on back and btn to onViewClicked. unbind()
 * reverses this.
 */
public class BZJActivity_ViewBinding implements Unbinder {
  private BZJActivity target;

  private View viewLayBack;

  private View viewBtn;

  public BZJActivity_ViewBinding(BZJActivity target) {
    // Uses the decor view as root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException on a missing id or wrong view type, so the
   * layout must contain all five ids.
   */
  public BZJActivity_ViewBinding(final BZJActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // Both listeners pass the tapped view through, and the shared debounce drops a second tap
      // made before the first one's re-enable has run.
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv and tvR are bound for display only and get no listener.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BZJActivity target = this.target;
    // A second unbind() throws, because the first one nulls this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.btn = null;
    target.tv = null;

    // Listeners hold the final target, so they are detached after the fields are cleared.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
