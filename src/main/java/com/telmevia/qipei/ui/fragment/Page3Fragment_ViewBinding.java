/*
 * Wires one fragment's layout to its fields and click handling. The constructor looks up every
 * required view in the given root, stores most of them into fields of the fragment, and attaches a
 * debounced click listener to fourteen of them, all forwarding to the fragment's single
 * onViewClicked(View). Each clickable view is also kept in a private field here, so that unbind()
 * can later detach its listener. unbind() reverses the wiring and may be called only once per
 * instance: a second call throws.
 */
package com.telmevia.qipei.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hedgehog.ratingbar.RatingBar;
import com.telmevia.qipei.R;

/**
 * Holds the fragment being bound plus one reference per clickable view; the fragment's own fields
 * cover the rest, and one clickable view, rel_vip, has no fragment field at all.
 */
public class Page3Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as its "already unbound"
   * marker.
   */
  private Page3Fragment target;

  /**
   * Each *View field keeps the exact view that got a listener, so unbind() can clear that listener
   * without searching the layout again.
   */
  private View tvSetView;

  private View layInfoView;

  private View layAllorderView;

  private View layDfkView;

  private View layDffView;

  private View layDssView;

  private View layDpjView;

  private View layThhView;

  private View tvXcgmdd1View;

  private View tvXcgmdd2View;

  private View tvXcxbjView;

  private View tvPjxbjView;

  private View layLxkfView;

  /**
   * The only reference to rel_vip, because the fragment has no field for it; without this, its
   * listener could not be removed.
   */
  private View relVipView;

  /**
   * Precondition: source must contain every id used below, with the expected widget types. A
   * missing id or wrong type makes the lookup throw at once, and the description string names the
   * field or method that needed it.
   */
  public Page3Fragment_ViewBinding(final Page3Fragment target, View source) {
    this.target = target;

    View view;
    // The description text is used only to build the error message when tv_set is absent; it names
    // both the field and the click method because this view serves both.
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onViewClicked'");
    // castView checks the view found above against TextView and throws with the field name on
    // mismatch, instead of failing later with a bare ClassCastException.
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    tvSetView = view;
    // The debouncing listener drops a click that arrives while another debounced click is still
    // pending, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the tapped view, so the
        // fragment must tell the fourteen sources apart by v.getId().
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one step; these views need no
    // listener, so no local reference is kept for them.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvZxcs = Utils.findRequiredViewAsType(source, R.id.tv_zxcs, "field 'tvZxcs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_info, "field 'layInfo' and method 'onViewClicked'");
    target.layInfo = Utils.castView(view, R.id.lay_info, "field 'layInfo'", LinearLayout.class);
    layInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_allorder, "field 'layAllorder' and method 'onViewClicked'");
    target.layAllorder = Utils.castView(view, R.id.lay_allorder, "field 'layAllorder'", LinearLayout.class);
    layAllorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tv_num counters are bound between the order layouts they sit beside, but they are
    // display-only and get no click handling.
    target.tvNum1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tvNum1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_dfk, "field 'layDfk' and method 'onViewClicked'");
    target.layDfk = Utils.castView(view, R.id.lay_dfk, "field 'layDfk'", LinearLayout.class);
    layDfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNum2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tvNum2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_dff, "field 'layDff' and method 'onViewClicked'");
    target.layDff = Utils.castView(view, R.id.lay_dff, "field 'layDff'", LinearLayout.class);
    layDffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNum3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tvNum3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_dss, "field 'layDss' and method 'onViewClicked'");
    target.layDss = Utils.castView(view, R.id.lay_dss, "field 'layDss'", LinearLayout.class);
    layDssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNum4 = Utils.findRequiredViewAsType(source, R.id.tv_num4, "field 'tvNum4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_dpj, "field 'layDpj' and method 'onViewClicked'");
    target.layDpj = Utils.castView(view, R.id.lay_dpj, "field 'layDpj'", LinearLayout.class);
    layDpjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNum5 = Utils.findRequiredViewAsType(source, R.id.tv_num5, "field 'tvNum5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_thh, "field 'layThh' and method 'onViewClicked'");
    target.layThh = Utils.castView(view, R.id.lay_thh, "field 'layThh'", LinearLayout.class);
    layThhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xcgmdd1, "field 'tvXcgmdd1' and method 'onViewClicked'");
    target.tvXcgmdd1 = Utils.castView(view, R.id.tv_xcgmdd1, "field 'tvXcgmdd1'", TextView.class);
    tvXcgmdd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xcgmdd2, "field 'tvXcgmdd2' and method 'onViewClicked'");
    target.tvXcgmdd2 = Utils.castView(view, R.id.tv_xcgmdd2, "field 'tvXcgmdd2'", TextView.class);
    tvXcgmdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xcxbj, "field 'tvXcxbj' and method 'onViewClicked'");
    target.tvXcxbj = Utils.castView(view, R.id.tv_xcxbj, "field 'tvXcxbj'", TextView.class);
    tvXcxbjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pjxbj, "field 'tvPjxbj' and method 'onViewClicked'");
    target.tvPjxbj = Utils.castView(view, R.id.tv_pjxbj, "field 'tvPjxbj'", TextView.class);
    tvPjxbjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    // The list is only bound here; its adapter and layout manager are left to the fragment.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lay_lxkf, "field 'layLxkf' and method 'onViewClicked'");
    target.layLxkf = Utils.castView(view, R.id.lay_lxkf, "field 'layLxkf'", LinearLayout.class);
    layLxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lay_vip = Utils.findRequiredViewAsType(source, R.id.lay_vip, "field 'lay_vip'", LinearLayout.class);
    target.lay_novip = Utils.findRequiredViewAsType(source, R.id.lay_novip, "field 'lay_novip'", LinearLayout.class);
    target.iv_vip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'iv_vip'", ImageView.class);
    // The description names only the method because rel_vip is needed solely as a click source and
    // is never written to the fragment.
    view = Utils.findRequiredView(source, R.id.rel_vip, "method 'onViewClicked'");
    relVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local first, so the field can be cleared before the fragment's fields are reset.
    Page3Fragment target = this.target;
    // A second unbind() on the same instance lands here, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first means a call that fails partway through still counts as unbound.
    this.target = null;

    // Nulling the fragment's fields releases its hold on this layout's views; afterwards, fragment
    // code that reads any of them gets null and must not assume they are present.
    target.tvSet = null;
    target.iv1 = null;
    target.tvName = null;
    target.ratingbar = null;
    target.tvZxcs = null;
    target.layInfo = null;
    target.layAllorder = null;
    target.tvNum1 = null;
    target.layDfk = null;
    target.tvNum2 = null;
    target.layDff = null;
    target.tvNum3 = null;
    target.layDss = null;
    target.tvNum4 = null;
    target.layDpj = null;
    target.tvNum5 = null;
    target.layThh = null;
    target.tvXcgmdd1 = null;
    target.tvXcgmdd2 = null;
    target.tvXcxbj = null;
    target.tvPjxbj = null;
    target.tvVip = null;
    target.rv = null;
    target.layLxkf = null;
    target.lay_vip = null;
    target.lay_novip = null;
    target.iv_vip = null;

    // Each anonymous listener captured target, so removing it stops clicks from reaching the
    // fragment after unbind and lets the view drop its reference to the fragment.
    tvSetView.setOnClickListener(null);
    tvSetView = null;
    layInfoView.setOnClickListener(null);
    layInfoView = null;
    layAllorderView.setOnClickListener(null);
    layAllorderView = null;
    layDfkView.setOnClickListener(null);
    layDfkView = null;
    layDffView.setOnClickListener(null);
    layDffView = null;
    layDssView.setOnClickListener(null);
    layDssView = null;
    layDpjView.setOnClickListener(null);
    layDpjView = null;
    layThhView.setOnClickListener(null);
    layThhView = null;
    tvXcgmdd1View.setOnClickListener(null);
    tvXcgmdd1View = null;
    tvXcgmdd2View.setOnClickListener(null);
    tvXcgmdd2View = null;
    tvXcxbjView.setOnClickListener(null);
    tvXcxbjView = null;
    tvPjxbjView.setOnClickListener(null);
    tvPjxbjView = null;
    layLxkfView.setOnClickListener(null);
    layLxkfView = null;
    // rel_vip is cleared through the stored reference alone, since the fragment never had a field
    // for it.
    relVipView.setOnClickListener(null);
    relVipView = null;
  }
}
