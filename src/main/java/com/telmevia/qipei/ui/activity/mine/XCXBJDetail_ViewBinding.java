/*
 * Binds 31 views from a layout onto fields of an XCXBJDetail screen, and routes clicks on 12 of
 * them to its single onViewClicked method. The constructor looks each id up in a source view tree,
 * checks it is present and of the expected widget type, and stores it on the target. For clickable
 * ids it also keeps its own reference to the view. unbind later nulls every target field and
 * detaches each of those listeners. The binding can be unbound only once.
 */
package com.telmevia.qipei.ui.activity.mine;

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
import com.stx.xhb.androidx.XBanner;

public class XCXBJDetail_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released, and a second unbind call then throws.
   */
  private XCXBJDetail target;

  /**
   * Each of the View fields from here down holds one clickable view, kept only so unbind can
   * detach its listener without looking the id up again.
   */
  private View layBackView;

  private View lay1View;

  private View tvLxkhView;

  private View tvXgbjView;

  private View tvTdjlyView;

  private View iv1View;

  private View iv2View;

  private View iv3View;

  private View iv4View;

  private View tvXzsjView;

  private View btnView;

  private View layBjView;

  public XCXBJDetail_ViewBinding(XCXBJDetail target) {
    // Searches the target's window decor view, so the target's content must already be in place
    // when this runs, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public XCXBJDetail_ViewBinding(final XCXBJDetail target, View source) {
    this.target = target;

    // Reused as a scratch slot for every view that needs both a field and a click listener.
    View view;
    // If the id is absent from the source tree, the lookup throws, and this description string
    // names the missing field and method in the error.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    layBackView = view;
    // Every listener in this constructor forwards to the same onViewClicked, so the target tells
    // the 12 views apart only by the clicked view passed in. The debouncing base class suppresses
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one call; a view of the wrong type fails
    // here rather than later in the target.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.bannerAdFraPage1 = Utils.findRequiredViewAsType(source, R.id.banner_ad_fra_page1, "field 'bannerAdFraPage1'", XBanner.class);
    target.tvKb = Utils.findRequiredViewAsType(source, R.id.tv_kb, "field 'tvKb'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.layItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'layItem'", LinearLayout.class);
    target.tvYanse = Utils.findRequiredViewAsType(source, R.id.tv_yanse, "field 'tvYanse'", TextView.class);
    target.tvShangpai = Utils.findRequiredViewAsType(source, R.id.tv_shangpai, "field 'tvShangpai'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Same find, cast, remember and listen sequence as the back layout; the cast is done
    // separately so the uncast view can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.lay1, "field 'lay1' and method 'onViewClicked'");
    target.lay1 = Utils.castView(view, R.id.lay1, "field 'lay1'", LinearLayout.class);
    lay1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layItem2 = Utils.findRequiredViewAsType(source, R.id.lay_item2, "field 'layItem2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_lxkh, "field 'tvLxkh' and method 'onViewClicked'");
    target.tvLxkh = Utils.castView(view, R.id.tv_lxkh, "field 'tvLxkh'", TextView.class);
    tvLxkhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xgbj, "field 'tvXgbj' and method 'onViewClicked'");
    target.tvXgbj = Utils.castView(view, R.id.tv_xgbj, "field 'tvXgbj'", TextView.class);
    tvXgbjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Field names with underscores are used exactly as the target declares them.
    target.lay_bottom = Utils.findRequiredViewAsType(source, R.id.lay_bottom, "field 'lay_bottom'", LinearLayout.class);
    target.edFee1 = Utils.findRequiredViewAsType(source, R.id.ed_fee1, "field 'edFee1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tdjly, "field 'tvTdjly' and method 'onViewClicked'");
    target.tvTdjly = Utils.castView(view, R.id.tv_tdjly, "field 'tvTdjly'", TextView.class);
    tvTdjlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edFee2 = Utils.findRequiredViewAsType(source, R.id.ed_fee2, "field 'edFee2'", EditText.class);
    target.edFee3 = Utils.findRequiredViewAsType(source, R.id.ed_fee3, "field 'edFee3'", EditText.class);
    // The four image views from here on share the one click handler like every other clickable
    // view.
    view = Utils.findRequiredView(source, R.id.iv1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv1, "field 'iv1'", ImageView.class);
    iv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv2, "field 'iv2'", ImageView.class);
    iv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv3, "field 'iv3'", ImageView.class);
    iv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = Utils.castView(view, R.id.iv4, "field 'iv4'", ImageView.class);
    iv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzsj, "field 'tvXzsj' and method 'onViewClicked'");
    target.tvXzsj = Utils.castView(view, R.id.tv_xzsj, "field 'tvXzsj'", TextView.class);
    tvXzsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last clickable view; after it only plain lookups follow.
    view = Utils.findRequiredView(source, R.id.lay_bj, "field 'layBj' and method 'onViewClicked'");
    target.layBj = Utils.castView(view, R.id.lay_bj, "field 'layBj'", LinearLayout.class);
    layBjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.lay_xzsj = Utils.findRequiredViewAsType(source, R.id.lay_xzsj, "field 'lay_xzsj'", LinearLayout.class);
    // The layout id and the field name differ in spelling here; the field is bound to the tvfee4
    // id.
    target.tv_fee4 = Utils.findRequiredViewAsType(source, R.id.tvfee4, "field 'tv_fee4'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a repeated
    // call hits the exception instead of nulling fields a second time.
    XCXBJDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the screen's references to its views after unbind; code in the
    // target that reads them afterward sees null.
    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.bannerAdFraPage1 = null;
    target.tvKb = null;
    target.tvIndex = null;
    target.tv1 = null;
    target.layItem = null;
    target.tvYanse = null;
    target.tvShangpai = null;
    target.tvBeizhu = null;
    target.tvNum = null;
    target.lay1 = null;
    target.layItem2 = null;
    target.tvLxkh = null;
    target.tvXgbj = null;
    target.lay_bottom = null;
    target.edFee1 = null;
    target.tvTdjly = null;
    target.edFee2 = null;
    target.edFee3 = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.tvXzsj = null;
    target.btn = null;
    target.layBj = null;
    target.lay2 = null;
    target.lay_xzsj = null;
    target.tv_fee4 = null;

    // Each anonymous listener captures the target, so clearing it breaks the
    // view-to-listener-to-target chain before the stored view reference is dropped. The order
    // inside each pair matters, since the field must still be non-null to reach
    // setOnClickListener.
    layBackView.setOnClickListener(null);
    layBackView = null;
    lay1View.setOnClickListener(null);
    lay1View = null;
    tvLxkhView.setOnClickListener(null);
    tvLxkhView = null;
    tvXgbjView.setOnClickListener(null);
    tvXgbjView = null;
    tvTdjlyView.setOnClickListener(null);
    tvTdjlyView = null;
    iv1View.setOnClickListener(null);
    iv1View = null;
    iv2View.setOnClickListener(null);
    iv2View = null;
    iv3View.setOnClickListener(null);
    iv3View = null;
    iv4View.setOnClickListener(null);
    iv4View = null;
    tvXzsjView.setOnClickListener(null);
    tvXzsjView = null;
    btnView.setOnClickListener(null);
    btnView = null;
    layBjView.setOnClickListener(null);
    layBjView = null;
  }
}
