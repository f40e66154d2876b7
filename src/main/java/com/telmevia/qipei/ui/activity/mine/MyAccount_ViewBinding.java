/*
 * Connects MyAccount's annotated fields to views found under a root view and routes clicks on
 * lay_back, tv_tx, lay_bottom, lay_txzh and btn to MyAccount.onViewClicked. The single-argument
 * constructor uses the activity window's decor view as the root. Each lookup is required, so a
 * missing id fails at bind time with the description string naming the field or method. unbind
 * nulls the target's fields and detaches the listeners, and calling it a second time throws
 * IllegalStateException.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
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

public class MyAccount_ViewBinding implements Unbinder {
  /**
   * The bound activity is kept so unbind can clear its fields; it becomes null once unbinding
   * starts.
   */
  private MyAccount target;

  /**
   * These clickable views are held so unbind can remove their listeners even after the target's
   * own fields are nulled.
   */
  private View layBackView;
  private View tvTxView;
  private View layBottomView;
  private View layTxzhView;
  private View btnView;

  public MyAccount_ViewBinding(MyAccount target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyAccount_ViewBinding(final MyAccount target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error raised when the id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    // The debouncing listener forwards the click to onViewClicked, which also runs its own
    // fast-double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvFee2 = Utils.findRequiredViewAsType(source, R.id.tv_fee2, "field 'tvFee2'", TextView.class);
    target.tvFee3 = Utils.findRequiredViewAsType(source, R.id.tv_fee3, "field 'tvFee3'", TextView.class);
    target.tvKtxje = Utils.findRequiredViewAsType(source, R.id.tv_ktxje, "field 'tvKtxje'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tx, "field 'tvTx' and method 'onViewClicked'");
    target.tvTx = Utils.castView(view, R.id.tv_tx, "field 'tvTx'", TextView.class);
    tvTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSr = Utils.findRequiredViewAsType(source, R.id.tv_sr, "field 'tvSr'", TextView.class);
    target.tvZc = Utils.findRequiredViewAsType(source, R.id.tv_zc, "field 'tvZc'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_bottom, "field 'lay_bottom' and method 'onViewClicked'");
    target.lay_bottom = Utils.castView(view, R.id.lay_bottom, "field 'lay_bottom'", LinearLayout.class);
    layBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_bank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'iv_bank'", ImageView.class);
    target.tv_txzh = Utils.findRequiredViewAsType(source, R.id.tv_txzh, "field 'tv_txzh'", TextView.class);
    target.ed_fee1 = Utils.findRequiredViewAsType(source, R.id.ed_fee1, "field 'ed_fee1'", EditText.class);
    // lay_txzh and btn have no field in MyAccount, so each is looked up only to attach a click
    // listener.
    view = Utils.findRequiredView(source, R.id.lay_txzh, "method 'onViewClicked'");
    layTxzhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onViewClicked'");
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
    MyAccount target = this.target;
    // A second unbind is rejected because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tvFee = null;
    target.tvFee2 = null;
    target.tvFee3 = null;
    target.tvKtxje = null;
    target.tvTx = null;
    target.tvSr = null;
    target.tvZc = null;
    target.rv = null;
    target.swf = null;
    target.lay_bottom = null;
    target.iv_bank = null;
    target.tv_txzh = null;
    target.ed_fee1 = null;

    // Removing the listeners stops these views from holding references back to the activity
    // through the anonymous listener classes.
    layBackView.setOnClickListener(null);
    layBackView = null;
    tvTxView.setOnClickListener(null);
    tvTxView = null;
    layBottomView.setOnClickListener(null);
    layBottomView = null;
    layTxzhView.setOnClickListener(null);
    layTxzhView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
