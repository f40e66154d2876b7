/*
 * Binds the SearchPinPai screen's views into its fields with ButterKnife helpers and sends clicks
 * on the back layout, the search text and the delete icon to the target's one onViewClicked(View)
 * handler. The constructor looks up each required view under the source root and casts it where a
 * typed field exists. It keeps each clickable view in its own field so that unbind() can detach
 * the listener later. unbind() clears the target's fields and those listeners. Calling it a second
 * time throws IllegalStateException.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchPinPai_ViewBinding implements Unbinder {
  private SearchPinPai target;

  private View layBackView;

  private View tvSearchView;

  private View ivDeleteView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its content
   * view set, or the required lookups fail.
   */
  public SearchPinPai_ViewBinding(SearchPinPai target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchPinPai_ViewBinding(final SearchPinPai target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been let through, so fast taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edSearch1 = Utils.findRequiredViewAsType(source, R.id.ed_search1, "field 'edSearch1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    // iv_delete has no field on the target; the view is kept only here so unbind() can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchPinPai target = this.target;
    // A null target means unbind() already ran, so the second call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.edSearch1 = null;
    target.tvSearch = null;
    target.flowlayout = null;

    layBackView.setOnClickListener(null);
    layBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
