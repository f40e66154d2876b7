/*
 * Connects a RegistOne screen to its layout. The constructor looks up each required view under a
 * source view and writes it into the matching RegistOne field. For the clickable views it also
 * installs a listener that forwards to RegistOne.onViewClicked. Those clickable views are kept in
 * this object's own fields, because unbind needs them to detach the listeners. unbind must run at
 * most once after construction; it nulls the screen's fields and removes every listener this
 * constructor installed.
 */
package com.telmevia.qipei.ui.activity.regist;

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

public class RegistOne_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private RegistOne target;

  /**
   * Holds only views that got a click listener, kept so unbind can remove it; views bound without
   * a listener (ed1, ed2, ed3, tvPass, layPhone) need no such field.
   */
  private View layBackView;
  private View tvSendView;
  private View tvRegistView;
  private View btnView;
  private View layWxView;
  private View tv1View;
  private View tv2View;
  private View ivCheckView;

  /**
   * Uses the activity window's decor view as the lookup root, so every id is searched across the
   * whole window.
   */
  public RegistOne_ViewBinding(RegistOne target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an exception naming the field, and onViewClicked where relevant,
   * if the id is absent under source or the view has another class. A layout that drops or retypes
   * one of these views therefore fails here rather than later with a null field.
   */
  public RegistOne_ViewBinding(final RegistOne target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    // All eight clickable views share the single handler target.onViewClicked, which has to tell
    // them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain field bindings with no listener; unbind only has to null these fields.
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    tvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_wx, "field 'layWx' and method 'onViewClicked'");
    target.layWx = Utils.castView(view, R.id.lay_wx, "field 'layWx'", LinearLayout.class);
    layWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layPhone = Utils.findRequiredViewAsType(source, R.id.lay_phone, "field 'layPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'onViewClicked'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in two passes: first the RegistOne fields, then the listeners on the saved clickable
   * views. target is read and nulled before anything else, so a second call throws
   * IllegalStateException instead of dereferencing the already-null view fields.
   */
  @Override
  public void unbind() {
    RegistOne target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.ed1 = null;
    target.ed2 = null;
    target.ed3 = null;
    target.tvSend = null;
    target.tvRegist = null;
    target.tvPass = null;
    target.btn = null;
    target.layWx = null;
    target.layPhone = null;
    target.tv1 = null;
    target.tv2 = null;
    target.iv_check = null;

    // Setting the listener to null drops the anonymous listener, which holds a reference to the
    // target activity.
    layBackView.setOnClickListener(null);
    layBackView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    layWxView.setOnClickListener(null);
    layWxView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
  }
}
