/*
 * Connects the views of a PhoneLogin screen to its fields and sends their clicks to one handler.
 * The constructor finds each view by id under a source view and casts it into the matching field
 * of the target. For eight of those views it also installs a debouncing click listener that
 * forwards to target.onViewClicked. The binding keeps its own reference to each clickable view, so
 * unbind can detach the listeners after the target's fields are nulled. Binding must happen after
 * the layout exists, and unbind may be called only once.
 */
package com.telmevia.qipei.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class PhoneLogin_ViewBinding implements Unbinder {
  /**
   * Screen being bound; unbind sets this to null, and that null is how a second unbind is
   * detected.
   */
  private PhoneLogin target;

  /**
   * Clickable views are held here, apart from the target's fields, so unbind can still reach them
   * to remove their listeners.
   */
  private View layBackClickView;
  private View tvSendClickView;
  private View tvRegistClickView;
  private View btnClickView;
  private View layWxClickView;
  private View layPhoneClickView;
  private View tv1ClickView;
  private View tv2ClickView;

  /**
   * Searches from the window's decor view, so this works only once the activity's content view has
   * been set; before that, the required lookups below throw.
   */
  public PhoneLogin_ViewBinding(PhoneLogin target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLogin_ViewBinding(final PhoneLogin target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id. The description string goes into that
    // exception's message, so the failing field and method are named.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackClickView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled. Every clickable view here shares the single onViewClicked handler, which has to
    // branch on the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ed1 and ed2 get no listener, so they are not part of unbind's listener cleanup.
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
    target.tvRegist = Utils.castView(view, R.id.tv_regist, "field 'tvRegist'", TextView.class);
    tvRegistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_wx, "field 'layWx' and method 'onViewClicked'");
    target.layWx = Utils.castView(view, R.id.lay_wx, "field 'layWx'", LinearLayout.class);
    layWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_phone, "field 'layPhone' and method 'onViewClicked'");
    target.layPhone = Utils.castView(view, R.id.lay_phone, "field 'layPhone'", LinearLayout.class);
    layPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onViewClicked'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onViewClicked'");
    target.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLogin target = this.target;
    // A second call finds target already null and fails at once instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the target no longer holds any bound view, and any later use of these fields in
    // PhoneLogin throws a NullPointerException.
    target.layBack = null;
    target.ed1 = null;
    target.ed2 = null;
    target.tvSend = null;
    target.tvRegist = null;
    target.btn = null;
    target.layWx = null;
    target.layPhone = null;
    target.tv1 = null;
    target.tv2 = null;

    // Each listener captures the target, so leaving the listeners attached would keep the screen
    // reachable from its views.
    layBackClickView.setOnClickListener(null);
    layBackClickView = null;
    tvSendClickView.setOnClickListener(null);
    tvSendClickView = null;
    tvRegistClickView.setOnClickListener(null);
    tvRegistClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
    layWxClickView.setOnClickListener(null);
    layWxClickView = null;
    layPhoneClickView.setOnClickListener(null);
    layPhoneClickView = null;
    tv1ClickView.setOnClickListener(null);
    tv1ClickView = null;
    tv2ClickView.setOnClickListener(null);
    tv2ClickView = null;
  }
}
