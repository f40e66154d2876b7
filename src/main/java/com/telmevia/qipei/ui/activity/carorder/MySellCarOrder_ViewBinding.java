/*
 * Connects MySellCarOrder to its layout through ButterKnife. The constructor finds each required
 * view by id and stores it in the activity's fields. It gives the back button and the three tab
 * texts a debounced click listener that calls onViewClicked. unbind undoes all of it and may run
 * only once, after the constructor.
 */
package com.telmevia.qipei.ui.activity.carorder;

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

public class MySellCarOrder_ViewBinding implements Unbinder {
  private MySellCarOrder target;

  /**
   * Keeps the back button's view; the three fields below do the same for tvAll, tvDtc and tvYcj,
   * in binding order.
   */
  private View view7f090189;

  private View view7f09030a;

  private View view7f090339;

  private View view7f0903cf;

  public MySellCarOrder_ViewBinding(MySellCarOrder target) {
    // Looks up every view from the activity's window decor view, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search in, so the binding works with any view holding these ids, not only
   * the decor view.
   */
  public MySellCarOrder_ViewBinding(final MySellCarOrder target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws at once, naming the field and the method.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    // castView checks the type after findRequiredView, which keeps the plain View for the listener
    // field below.
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has run
    // again, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views share onViewClicked, which has to tell them apart by v's id.
        target.onViewClicked(v);
      }
    });
    // Has no click handler, so a single call both finds and casts the view.
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view7f09030a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dtc, "field 'tvDtc' and method 'onViewClicked'");
    target.tvDtc = Utils.castView(view, R.id.tv_dtc, "field 'tvDtc'", TextView.class);
    view7f090339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ycj, "field 'tvYcj' and method 'onViewClicked'");
    target.tvYcj = Utils.castView(view, R.id.tv_ycj, "field 'tvYcj'", TextView.class);
    view7f0903cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and its pull-to-refresh container are only looked up, with no listener attached
    // here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MySellCarOrder target = this.target;
    // A second unbind() fails here, because target is cleared before any field is reset, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so code running after unbind must not use
    // them.
    target.layBack = null;
    target.edSearch = null;
    target.tvAll = null;
    target.tvDtc = null;
    target.tvYcj = null;
    target.rv = null;
    target.swf = null;

    // The four clickable views are kept in their own fields so their listeners can be removed
    // after the target's references are nulled.
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    // Each anonymous listener holds target; clearing it means a view that outlives the activity no
    // longer keeps it reachable.
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
    view7f090339.setOnClickListener(null);
    view7f090339 = null;
    view7f0903cf.setOnClickListener(null);
    view7f0903cf = null;
  }
}
