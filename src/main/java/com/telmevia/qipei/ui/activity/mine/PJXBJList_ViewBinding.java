/*
 * Connects PJXBJList's layout to its fields and routes its clicks. The constructor looks up nine
 * required views by id into the activity's fields and gives six views a debouncing listener that
 * calls onViewClicked. It keeps its own references to those six views so unbind can detach their
 * listeners and null every field; unbind may run only once.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class PJXBJList_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private PJXBJList target;

  private View vView;

  private View rlBottomView;

  private View layBackView;

  private View tvSearch2View;

  private View btn1View;

  private View btn2View;

  public PJXBJList_ViewBinding(PJXBJList target) {
    // Uses the window's decor view as the root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PJXBJList_ViewBinding(final PJXBJList target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.pop_title, "field 'title'", TextView.class);
    // The view with id v is both stored as v2 and made clickable; in the activity it is the submit
    // view.
    view = Utils.findRequiredView(source, R.id.v, "field 'v2' and method 'onViewClicked'");
    target.v2 = view;
    vView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, before
    // onViewClicked's own double-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ed_search2 = Utils.findRequiredViewAsType(source, R.id.ed_search2, "field 'ed_search2'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'onViewClicked'");
    target.rl_bottom = view;
    rlBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv_pp = Utils.findRequiredViewAsType(source, R.id.rv_pp, "field 'rv_pp'", RecyclerView.class);
    target.rv_cc = Utils.findRequiredViewAsType(source, R.id.rv_cc, "field 'rv_cc'", RecyclerView.class);
    // lay_back, tv_search2, btn1 and btn2 have no field in the activity, so only the references
    // kept here let unbind reach them.
    view = Utils.findRequiredView(source, R.id.lay_back, "method 'onViewClicked'");
    layBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search2, "method 'onViewClicked'");
    tvSearch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn1, "method 'onViewClicked'");
    btn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2, "method 'onViewClicked'");
    btn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PJXBJList target = this.target;
    // A second call fails at once instead of touching references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.title = null;
    target.v2 = null;
    target.ed_search2 = null;
    target.rv = null;
    target.swf = null;
    target.rl_bottom = null;
    target.rv_pp = null;
    target.rv_cc = null;

    // Removing the listeners stops the views from holding the activity through their callbacks.
    vView.setOnClickListener(null);
    vView = null;
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
    layBackView.setOnClickListener(null);
    layBackView = null;
    tvSearch2View.setOnClickListener(null);
    tvSearch2View = null;
    btn1View.setOnClickListener(null);
    btn1View = null;
    btn2View.setOnClickListener(null);
    btn2View = null;
  }
}
