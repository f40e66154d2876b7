/*
 * Connects SelectCity's layBack, tvTitle and rv fields to layout views and sends back-bar taps,
 * with the tapped view, to onViewClicked(View) through a debouncing listener. unbind clears the
 * fields and the listener and may run only once.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class SelectCity_ViewBinding implements Unbinder {
  private SelectCity target;

  private View layBackView;

  public SelectCity_ViewBinding(SelectCity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCity_ViewBinding(final SelectCity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    // The view is kept so unbind can detach its listener after the target's layBack field is
    // nulled.
    layBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so onViewClicked can use its id for double-tap filtering.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectCity target = this.target;
    // Nulling target on the first call makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.rv = null;

    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}
