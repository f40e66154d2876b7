/*
 * Connects the activity's views and clicks: the constructor finds each required view by id, casts
 * it and stores it in the activity's fields, and sends clicks on lay_back, btn and lay to
 * onViewClicked through DebouncingOnClickListener. The three clickable views are kept so that
 * unbind can detach their listeners after clearing the fields.
 */
package com.telmevia.qipei.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class SelectProvince2_ViewBinding implements Unbinder {
  private SelectProvince2 target;

  private View viewLayBack;

  private View viewBtn;

  private View viewLay;

  public SelectProvince2_ViewBinding(SelectProvince2 target) {
    // Without a source view, lookups search the window's decor view, so the layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectProvince2_ViewBinding(final SelectProvince2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // lay has no field; it only gets a click listener, and its view is kept in viewLay for unbind.
    view = Utils.findRequiredView(source, R.id.lay, "method 'onViewClicked'");
    viewLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SelectProvince2 target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.rv1 = null;
    target.rv2 = null;
    target.btn = null;
    target.iv = null;

    // Listeners are removed from the stored views so that taps no longer reach the activity after
    // unbinding.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewLay.setOnClickListener(null);
    viewLay = null;
  }
}
