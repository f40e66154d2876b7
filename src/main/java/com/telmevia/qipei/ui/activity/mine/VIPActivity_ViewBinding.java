/*
 * Binds VIPActivity's back layout, title texts, list and two VIP labels to its fields, and sends
 * debounced taps on the back layout to onViewClicked. unbind clears those fields and detaches the
 * one listener, and it throws if it has already run.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class VIPActivity_ViewBinding implements Unbinder {
  private VIPActivity target;

  /**
   * Held so that unbind can remove the listener after the activity's layBack field has been
   * cleared.
   */
  private View layBackClick;

  public VIPActivity_ViewBinding(VIPActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VIPActivity_ViewBinding(final VIPActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    // rv must be a RecyclerView; a view of another widget type under this id makes the lookup
    // throw.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvVip1 = Utils.findRequiredViewAsType(source, R.id.tv_vip1, "field 'tvVip1'", TextView.class);
    target.tvVip2 = Utils.findRequiredViewAsType(source, R.id.tv_vip2, "field 'tvVip2'", TextView.class);
  }

  @Override
  public void unbind() {
    VIPActivity target = this.target;
    // A null target means an earlier unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.rv = null;
    target.tvVip1 = null;
    target.tvVip2 = null;

    layBackClick.setOnClickListener(null);
    layBackClick = null;
  }
}
