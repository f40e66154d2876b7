/*
 * Binds JSMyAccount's fifteen annotated fields to views found in its layout and sends clicks on
 * five of them (lay_back, tv_tx, lay_txzh, btn, lay_bottom) to onViewClicked. The one-argument
 * constructor looks in the activity's decor view, so the content view must already be set. unbind
 * reverses the work: it nulls every bound field on the target, then clears the five listeners
 * through the views it kept, and it can run only once.
 */
package com.telmevia.qipei.ui.activity.js;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class JSMyAccount_ViewBinding implements Unbinder {
  private JSMyAccount target;

  /**
   * Kept apart from the target's fields so unbind can still reach each clickable view to remove
   * its listener after those fields are nulled.
   */
  private View viewLayBack;

  private View viewTvTx;

  private View viewLayTxzh;

  private View viewBtn;

  private View viewLayBottom;

  public JSMyAccount_ViewBinding(JSMyAccount target) {
    this(target, target.getWindow().getDecorView());
  }

  public JSMyAccount_ViewBinding(final JSMyAccount target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming layBack and onViewClicked if lay_back is
    // missing from the layout. castView fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    // A DebouncingOnClickListener drops clicks that arrive before its shared re-enable runs on the
    // main thread. This check comes before the activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are not clicked are found and type-checked in one step and need no held
    // reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onViewClicked'");
    target.tvTx = Utils.castView(view, R.id.tv_tx, "field 'tvTx'", TextView.class);
    viewTvTx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSr = Utils.findRequiredViewAsType(source, R.id.tv_sr, "field 'tvSr'", TextView.class);
    target.tvZc = Utils.findRequiredViewAsType(source, R.id.tv_zc, "field 'tvZc'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
    target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    target.tvTxzh = Utils.findRequiredViewAsType(source, R.id.tv_txzh, "field 'tvTxzh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_txzh, "field 'layTxzh' and method 'onViewClicked'");
    target.layTxzh = Utils.castView(view, R.id.lay_txzh, "field 'layTxzh'", LinearLayout.class);
    viewLayTxzh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // edFee1 is only read. onViewClicked parses its text before a withdrawal is sent.
    target.edFee1 = Utils.findRequiredViewAsType(source, R.id.ed_fee1, "field 'edFee1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    viewBtn = view;
    // btn's click reaches onViewClicked, which checks bankBean and the amount before any request
    // goes out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_bottom, "field 'layBottom' and method 'onViewClicked'");
    target.layBottom = Utils.castView(view, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    viewLayBottom = view;
    // lay_bottom is wired too, and its click hides the panel in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared. Calling unbind twice
    // throws IllegalStateException.
    JSMyAccount target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tvFee = null;
    target.tvTx = null;
    target.tvSr = null;
    target.tvZc = null;
    target.rv = null;
    target.swf = null;
    target.ivBank = null;
    target.tvTxzh = null;
    target.layTxzh = null;
    target.edFee1 = null;
    target.btn = null;
    target.layBottom = null;

    // Each listener captures target, so removing it releases the activity from these five views.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewTvTx.setOnClickListener(null);
    viewTvTx = null;
    viewLayTxzh.setOnClickListener(null);
    viewLayTxzh = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
    viewLayBottom.setOnClickListener(null);
    viewLayBottom = null;
  }
}
