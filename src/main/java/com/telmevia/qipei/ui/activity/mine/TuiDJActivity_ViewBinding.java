/*
 * ButterKnife view binder for TuiDJActivity. The constructor finds each view by id, casts it onto
 * the activity's fields, and attaches debouncing click listeners to the back layout and the submit
 * button, both routed to onViewClicked. unbind nulls those fields and detaches the listeners, and
 * can run only once.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class TuiDJActivity_ViewBinding implements Unbinder {
  private TuiDJActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners after the activity fields
   * are cleared.
   */
  private View layBackView2131296649;

  private View btnView2131296354;

  /**
   * Uses the window's decor view as the root, so views are searched across the whole window.
   */
  public TuiDJActivity_ViewBinding(TuiDJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuiDJActivity_ViewBinding(final TuiDJActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent from the layout, so a
    // missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView2131296649 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", TextView.class);
    target.tvZdj = Utils.findRequiredViewAsType(source, R.id.tv_zdj, "field 'tvZdj'", TextView.class);
    target.tvXsj = Utils.findRequiredViewAsType(source, R.id.tv_xsj, "field 'tvXsj'", TextView.class);
    target.tvDingj = Utils.findRequiredViewAsType(source, R.id.tv_dingj, "field 'tvDingj'", TextView.class);
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TuiDJActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.iv1 = null;
    target.tvCar = null;
    target.tvZdj = null;
    target.tvXsj = null;
    target.tvDingj = null;
    target.ed = null;
    target.rv1 = null;
    target.btn = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    layBackView2131296649.setOnClickListener(null);
    layBackView2131296649 = null;
    btnView2131296354.setOnClickListener(null);
    btnView2131296354 = null;
  }
}
