/*
 * Looks up views in a source view tree by resource id, stores each one into the matching field of
 * a BusinessAuth2, and wires thirteen of them so that any click calls the activity's single
 * onViewClicked. The constructor must run after the activity has a content view and before the
 * activity reads any of those fields. The views that got listeners are also kept in this object's
 * own fields, because unbind clears the activity's fields first and still needs those views to
 * detach their listeners. unbind may run only once; after it the activity's bound fields are null.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class BusinessAuth2_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and a later unbind call uses that null to detect
   * it has already run.
   */
  private BusinessAuth2 target;

  /**
   * Each of these keeps a view that received a click listener, so unbind can detach it after the
   * matching field on the activity has already been set to null.
   */
  private View layBackClickView;
  private View tvPingpaiClickView;
  private View layJnlxClickView;
  private View tvWxjnClickView;
  private View layWxjnClickView;
  private View tvSl1ClickView;
  private View frameCard1ClickView;
  private View frameCard2ClickView;
  private View tvCdzpClickView;
  private View tvSl2ClickView;
  private View tvSl3ClickView;
  private View btnClickView;
  private View ivCheckClickView;

  /**
   * Uses the window's decor view as the root, so lookups search the activity's whole window. If
   * setContentView has not run yet, the required lookups below cannot find their ids and fail.
   */
  public BusinessAuth2_ViewBinding(BusinessAuth2 activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public BusinessAuth2_ViewBinding(final BusinessAuth2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not found under source. The description text names the
    // field and method so that failure identifies which binding broke.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before assigning it. A layout change
    // to another widget type fails here rather than later in the activity.
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackClickView = view;
    // DebouncingOnClickListener filters out a rapid repeat click before it forwards the click to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view forwards to this same handler, so the activity must tell them apart
        // by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    // Views that only need a field and no listener use findRequiredViewAsType, which does the
    // lookup and the type check in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edJsxm = Utils.findRequiredViewAsType(source, R.id.ed_jsxm, "field 'edJsxm'", EditText.class);
    target.edLxfs = Utils.findRequiredViewAsType(source, R.id.ed_lxfs, "field 'edLxfs'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pingpai, "field 'tvPingpai' and method 'onViewClicked'");
    target.tvPingpai = Utils.castView(view, R.id.tv_pingpai, "field 'tvPingpai'", TextView.class);
    tvPingpaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_jnlx, "field 'layJnlx' and method 'onViewClicked'");
    target.layJnlx = Utils.castView(view, R.id.lay_jnlx, "field 'layJnlx'", LinearLayout.class);
    layJnlxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wxjn, "field 'tvWxjn' and method 'onViewClicked'");
    target.tvWxjn = Utils.castView(view, R.id.tv_wxjn, "field 'tvWxjn'", TextView.class);
    tvWxjnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_wxjn, "field 'layWxjn' and method 'onViewClicked'");
    target.layWxjn = Utils.castView(view, R.id.lay_wxjn, "field 'layWxjn'", LinearLayout.class);
    layWxjnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvQymtz = Utils.findRequiredViewAsType(source, R.id.tv_qymtz, "field 'tvQymtz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sl1, "field 'tvSl1' and method 'onViewClicked'");
    target.tvSl1 = Utils.castView(view, R.id.tv_sl1, "field 'tvSl1'", TextView.class);
    tvSl1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.ivCard1 = Utils.findRequiredViewAsType(source, R.id.iv_card1, "field 'ivCard1'", ImageView.class);
    // The FrameLayout receives the click here, while ivCard1 above is bound only as a field with
    // no listener.
    view = Utils.findRequiredView(source, R.id.frame_card1, "field 'frameCard1' and method 'onViewClicked'");
    target.frameCard1 = Utils.castView(view, R.id.frame_card1, "field 'frameCard1'", FrameLayout.class);
    frameCard1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCard2 = Utils.findRequiredViewAsType(source, R.id.iv_card2, "field 'ivCard2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.frame_card2, "field 'frameCard2' and method 'onViewClicked'");
    target.frameCard2 = Utils.castView(view, R.id.frame_card2, "field 'frameCard2'", FrameLayout.class);
    frameCard2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cdzp, "field 'tvCdzp' and method 'onViewClicked'");
    target.tvCdzp = Utils.castView(view, R.id.tv_cdzp, "field 'tvCdzp'", TextView.class);
    tvCdzpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sl2, "field 'tvSl2' and method 'onViewClicked'");
    target.tvSl2 = Utils.castView(view, R.id.tv_sl2, "field 'tvSl2'", TextView.class);
    tvSl2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.layJyxx = Utils.findRequiredViewAsType(source, R.id.lay_jyxx, "field 'layJyxx'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sl3, "field 'tvSl3' and method 'onViewClicked'");
    target.tvSl3 = Utils.castView(view, R.id.tv_sl3, "field 'tvSl3'", TextView.class);
    tvSl3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Field and description use the name iv_check exactly as it is declared in the activity.
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'onViewClicked'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    ivCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local and clears the field before doing any work. A second call
    // then finds null and throws instead of clearing everything twice.
    BusinessAuth2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to this view tree. Any activity code
    // that reads these fields after unbind gets null.
    target.layBack = null;
    target.tvTitle = null;
    target.edJsxm = null;
    target.edLxfs = null;
    target.tvPingpai = null;
    target.layJnlx = null;
    target.tvWxjn = null;
    target.layWxjn = null;
    target.tvQymtz = null;
    target.tvSl1 = null;
    target.rv1 = null;
    target.ivCard1 = null;
    target.frameCard1 = null;
    target.ivCard2 = null;
    target.frameCard2 = null;
    target.tvCdzp = null;
    target.tvSl2 = null;
    target.rv2 = null;
    target.layJyxx = null;
    target.tvSl3 = null;
    target.rv3 = null;
    target.btn = null;
    target.iv_check = null;

    // Each listener is removed before its view reference is dropped. The anonymous listeners hold
    // the target, so this breaks the link from the views back to the activity.
    layBackClickView.setOnClickListener(null);
    layBackClickView = null;
    tvPingpaiClickView.setOnClickListener(null);
    tvPingpaiClickView = null;
    layJnlxClickView.setOnClickListener(null);
    layJnlxClickView = null;
    tvWxjnClickView.setOnClickListener(null);
    tvWxjnClickView = null;
    layWxjnClickView.setOnClickListener(null);
    layWxjnClickView = null;
    tvSl1ClickView.setOnClickListener(null);
    tvSl1ClickView = null;
    frameCard1ClickView.setOnClickListener(null);
    frameCard1ClickView = null;
    frameCard2ClickView.setOnClickListener(null);
    frameCard2ClickView = null;
    tvCdzpClickView.setOnClickListener(null);
    tvCdzpClickView = null;
    tvSl2ClickView.setOnClickListener(null);
    tvSl2ClickView = null;
    tvSl3ClickView.setOnClickListener(null);
    tvSl3ClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
    ivCheckClickView.setOnClickListener(null);
    ivCheckClickView = null;
  }
}
