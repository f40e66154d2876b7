/*
 * Connects RepairInfoActivity's annotated view fields and its click handler to the inflated
 * layout. The one-argument constructor searches under the window's decor view. The two-argument
 * constructor finds each required view by id, casts it and assigns the matching field. The back
 * view, the all-comments view and the button get debouncing listeners that forward to
 * onViewClicked, and they are kept in fields so unbind can detach them. unbind clears every field
 * and listener and may run only once.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.telmevia.qipei.R;

public class RepairInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private RepairInfoActivity target;

  /**
   * Clickable views are remembered only so unbind can remove their listeners later.
   */
  private View layBackView;

  private View layAllView;

  private View btnView;

  @UiThread
  public RepairInfoActivity_ViewBinding(RepairInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairInfoActivity_ViewBinding(final RepairInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been handed
    // off; this sits in front of the activity's own ButtonUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single step.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvZxcs = Utils.findRequiredViewAsType(source, R.id.tv_zxcs, "field 'tvZxcs'", TextView.class);
    target.tvJineng = Utils.findRequiredViewAsType(source, R.id.tv_jineng, "field 'tvJineng'", TextView.class);
    target.tvJinengms = Utils.findRequiredViewAsType(source, R.id.tv_jinengms, "field 'tvJinengms'", TextView.class);
    target.layImage = Utils.findRequiredViewAsType(source, R.id.lay_image, "field 'layImage'", LinearLayout.class);
    target.tvFwsm = Utils.findRequiredViewAsType(source, R.id.tv_fwsm, "field 'tvFwsm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_all, "field 'layAll' and method 'onViewClicked'");
    target.layAll = Utils.castView(view, R.id.lay_all, "field 'layAll'", LinearLayout.class);
    layAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairInfoActivity target = this.target;
    // A second unbind call fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.iv1 = null;
    target.tvName = null;
    target.ratingbar = null;
    target.tvFee = null;
    target.tvZxcs = null;
    target.tvJineng = null;
    target.tvJinengms = null;
    target.layImage = null;
    target.tvFwsm = null;
    target.layAll = null;
    target.rv1 = null;
    target.btn = null;
    target.tv_num = null;

    // Listeners are removed so the saved views stop referencing the activity through the anonymous
    // callbacks.
    layBackView.setOnClickListener(null);
    layBackView = null;
    layAllView.setOnClickListener(null);
    layAllView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
