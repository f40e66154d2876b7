/*
 * Binds NoticeDetail's six views (back button, title, tvR, tv1, tv2 and the WebView) from a source
 * view into its fields, and routes back-button taps through DebouncingOnClickListener to
 * onViewClicked. unbind clears those fields and the one listener, and throws if called twice.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class NoticeDetail_ViewBinding implements Unbinder {
  private NoticeDetail target;

  private View layBackView;

  /**
   * Uses the window's decor view, so the activity's content view must already be set.
   */
  public NoticeDetail_ViewBinding(NoticeDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDetail_ViewBinding(final NoticeDetail target, View source) {
    this.target = target;

    View view;
    // Only lay_back gets a listener; the other five views are plain typed lookups that fail if
    // their id is missing.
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
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  /**
   * Nulls target first, so a repeat call hits the IllegalStateException instead of clearing the
   * fields again.
   */
  @Override
  public void unbind() {
    NoticeDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tv1 = null;
    target.tv2 = null;
    target.mWebView = null;

    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}
