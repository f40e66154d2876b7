/*
 * Puts a FaPiao1 screen's views into its fields and sends their taps to its onViewClicked(View),
 * then undoes both on unbind. The constructor looks up each view by resource id under a root view,
 * casts it to the field's widget type and stores it on the target. Six of those views (lay_back,
 * lay_zp, lay_pp, lay_add, lay_address, btn) also get a debouncing click listener, and a private
 * reference is kept here so unbind can detach that listener later. The binding must be built after
 * the layout exists, and unbind may run only once.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class FaPiao1_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is what makes a second unbind throw.
   */
  private FaPiao1 target;

  /**
   * Kept apart from the target's field because unbind clears the target's fields first and still
   * needs this view to remove its listener.
   */
  private View viewLayBack;

  private View viewLayZp;

  private View viewLayPp;

  private View viewLayAdd;

  private View viewLayAddress;

  private View viewBtn;

  /**
   * Uses the window's decor view as the search root, so the activity must already have its content
   * view set or every required lookup fails.
   */
  public FaPiao1_ViewBinding(FaPiao1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaPiao1_ViewBinding(final FaPiao1 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if lay_back is
    // absent under the root, so a layout missing any of these ids fails at bind time rather than
    // later as a null field.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    // DebouncingOnClickListener drops further taps until the main thread has finished with the
    // current one, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view bound here calls this same handler, which has to tell them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    // Views without a listener are found and cast in one step; a widget of the wrong type in the
    // layout also fails here with IllegalStateException.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_zp, "field 'layZp' and method 'onViewClicked'");
    target.layZp = Utils.castView(view, R.id.lay_zp, "field 'layZp'", LinearLayout.class);
    viewLayZp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_pp, "field 'layPp' and method 'onViewClicked'");
    target.layPp = Utils.castView(view, R.id.lay_pp, "field 'layPp'", LinearLayout.class);
    viewLayPp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    target.ed5 = Utils.findRequiredViewAsType(source, R.id.ed5, "field 'ed5'", EditText.class);
    target.ed6 = Utils.findRequiredViewAsType(source, R.id.ed6, "field 'ed6'", EditText.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_add, "field 'layAdd' and method 'onViewClicked'");
    target.layAdd = Utils.castView(view, R.id.lay_add, "field 'layAdd'", LinearLayout.class);
    viewLayAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_address, "field 'layAddress' and method 'onViewClicked'");
    target.layAddress = Utils.castView(view, R.id.lay_address, "field 'layAddress'", LinearLayout.class);
    viewLayAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the rest of the method can still
    // reach it.
    FaPiao1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views.
    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.iv1 = null;
    target.layZp = null;
    target.iv2 = null;
    target.layPp = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.ed5 = null;
    target.ed6 = null;
    target.lay1 = null;
    target.layAdd = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.layAddress = null;
    target.btn = null;

    // Each anonymous listener captures target, so removing the listeners stops a view that
    // outlives this binding from keeping the activity reachable.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewLayZp.setOnClickListener(null);
    viewLayZp = null;
    viewLayPp.setOnClickListener(null);
    viewLayPp = null;
    viewLayAdd.setOnClickListener(null);
    viewLayAdd = null;
    viewLayAddress.setOnClickListener(null);
    viewLayAddress = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
