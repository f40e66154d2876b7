/*
 * Connects FaPiaoCar's annotated fields to the views of its layout and routes clicks on its five
 * clickable views to onViewClicked. The constructor looks up each view by id in the source view
 * and assigns it to the activity field. For the clickable views it also keeps the view in a local
 * field and attaches a debouncing click listener. unbind reverses this once: it clears the
 * activity's fields, detaches the listeners and drops its own references; a second call throws.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class FaPiaoCar_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that as the sign that the bindings are already cleared.
   */
  private FaPiaoCar target;

  /**
   * The clickable views are kept only so unbind can remove the listeners set on them.
   */
  private View layBackView;
  private View layFapiaoView;
  private View layAddView;
  private View layAddressView;
  private View btnView;

  /**
   * Uses the window decor view as the source, so the content view must already be set, as
   * FaPiaoCar.onCreate does before ButterKnife.bind.
   */
  public FaPiaoCar_ViewBinding(FaPiaoCar target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaPiaoCar_ViewBinding(final FaPiaoCar target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and method; castView then checks the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    // The listener ignores rapid repeat clicks and forwards the clicked view to onViewClicked,
    // whose id picks the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.tvFapiao = Utils.findRequiredViewAsType(source, R.id.tv_fapiao, "field 'tvFapiao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_fapiao, "field 'layFapiao' and method 'onViewClicked'");
    target.layFapiao = Utils.castView(view, R.id.lay_fapiao, "field 'layFapiao'", LinearLayout.class);
    layFapiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step and get no listener.
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    target.ed4 = Utils.findRequiredViewAsType(source, R.id.ed4, "field 'ed4'", EditText.class);
    target.ed5 = Utils.findRequiredViewAsType(source, R.id.ed5, "field 'ed5'", EditText.class);
    target.ed6 = Utils.findRequiredViewAsType(source, R.id.ed6, "field 'ed6'", EditText.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.edXingm = Utils.findRequiredViewAsType(source, R.id.ed_xingm, "field 'edXingm'", EditText.class);
    target.edSfz = Utils.findRequiredViewAsType(source, R.id.ed_sfz, "field 'edSfz'", EditText.class);
    target.lay3 = Utils.findRequiredViewAsType(source, R.id.lay3, "field 'lay3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_add, "field 'layAdd' and method 'onViewClicked'");
    target.layAdd = Utils.castView(view, R.id.lay_add, "field 'layAdd'", LinearLayout.class);
    layAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_address, "field 'layAddress' and method 'onViewClicked'");
    target.layAddress = Utils.castView(view, R.id.lay_address, "field 'layAddress'", LinearLayout.class);
    layAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaPiaoCar target = this.target;
    // A second unbind fails fast instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tvFapiao = null;
    target.layFapiao = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.ed4 = null;
    target.ed5 = null;
    target.ed6 = null;
    target.lay1 = null;
    target.lay2 = null;
    target.edXingm = null;
    target.edSfz = null;
    target.lay3 = null;
    target.layAdd = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.layAddress = null;
    target.btn = null;

    // Listeners are detached before the references are dropped, because each anonymous listener
    // holds the activity through target.
    layBackView.setOnClickListener(null);
    layBackView = null;
    layFapiaoView.setOnClickListener(null);
    layFapiaoView = null;
    layAddView.setOnClickListener(null);
    layAddView = null;
    layAddressView.setOnClickListener(null);
    layAddressView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
