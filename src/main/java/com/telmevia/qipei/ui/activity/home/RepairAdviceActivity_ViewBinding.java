/*
 * Connects a RepairAdviceActivity to its layout: it looks up six views by id, casts each to the
 * field's type and assigns it. The back and search views send clicks to onViewClicked. unbind
 * clears the fields and the two listeners, and it can be called only once.
 */
package com.telmevia.qipei.ui.activity.home;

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

public class RepairAdviceActivity_ViewBinding implements Unbinder {
  private RepairAdviceActivity target;

  private View layBackClick;
  private View tvSearchClick;

  /**
   * This uses the window's decor view as the root, so setContentView must come before binding.
   */
  public RepairAdviceActivity_ViewBinding(RepairAdviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing or a view has the wrong type, this throws, and the quoted field name
   * appears in the message.
   */
  public RepairAdviceActivity_ViewBinding(final RepairAdviceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackClick = view;
    // The debouncing listener drops a repeated click before onViewClicked runs its own
    // double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edSearch1 = Utils.findRequiredViewAsType(source, R.id.ed_search1, "field 'edSearch1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The lists and the refresh layout get no listeners here; the activity sets those up itself.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RepairAdviceActivity target = this.target;
    // The target is nulled before anything else, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.edSearch1 = null;
    target.tvSearch = null;
    target.rv1 = null;
    target.rv = null;
    target.swf = null;

    // Removing the listeners drops their captured reference to the activity.
    layBackClick.setOnClickListener(null);
    layBackClick = null;
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
  }
}
