/*
 * ButterKnife binding for SelectDNSPActivity. It fills layBack, tvTitle, tvR and rv from the
 * layout and routes lay_back taps to onViewClicked through a debouncing listener. unbind clears
 * those fields and the listener.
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

public class SelectDNSPActivity_ViewBinding implements Unbinder {
  private SelectDNSPActivity target;

  private View view7f090189;

  public SelectDNSPActivity_ViewBinding(SelectDNSPActivity target) {
    // Takes the decor view as root, so it is only valid after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectDNSPActivity_ViewBinding(final SelectDNSPActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without lay_back makes binding throw instead of leaving the field
    // null.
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
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectDNSPActivity target = this.target;
    // Guards against a second unbind by checking whether target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.rv = null;

    // The stored view lets the listener be removed even though target.layBack is already null.
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
  }
}
