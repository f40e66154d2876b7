/*
 * Looks up PJXBJMore's title, right-hand text, list, back row, search box, search text and
 * swipe-refresh views in a view tree and stores them in the activity's fields. Taps on tv_r and
 * lay_back both go to the single onViewClicked method, which must tell them apart by the view's
 * id. unbind() undoes all of this and may be called only once.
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

public class PJXBJMore_ViewBinding implements Unbinder {
  private PJXBJMore target;

  private View viewLayBack;
  private View viewTvR;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public PJXBJMore_ViewBinding(PJXBJMore target) {
    this(target, target.getWindow().getDecorView());
  }

  public PJXBJMore_ViewBinding(final PJXBJMore target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A missing id throws IllegalStateException naming this description, and any fields bound
    // before it stay set.
    view = Utils.findRequiredView(source, R.id.tv_r, "field 'tvR' and method 'onViewClicked'");
    target.tvR = Utils.castView(view, R.id.tv_r, "field 'tvR'", TextView.class);
    viewTvR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
  }

  /**
   * Clears the stored target first, so a second call throws. It then removes both click listeners,
   * whose anonymous classes hold the activity, so the views no longer keep it reachable.
   */
  @Override
  public void unbind() {
    PJXBJMore target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvR = null;
    target.rv = null;
    target.layBack = null;
    target.ed = null;
    target.tvSearch = null;
    target.swf = null;

    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewTvR.setOnClickListener(null);
    viewTvR = null;
  }
}
