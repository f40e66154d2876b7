/*
 * Connects an AboutUs screen to its layout: it looks up the back row, the title text, a
 * LinearLayout and a WebView by resource id, stores them in the activity's fields, and routes
 * back-row clicks to onViewClicked. Each lookup is required, so the layout must already be set
 * when the binding is built, and unbind reverses the work and may run only once.
 */
package com.telmevia.qipei.ui.activity.set;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class AboutUs_ViewBinding implements Unbinder {
  private AboutUs target;

  private View layBackView;

  @UiThread
  public AboutUs_ViewBinding(AboutUs target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUs_ViewBinding(final AboutUs target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    // Clicks pass through ButterKnife's debouncing listener, so rapid repeat clicks are filtered
    // out before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    AboutUs target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.lay1 = null;
    target.mWebView = null;

    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}
