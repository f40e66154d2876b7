/*
 * Connects NewCarInquiry's back button, lay1 row, list and refresh layout to its fields, and sends
 * clicks on the back button and lay1 to its onViewClicked. The two clickable views are also saved
 * here so that unbind can clear the fields and then remove their listeners.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class NewCarInquiry_ViewBinding implements Unbinder {
  private NewCarInquiry target;

  private View view7f090189;

  private View view7f090177;

  /**
   * Looks up views from the window's decor view, so the content view must be set before this
   * constructor runs.
   */
  public NewCarInquiry_ViewBinding(NewCarInquiry target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewCarInquiry_ViewBinding(final NewCarInquiry target, View source) {
    this.target = target;

    View view;
    // Found and cast separately so the plain View can be saved and given the debouncing listener.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay1, "field 'lay1' and method 'onViewClicked'");
    target.lay1 = Utils.castView(view, R.id.lay1, "field 'lay1'", LinearLayout.class);
    view7f090177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and refresh layout are bound only as fields, with no click handling.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewCarInquiry target = this.target;
    // Calling unbind a second time throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.lay1 = null;
    target.rv = null;
    target.swf = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which capture
    // target.
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f090177.setOnClickListener(null);
    view7f090177 = null;
  }
}
