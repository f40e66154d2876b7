/*
 * Looks up MineBank's bound views in a root view and stores them in the activity's fields. It
 * sends clicks on the back and add-card views to onViewClicked. unbind clears those fields and the
 * two click listeners, and may run only once.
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

public class MineBank_ViewBinding implements Unbinder {
  private MineBank target;

  /**
   * The back view is kept here so unbind can remove its click listener.
   */
  private View view7f090189;

  /**
   * The add-card view is kept for the same reason.
   */
  private View view7f090387;

  public MineBank_ViewBinding(MineBank target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MineBank_ViewBinding(final MineBank target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so every bound id must exist in
    // activity_mine_bank.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    // Clicks pass through this debouncing listener before onViewClicked, which also applies its
    // own ButtonUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_r, "field 'tvR' and method 'onViewClicked'");
    target.tvR = Utils.castView(view, R.id.tv_r, "field 'tvR'", TextView.class);
    view7f090387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineBank target = this.target;
    // A second unbind fails here, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.rv = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f090387.setOnClickListener(null);
    view7f090387 = null;
  }
}
