/*
 * Connects MyAddress's view fields to ids in its layout and routes clicks on lay_back, tv_r, btn1
 * and rel1 into onViewClicked. The two-argument constructor does all the work. The one-argument
 * form simply searches the activity window's decor view, so it needs setContentView to have run
 * first. unbind reverses the binding once: it nulls the target's view fields, then detaches the
 * four listeners through its own stored references. A second call throws.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class MyAddress_ViewBinding implements Unbinder {
  private MyAddress target;

  /**
   * The clickable views are kept here as well, because unbind nulls the target's fields before it
   * clears their listeners.
   */
  private View viewLayBack;

  private View viewBtn1;

  private View viewTvR;

  private View viewRel1;

  public MyAddress_ViewBinding(MyAddress target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAddress_ViewBinding(final MyAddress target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so a
    // renamed id fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first is handled,
    // so onViewClicked's own double-click check is an extra layer.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_r, "field 'tvR' and method 'onViewClicked'");
    target.tvR = Utils.castView(view, R.id.tv_r, "field 'tvR'", TextView.class);
    viewTvR = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onViewClicked'");
    target.btn1 = Utils.castView(view, R.id.btn1, "field 'btn1'", Button.class);
    viewBtn1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel1, "field 'rel1' and method 'onViewClicked'");
    target.rel1 = Utils.castView(view, R.id.rel1, "field 'rel1'", RelativeLayout.class);
    viewRel1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyAddress target = this.target;
    // target is cleared on the first call, so a second unbind hits this check and throws instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.iv1 = null;
    target.btn1 = null;
    target.rel1 = null;
    target.rv = null;
    target.swf = null;

    // Listeners are removed through the stored references because the target's matching fields
    // were already set to null above.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewTvR.setOnClickListener(null);
    viewTvR = null;
    viewBtn1.setOnClickListener(null);
    viewBtn1 = null;
    viewRel1.setOnClickListener(null);
    viewRel1 = null;
  }
}
