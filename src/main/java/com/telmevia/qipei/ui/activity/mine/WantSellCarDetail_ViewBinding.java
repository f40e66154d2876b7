/*
 * Binds the views of the WantSellCarDetail screen's layout into the activity's fields and sends
 * clicks on sixteen of them to the activity's single onViewClicked method. The constructor looks
 * up each id under a root view, casts it, stores it on the target, and for clickable views also
 * keeps its own reference so unbind can later detach the listener. unbind must be called at most
 * once: it nulls every bound field on the activity and removes each click listener it set. Any
 * required id missing from the layout, or bound to a view of another type, makes construction fail
 * at that id.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class WantSellCarDetail_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null and uses that as the marker that bindings
   * were already cleared.
   */
  private WantSellCarDetail target;

  /**
   * Each view field below holds one view that got a click listener, kept only so unbind can remove
   * that listener and drop the reference.
   */
  private View view7f090189;

  private View view7f09018f;

  private View view7f090131;

  private View view7f090317;

  private View view7f090315;

  private View view7f090383;

  private View view7f090190;

  private View view7f09026a;

  private View view7f090120;

  private View view7f09026c;

  private View view7f090164;

  private View view7f0901d5;

  private View view7f09016b;

  private View view7f09014d;

  private View view7f090320;

  private View view7f090062;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout.
   */
  public WantSellCarDetail_ViewBinding(WantSellCarDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup runs in order and the first missing or mistyped view stops construction with an
   * exception naming the field, so later fields stay unbound.
   */
  public WantSellCarDetail_ViewBinding(final WantSellCarDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string is what the exception
    // message reports.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    // castView checks the found view against the field's declared type before assigning it, so a
    // layout change to another widget class fails here rather than later.
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    // DebouncingOnClickListener only forwards a click to doClick when no other click was accepted
    // in the current main-thread cycle, which stops two quick taps from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same onViewClicked with the clicked view, so the activity
        // has to tell them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    // Views bound only as fields get no listener, so no separate reference is kept and unbind only
    // clears the activity's field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_car1, "field 'layCar1' and method 'onViewClicked'");
    target.layCar1 = Utils.castView(view, R.id.lay_car1, "field 'layCar1'", LinearLayout.class);
    view7f09018f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onViewClicked'");
    target.ivCar = Utils.castView(view, R.id.iv_car, "field 'ivCar'", ImageView.class);
    view7f090131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car1, "field 'tvCar1' and method 'onViewClicked'");
    target.tvCar1 = Utils.castView(view, R.id.tv_car1, "field 'tvCar1'", TextView.class);
    view7f090317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cans, "field 'tvCans' and method 'onViewClicked'");
    target.tvCans = Utils.castView(view, R.id.tv_cans, "field 'tvCans'", TextView.class);
    view7f090315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qhcx, "field 'tvQhcx' and method 'onViewClicked'");
    target.tvQhcx = Utils.castView(view, R.id.tv_qhcx, "field 'tvQhcx'", TextView.class);
    view7f090383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_car2, "field 'layCar2' and method 'onViewClicked'");
    target.layCar2 = Utils.castView(view, R.id.lay_car2, "field 'layCar2'", LinearLayout.class);
    view7f090190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_photo, "field 'relPhoto' and method 'onViewClicked'");
    target.relPhoto = Utils.castView(view, R.id.rel_photo, "field 'relPhoto'", RelativeLayout.class);
    view7f09026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_video, "field 'relVideo' and method 'onViewClicked'");
    target.relVideo = Utils.castView(view, R.id.rel_video, "field 'relVideo'", RelativeLayout.class);
    view7f09026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    view7f090164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The EditText and text fields here have no click handler; their values are read or set
    // directly by the activity.
    target.edFee1 = Utils.findRequiredViewAsType(source, R.id.ed_fee1, "field 'edFee1'", EditText.class);
    target.tvTdj = Utils.findRequiredViewAsType(source, R.id.tv_tdj, "field 'tvTdj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_tdj, "field 'layTdj' and method 'onViewClicked'");
    target.layTdj = Utils.castView(view, R.id.lay_tdj, "field 'layTdj'", LinearLayout.class);
    view7f0901d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edDj = Utils.findRequiredViewAsType(source, R.id.ed_dj, "field 'edDj'", EditText.class);
    target.edFwf = Utils.findRequiredViewAsType(source, R.id.ed_fwf, "field 'edFwf'", EditText.class);
    // Both iv_yes and iv_no route to the same handler, leaving the activity to decide which of the
    // two choices was tapped by id.
    view = Utils.findRequiredView(source, R.id.iv_yes, "field 'ivYes' and method 'onViewClicked'");
    target.ivYes = Utils.castView(view, R.id.iv_yes, "field 'ivYes'", ImageView.class);
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_no, "field 'ivNo' and method 'onViewClicked'");
    target.ivNo = Utils.castView(view, R.id.iv_no, "field 'ivNo'", ImageView.class);
    view7f09014d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edYanse = Utils.findRequiredViewAsType(source, R.id.ed_yanse, "field 'edYanse'", EditText.class);
    target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view7f090320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btn is bound like the other clickable views, and its click also ends up in onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    view7f090062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ed_zdj is looked up last, so if it is missing from the layout every earlier binding has
    // already been set when the exception is thrown.
    target.ed_zdj = Utils.findRequiredViewAsType(source, R.id.ed_zdj, "field 'ed_zdj'", EditText.class);
  }

  /**
   * Clears all bindings so the activity no longer references its views; a second call finds target
   * null and throws.
   */
  @Override
  public void unbind() {
    WantSellCarDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so even if a later step fails, a repeated
    // unbind still reports bindings as already cleared.
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.layCar1 = null;
    target.ivCar = null;
    target.tvCar1 = null;
    target.tvCans = null;
    target.tvQhcx = null;
    target.layCar2 = null;
    target.relPhoto = null;
    target.iv1 = null;
    target.relVideo = null;
    target.ivVideo = null;
    target.edFee1 = null;
    target.tvTdj = null;
    target.layTdj = null;
    target.edDj = null;
    target.edFwf = null;
    target.ivYes = null;
    target.ivNo = null;
    target.edYanse = null;
    target.edNum = null;
    target.tvCity = null;
    target.btn = null;
    target.ed_zdj = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener class; the stored field is then nulled as well.
    view7f090189.setOnClickListener(null);
    view7f090189 = null;
    view7f09018f.setOnClickListener(null);
    view7f09018f = null;
    view7f090131.setOnClickListener(null);
    view7f090131 = null;
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
    view7f090315.setOnClickListener(null);
    view7f090315 = null;
    view7f090383.setOnClickListener(null);
    view7f090383 = null;
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
    view7f09026a.setOnClickListener(null);
    view7f09026a = null;
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f09026c.setOnClickListener(null);
    view7f09026c = null;
    view7f090164.setOnClickListener(null);
    view7f090164 = null;
    view7f0901d5.setOnClickListener(null);
    view7f0901d5 = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f09014d.setOnClickListener(null);
    view7f09014d = null;
    view7f090320.setOnClickListener(null);
    view7f090320 = null;
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
  }
}
