/*
 * Binds LoginActivity's fields to views in its layout and routes clicks on nine views to
 * onViewClicked, then undoes both in unbind. The constructor looks up each view and stores it in
 * the activity field where one exists. It also keeps its own reference, so unbind can remove the
 * listener after the activity fields are nulled.
 */
package com.telmevia.qipei.ui.activity.login;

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

/**
 * One instance belongs to one bind; target holds the activity until unbind clears it.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Listener owners are kept apart from the activity's fields, so unbind can still detach
   * listeners after nulling those fields.
   */
  private View viewTvRegist;
  private View viewTvPass;
  private View viewBtn;
  private View viewLayWx;
  private View viewLayPhone;
  private View viewTv1;
  private View viewTv2;
  private View viewIvCheck;
  private View viewLayBack;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set, as
   * onCreate does before binding.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, putting the
    // quoted field name in the message.
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    viewTvRegist = view;
    // DebouncingOnClickListener filters rapid repeated clicks before onViewClicked, which applies
    // its own fast-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pass, "field 'tvPass' and method 'onViewClicked'");
    target.tvPass = Utils.castView(view, R.id.tv_pass, "field 'tvPass'", TextView.class);
    viewTvPass = view;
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
    view = Utils.findRequiredView(source, R.id.lay_wx, "field 'layWx' and method 'onViewClicked'");
    target.layWx = Utils.castView(view, R.id.lay_wx, "field 'layWx'", LinearLayout.class);
    viewLayWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_phone, "field 'layPhone' and method 'onViewClicked'");
    target.layPhone = Utils.castView(view, R.id.lay_phone, "field 'layPhone'", LinearLayout.class);
    viewLayPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'onViewClicked'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    viewIvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lay_back has no activity field, only the click handler, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.lay_back, "method 'onViewClicked'");
    viewLayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of running again, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field views are nulled first; then each stored view loses its listener, so it no longer
    // refers back to the activity.
    target.ed1 = null;
    target.ed2 = null;
    target.tvRegist = null;
    target.tvPass = null;
    target.btn = null;
    target.layWx = null;
    target.layPhone = null;
    target.tv1 = null;
    target.tv2 = null;
    target.iv_check = null;

    viewTvRegist.setOnClickListener(null);
    viewTvRegist = null;
    viewTvPass.setOnClickListener(null);
    viewTvPass = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewLayWx.setOnClickListener(null);
    viewLayWx = null;
    viewLayPhone.setOnClickListener(null);
    viewLayPhone = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewIvCheck.setOnClickListener(null);
    viewIvCheck = null;
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
  }
}
