/*
 * Fills SystemSet's 15 view fields from a view tree and attaches a debounced click listener to 11
 * views. All 11 listeners call the one onViewClicked(View), so the handler has to branch on the
 * view id. tv1 and tv2 get a listener but no field, while tvTitle, tvR, tvHc, tvVersion, layLxwm
 * and layDqbb are bound without one. unbind() reverses both steps and works only once.
 */
package com.telmevia.qipei.ui.activity.set;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class SystemSet_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; unbind() relies on that to refuse a second call.
   */
  private SystemSet target;

  /**
   * Each of these holds a clicked view only so unbind() can remove its listener. For tv1 and tv2
   * this is the only reference this class keeps.
   */
  private View viewLayShare;
  private View viewLayQchc;
  private View viewLayBack;
  private View viewLayTsxx;
  private View viewLayGywmaF;
  private View viewBtn;
  private View viewLayYjfk;
  private View viewTv1;
  private View viewTv2;
  private View viewIvOpen;
  private View viewTvPhone;

  /**
   * Used for the activity itself: binds against the window's decor view, which requires
   * setContentView to have run.
   */
  public SystemSet_ViewBinding(SystemSet target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id in source in a fixed order. A missing id or a wrong view type throws
   * IllegalStateException carrying the quoted description, and fields assigned before the failure
   * stay assigned.
   */
  public SystemSet_ViewBinding(final SystemSet target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.tvHc = Utils.findRequiredViewAsType(source, R.id.tv_hc, "field 'tvHc'", TextView.class);
    // Views that get a listener are found with findRequiredView and then cast. This lets the
    // untyped View be kept for unbind() while the field gets the typed reference.
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'ivOpen' and method 'onViewClicked'");
    target.ivOpen = Utils.castView(view, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    viewIvOpen = view;
    // DebouncingOnClickListener drops clicks on any debounced view until a runnable it posts to
    // the main thread has run.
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
    // tvVersion, like tvR and tvHc, is filled for display only and gets no listener.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_share, "field 'layShare' and method 'onViewClicked'");
    target.layShare = Utils.castView(view, R.id.lay_share, "field 'layShare'", LinearLayout.class);
    viewLayShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_qchc, "field 'layQchc' and method 'onViewClicked'");
    target.layQchc = Utils.castView(view, R.id.lay_qchc, "field 'layQchc'", LinearLayout.class);
    viewLayQchc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_yjfk, "field 'layYjfk' and method 'onViewClicked'");
    target.layYjfk = Utils.castView(view, R.id.lay_yjfk, "field 'layYjfk'", LinearLayout.class);
    viewLayYjfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_tsxx, "field 'layTsxx' and method 'onViewClicked'");
    target.layTsxx = Utils.castView(view, R.id.lay_tsxx, "field 'layTsxx'", LinearLayout.class);
    viewLayTsxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, so taps on it never reach onViewClicked through this class.
    target.layLxwm = Utils.findRequiredViewAsType(source, R.id.lay_lxwm, "field 'layLxwm'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_gywmaF, "field 'layGywmaF' and method 'onViewClicked'");
    target.layGywmaF = Utils.castView(view, R.id.lay_gywmaF, "field 'layGywmaF'", LinearLayout.class);
    viewLayGywmaF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layDqbb = Utils.findRequiredViewAsType(source, R.id.lay_dqbb, "field 'layDqbb'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'onViewClicked'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    viewTvPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv1 and tv2 only trigger the handler; the target has no field for them, so their description
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.tv1, "method 'onViewClicked'");
    viewTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "method 'onViewClicked'");
    viewTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the 15 fields, then detaches all 11 listeners in an order unrelated to binding. The
   * anonymous listeners capture the activity, so removing them keeps the views from holding it.
   */
  @Override
  public void unbind() {
    SystemSet target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvR = null;
    target.tvHc = null;
    target.ivOpen = null;
    target.btn = null;
    target.tvVersion = null;
    target.layShare = null;
    target.layQchc = null;
    target.layYjfk = null;
    target.layTsxx = null;
    target.layLxwm = null;
    target.layGywmaF = null;
    target.layDqbb = null;
    target.layBack = null;
    target.tv_phone = null;

    // Listeners are removed through the stored views rather than the target's fields, which were
    // nulled just above.
    viewLayShare.setOnClickListener(null);
    viewLayShare = null;
    viewLayQchc.setOnClickListener(null);
    viewLayQchc = null;
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewLayTsxx.setOnClickListener(null);
    viewLayTsxx = null;
    viewLayGywmaF.setOnClickListener(null);
    viewLayGywmaF = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewLayYjfk.setOnClickListener(null);
    viewLayYjfk = null;
    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewIvOpen.setOnClickListener(null);
    viewIvOpen = null;
    viewTvPhone.setOnClickListener(null);
    viewTvPhone = null;
  }
}
