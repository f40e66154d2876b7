/*
 * Binds the RegistPay payment screen to its layout. The constructor finds each required view under
 * a source view and assigns it to the RegistPay field of the same name. The back row, the three
 * payment rows and the pay button also get a listener that calls RegistPay.onViewClicked. Those
 * five clickable views are kept in local fields so that unbind, which may run only once, can null
 * the screen's fields and remove the listeners.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class RegistPay_ViewBinding implements Unbinder {
  /**
   * Set for the lifetime of the binding; null means unbind has already run.
   */
  private RegistPay target;

  private View layBackView;
  private View layYinlView;
  private View layZhifubaoView;
  private View layWxView;
  private View btnView;

  /**
   * Searches the whole activity window for the ids by using its decor view as the lookup root.
   */
  public RegistPay_ViewBinding(RegistPay target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of an unexpected class, makes the lookup throw with the field name in
   * the message. The error therefore surfaces at bind time rather than as a null field later in
   * RegistPay.
   */
  public RegistPay_ViewBinding(final RegistPay target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, the fee text and the three check icons are bound without listeners; RegistPay
    // changes their text and images but never receives clicks from them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.ivYinl = Utils.findRequiredViewAsType(source, R.id.iv_yinl, "field 'ivYinl'", ImageView.class);
    // Clicks on any payment row reach onViewClicked, which tells the rows apart by view id and
    // sets payType.
    view = Utils.findRequiredView(source, R.id.lay_yinl, "field 'layYinl' and method 'onViewClicked'");
    target.layYinl = Utils.castView(view, R.id.lay_yinl, "field 'layYinl'", LinearLayout.class);
    layYinlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_zhifubao, "field 'layZhifubao' and method 'onViewClicked'");
    target.layZhifubao = Utils.castView(view, R.id.lay_zhifubao, "field 'layZhifubao'", LinearLayout.class);
    layZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_wx, "field 'ivWx'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_wx, "field 'layWx' and method 'onViewClicked'");
    target.layWx = Utils.castView(view, R.id.lay_wx, "field 'layWx'", LinearLayout.class);
    layWxView = view;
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

  /**
   * target is read and nulled first, so a repeated call fails at once with IllegalStateException
   * instead of calling setOnClickListener on view fields that are already null.
   */
  @Override
  public void unbind() {
    RegistPay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvFee = null;
    target.ivYinl = null;
    target.layYinl = null;
    target.ivZhifubao = null;
    target.layZhifubao = null;
    target.ivWx = null;
    target.layWx = null;
    target.btn = null;

    layBackView.setOnClickListener(null);
    layBackView = null;
    layYinlView.setOnClickListener(null);
    layYinlView = null;
    layZhifubaoView.setOnClickListener(null);
    layZhifubaoView = null;
    layWxView.setOnClickListener(null);
    layWxView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
