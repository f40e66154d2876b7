/*
 * Binds the views of a TuiHuoDetail screen to its fields, and sends taps on the back layout and on
 * tv_lxmj to the screen's onViewClicked. The constructor looks up every id under one root view and
 * casts each view to its declared widget type. It keeps the two clickable views in its own fields
 * so that unbind can later detach their listeners. unbind clears the screen's view fields, then
 * removes both listeners, and a second call throws because target is already null.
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

public class TuiHuoDetail_ViewBinding implements Unbinder {
  /**
   * Screen whose fields this binder fills; unbind sets it to null, and that null then marks the
   * binding as cleared.
   */
  private TuiHuoDetail target;

  /**
   * These clickable views are kept only for unbind, because it nulls the screen's own fields
   * before it removes the listeners.
   */
  private View layBackClick;
  private View lxmjClick;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity layout.
   */
  public TuiHuoDetail_ViewBinding(TuiHuoDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuiHuoDetail_ViewBinding(final TuiHuoDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, so a layout without lay_back
    // fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackClick = view;
    // Debounced listener: after one tap, further taps are ignored until the main thread posts the
    // re-enable, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvShuom = Utils.findRequiredViewAsType(source, R.id.tv_shuom, "field 'tvShuom'", TextView.class);
    // tv_lxmj gets the same onViewClicked as the back view; both listeners pass the tapped view,
    // so the handler must branch on that view to tell them apart.
    view = Utils.findRequiredView(source, R.id.tv_lxmj, "field 'tvLxmj' and method 'onViewClicked'");
    target.tvLxmj = Utils.castView(view, R.id.tv_lxmj, "field 'tvLxmj'", TextView.class);
    lxmjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layHuanhuo = Utils.findRequiredViewAsType(source, R.id.lay_huanhuo, "field 'layHuanhuo'", LinearLayout.class);
    target.layItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'layItem'", LinearLayout.class);
    // The remaining views are fetched and cast in one call; a view of another widget type under an
    // id throws an exception that names the field.
    target.tvHyyy = Utils.findRequiredViewAsType(source, R.id.tv_hyyy, "field 'tvHyyy'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvSqsj = Utils.findRequiredViewAsType(source, R.id.tv_sqsj, "field 'tvSqsj'", TextView.class);
    target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
    target.tvHhsm = Utils.findRequiredViewAsType(source, R.id.tv_hhsm, "field 'tvHhsm'", TextView.class);
    target.tvShdz = Utils.findRequiredViewAsType(source, R.id.tv_shdz, "field 'tvShdz'", TextView.class);
    target.layAddress = Utils.findRequiredViewAsType(source, R.id.lay_address, "field 'layAddress'", LinearLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvFee1 = Utils.findRequiredViewAsType(source, R.id.tv_fee1, "field 'tvFee1'", TextView.class);
    target.tvYf = Utils.findRequiredViewAsType(source, R.id.tv_yf, "field 'tvYf'", TextView.class);
    target.tv_tkbh = Utils.findRequiredViewAsType(source, R.id.tv_tkbh, "field 'tv_tkbh'", TextView.class);
    target.tv_fee11 = Utils.findRequiredViewAsType(source, R.id.tv_fee11, "field 'tv_fee11'", TextView.class);
  }

  @Override
  public void unbind() {
    TuiHuoDetail target = this.target;
    // Guards against a second unbind, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the screen object outlives its
    // layout.
    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tvStatus = null;
    target.tvShuom = null;
    target.tvLxmj = null;
    target.layHuanhuo = null;
    target.layItem = null;
    target.tvHyyy = null;
    target.tvFee = null;
    target.tvSqsj = null;
    target.tvOrderno = null;
    target.tvHhsm = null;
    target.tvShdz = null;
    target.layAddress = null;
    target.iv = null;
    target.tvFee1 = null;
    target.tvYf = null;
    target.tv_tkbh = null;
    target.tv_fee11 = null;

    // Removing the listeners drops the anonymous classes' hold on target, which they captured in
    // the constructor.
    layBackClick.setOnClickListener(null);
    layBackClick = null;
    lxmjClick.setOnClickListener(null);
    lxmjClick = null;
  }
}
