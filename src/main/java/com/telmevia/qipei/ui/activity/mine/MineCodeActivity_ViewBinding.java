/*
 * Looks up MineCodeActivity's seven bound views in a root view and stores them in the activity's
 * fields. Only the back view gets a click listener, which sends clicks to onViewClicked. unbind
 * clears every field and that one listener, and may run only once.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class MineCodeActivity_ViewBinding implements Unbinder {
  private MineCodeActivity target;

  /**
   * Only the back view is kept, because it is the only view with a listener that unbind must
   * remove.
   */
  private View view7f090189;

  public MineCodeActivity_ViewBinding(MineCodeActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public MineCodeActivity_ViewBinding(final MineCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each of these lookups throws if activity_mine_code lacks the id, even for views the activity
    // never uses.
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
  }

  @Override
  public void unbind() {
    MineCodeActivity target = this.target;
    // A second unbind fails here, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvCity = null;
    target.ivCode = null;

    // Removing the listener stops the back view from calling into the activity after unbind.
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
  }
}
