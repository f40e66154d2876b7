/*
 * ButterKnife binding for SetCompanyActivity. It fills tvTitle, tvR, tvBrand and rv2 from the
 * layout and routes taps on tv_r and lay_back to onViewClicked through debouncing listeners.
 * unbind clears the fields and detaches both listeners, and throws if called twice.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class SetCompanyActivity_ViewBinding implements Unbinder {
  private SetCompanyActivity target;

  private View view7f090387;

  private View view7f090189;

  public SetCompanyActivity_ViewBinding(SetCompanyActivity target) {
    // Relies on the decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SetCompanyActivity_ViewBinding(final SetCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_r is both a field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_r, "field 'tvR' and method 'onViewClicked'");
    target.tvR = Utils.castView(view, R.id.tv_r, "field 'tvR'", TextView.class);
    view7f090387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_confirm_brand, "field 'tvBrand'", TextView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    // lay_back has no field in the activity; this stored view is the only reference used to detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.lay_back, "method 'onViewClicked'");
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvR = null;
    target.tvBrand = null;
    target.rv2 = null;

    // Both listeners are removed after the fields are cleared, so taps after unbind no longer
    // reach onViewClicked.
    view7f090387.setOnClickListener(null);
    view7f090387 = null;
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
  }
}
