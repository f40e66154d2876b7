/*
 * Wires TuiKuan1Activity's fields to its layout views and sends taps on the back layout and on the
 * three option layouts to onViewClicked. The constructor finds each id under one root view, casts
 * it, and keeps the four clickable views so that unbind can detach their listeners. unbind clears
 * the fields, then removes the listeners, and throws if it is called again.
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

public class TuiKuan1Activity_ViewBinding implements Unbinder {
  private TuiKuan1Activity target;

  /**
   * Clickable views held for unbind; the activity's fields are cleared before the listeners are
   * removed, so these are the only handles left.
   */
  private View layBackClick;
  private View lay1Click;
  private View lay2Click;
  private View lay3Click;

  /**
   * Searches the whole window through the decor view, so it must run after setContentView or the
   * required lookups throw.
   */
  public TuiKuan1Activity_ViewBinding(TuiKuan1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuiKuan1Activity_ViewBinding(final TuiKuan1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackClick = view;
    // All four listeners call the same onViewClicked, which switches on the view id to choose
    // between back, lay1, lay2 and lay3.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay1, "field 'lay1' and method 'onViewClicked'");
    target.lay1 = Utils.castView(view, R.id.lay1, "field 'lay1'", LinearLayout.class);
    lay1Click = view;
    // The listener is debounced, so a second tap before clicks are re-enabled on the main thread
    // is dropped; the activity's ButtonUtils check runs on top of this.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay2, "field 'lay2' and method 'onViewClicked'");
    target.lay2 = Utils.castView(view, R.id.lay2, "field 'lay2'", LinearLayout.class);
    lay2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay3, "field 'lay3' and method 'onViewClicked'");
    target.lay3 = Utils.castView(view, R.id.lay3, "field 'lay3'", LinearLayout.class);
    lay3Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_name is bound without a listener; onCreate fills it from the selected order item.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    TuiKuan1Activity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.iv1 = null;
    target.tvPinpai = null;
    target.tvSize = null;
    target.lay1 = null;
    target.lay2 = null;
    target.lay3 = null;
    target.tv_name = null;

    // Removing the listeners releases the anonymous classes' hold on the activity, which they
    // captured in the constructor.
    layBackClick.setOnClickListener(null);
    layBackClick = null;
    lay1Click.setOnClickListener(null);
    lay1Click = null;
    lay2Click.setOnClickListener(null);
    lay2Click = null;
    lay3Click.setOnClickListener(null);
    lay3Click = null;
  }
}
