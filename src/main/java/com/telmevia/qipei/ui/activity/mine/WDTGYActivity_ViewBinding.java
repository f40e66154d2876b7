/*
 * Attaches WDTGYActivity's layout views to its fields and its back-row click to onViewClicked, and
 * detaches them in unbind. Only lay_back gets a listener here. The list, refresh layout and text
 * views are only looked up, and onCreate configures them afterwards.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class WDTGYActivity_ViewBinding implements Unbinder {
  private WDTGYActivity target;

  /**
   * The only clickable view, kept so unbind can remove its listener.
   */
  private View viewLayBack;

  public WDTGYActivity_ViewBinding(WDTGYActivity target) {
    // Looks views up under the window's decor view, so setContentView must already have run, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WDTGYActivity_ViewBinding(final WDTGYActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time with the field name in the message.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    // Back taps are debounced here and again by the activity's fast-click check before it
    // finishes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.tvDyxz = Utils.findRequiredViewAsType(source, R.id.tv_dyxz, "field 'tvDyxz'", TextView.class);
    target.tvSyxz = Utils.findRequiredViewAsType(source, R.id.tv_syxz, "field 'tvSyxz'", TextView.class);
    target.tvZjtg = Utils.findRequiredViewAsType(source, R.id.tv_zjtg, "field 'tvZjtg'", TextView.class);
    target.tvFee1 = Utils.findRequiredViewAsType(source, R.id.tv_fee1, "field 'tvFee1'", TextView.class);
    target.tvFee2 = Utils.findRequiredViewAsType(source, R.id.tv_fee2, "field 'tvFee2'", TextView.class);
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    // findRequiredViewAsType also checks the class, so swapping the layout's list or refresh
    // widget for another type fails here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WDTGYActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tvDyxz = null;
    target.tvSyxz = null;
    target.tvZjtg = null;
    target.tvFee1 = null;
    target.tvFee2 = null;
    target.tvNum1 = null;
    target.tvNum2 = null;
    target.rv = null;
    target.swf = null;

    // Removing the listener stops the back row from calling into the activity after unbind.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
  }
}
