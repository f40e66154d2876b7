/*
 * Connects PJXBJDetailActivity's bound fields to the views with matching ids under a root view,
 * and routes clicks on six of them to its onViewClicked. The one-argument constructor uses the
 * window's decor view as that root, so it must run after setContentView. unbind clears every field
 * and click listener and may run only once; after that the target reference is gone.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;
import com.stx.xhb.androidx.XBanner;

public class PJXBJDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private PJXBJDetailActivity target;

  /**
   * Each ...ClickView field keeps its clickable view, so unbind can remove the listener after the
   * activity's own field has been nulled.
   */
  private View backClickView;

  private View lay1ClickView;

  private View lxkhClickView;

  private View xgbjClickView;

  private View btnClickView;

  private View bjClickView;

  /**
   * Uses the decor view, so lookups search the whole window content.
   */
  public PJXBJDetailActivity_ViewBinding(PJXBJDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PJXBJDetailActivity_ViewBinding(final PJXBJDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the root; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    backClickView = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables clicks, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling are looked up and cast in one step; a view of the wrong type
    // throws with the quoted field name.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.bannerAdFraPage1 = Utils.findRequiredViewAsType(source, R.id.banner_ad_fra_page1, "field 'bannerAdFraPage1'", XBanner.class);
    target.tvKb = Utils.findRequiredViewAsType(source, R.id.tv_kb, "field 'tvKb'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.layItem1 = Utils.findRequiredViewAsType(source, R.id.lay_item1, "field 'layItem1'", LinearLayout.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay1, "field 'lay1' and method 'onViewClicked'");
    target.lay1 = Utils.castView(view, R.id.lay1, "field 'lay1'", LinearLayout.class);
    lay1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.layXstj = Utils.findRequiredViewAsType(source, R.id.lay_xstj, "field 'layXstj'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lxkh, "field 'tvLxkh' and method 'onViewClicked'");
    target.tvLxkh = Utils.castView(view, R.id.tv_lxkh, "field 'tvLxkh'", TextView.class);
    lxkhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xgbj, "field 'tvXgbj' and method 'onViewClicked'");
    target.tvXgbj = Utils.castView(view, R.id.tv_xgbj, "field 'tvXgbj'", TextView.class);
    xgbjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layBottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'layBottom'", LinearLayout.class);
    target.edFee1 = Utils.findRequiredViewAsType(source, R.id.ed_fee1, "field 'edFee1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_bj, "field 'layBj' and method 'onViewClicked'");
    target.layBj = Utils.castView(view, R.id.lay_bj, "field 'layBj'", LinearLayout.class);
    bjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two lookups read the same root as the others, so their position in the sequence does
    // not matter.
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.tv_partInfo = Utils.findRequiredViewAsType(source, R.id.tv_partInfo, "field 'tv_partInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    PJXBJDetailActivity target = this.target;
    // Guards against a second call, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to the old view tree.
    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.bannerAdFraPage1 = null;
    target.tvKb = null;
    target.tvIndex = null;
    target.tv1 = null;
    target.layItem1 = null;
    target.tvNum = null;
    target.lay1 = null;
    target.rv1 = null;
    target.rv2 = null;
    target.layXstj = null;
    target.tvLxkh = null;
    target.tvXgbj = null;
    target.layBottom = null;
    target.edFee1 = null;
    target.btn = null;
    target.layBj = null;
    target.lay2 = null;
    target.tv_partInfo = null;

    // Removes each listener before dropping its stored view, so a later click on a view still on
    // screen cannot reach the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    lay1ClickView.setOnClickListener(null);
    lay1ClickView = null;
    lxkhClickView.setOnClickListener(null);
    lxkhClickView = null;
    xgbjClickView.setOnClickListener(null);
    xgbjClickView = null;
    btnClickView.setOnClickListener(null);
    btnClickView = null;
    bjClickView.setOnClickListener(null);
    bjClickView = null;
  }
}
