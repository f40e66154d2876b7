/*
 * Binds views of the XCBJMore screen to its fields and routes taps on the back row and the search
 * label to XCBJMore.onViewClicked. The constructor looks up each required id in the source view
 * and stores the result on the target. unbind must then be called once to null those fields and
 * detach both click listeners; a second call throws.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class XCBJMore_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value is how a repeated unbind call is detected.
   */
  private XCBJMore target;

  /**
   * Held only so unbind can remove the click listener set on this view; tvSearchClick serves the
   * same purpose.
   */
  private View layBackClick;
  private View tvSearchClick;

  public XCBJMore_ViewBinding(XCBJMore target) {
    // Uses the window's decor view as the lookup root, so every bound id must already be in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public XCBJMore_ViewBinding(final XCBJMore target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackClick = view;
    // The debouncing listener suppresses rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the other lookups, this fails at bind time if the id is missing or the view is not of
    // the requested type.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    XCBJMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ed = null;
    target.tvSearch = null;
    target.rv = null;
    target.swf = null;

    layBackClick.setOnClickListener(null);
    layBackClick = null;
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
  }
}
