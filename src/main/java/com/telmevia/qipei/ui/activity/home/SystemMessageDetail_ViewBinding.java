/*
 * Connects SystemMessageDetail to its layout. The constructor looks up the back button, title, two
 * text views and the web view, and stores each in the activity's fields. It routes back-button
 * clicks to onViewClicked through a debouncing listener. unbind clears those fields and the
 * listener and may be called only once.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class SystemMessageDetail_ViewBinding implements Unbinder {
  private SystemMessageDetail target;

  private View view7f090189;

  @UiThread
  public SystemMessageDetail_ViewBinding(SystemMessageDetail target) {
    // Uses the window's decor view as the search root, so it only works after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemMessageDetail_ViewBinding(final SystemMessageDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description text is used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive while an earlier one is
    // still being handled, before passing the click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    SystemMessageDetail target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tv1 = null;
    target.tv2 = null;
    target.mWebView = null;

    // Removing the listener keeps the back view from holding on to the activity after unbind.
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
  }
}
