/*
 * Connects the BuyXSTJActivity layout's views to the activity's @BindView fields and sends clicks
 * on its five clickable views to onViewClicked. The constructor finds each id under a root view,
 * checks its type and assigns it to the target. unbind clears those fields and the click
 * listeners. The two calls work as a pair: bind once, then unbind once when the views are no
 * longer needed.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class BuyXSTJActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here to detect a repeated
   * call.
   */
  private BuyXSTJActivity target;

  /**
   * These fields are kept so unbind can detach the listeners from the same View instances they
   * were attached to.
   */
  private View viewLayBack;

  private View viewLaySelect;

  private View viewTvFapiao;

  private View viewLayFapiao;

  private View viewBtn;

  /**
   * Looks up views under the activity window's decor view, so setContentView must already have
   * run, as it does in the activity's onCreate before binding.
   */
  public BuyXSTJActivity_ViewBinding(BuyXSTJActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong widget class makes the lookup throw; the quoted text tells
   * which field or method needed it.
   */
  public BuyXSTJActivity_ViewBinding(final BuyXSTJActivity target, View source) {
    this.target = target;

    View view;
    // Found once and then cast, so the stored field and the click listener refer to the same view
    // object.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    // The listener passes the clicked view to onViewClicked, whose switch on the view id picks the
    // action; quick repeat clicks are debounced before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and type-checked in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.layTime = Utils.findRequiredViewAsType(source, R.id.lay_time, "field 'layTime'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.tvZssp = Utils.findRequiredViewAsType(source, R.id.tv_zssp, "field 'tvZssp'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.tvPinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tvPinpai'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.layPeijian = Utils.findRequiredViewAsType(source, R.id.lay_peijian, "field 'layPeijian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lay_select, "field 'laySelect' and method 'onViewClicked'");
    target.laySelect = Utils.castView(view, R.id.lay_select, "field 'laySelect'", LinearLayout.class);
    viewLaySelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_fapiao, "field 'tvFapiao' and method 'onViewClicked'");
    target.tvFapiao = Utils.castView(view, R.id.tv_fapiao, "field 'tvFapiao'", TextView.class);
    viewTvFapiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_fapiao, "field 'layFapiao' and method 'onViewClicked'");
    target.layFapiao = Utils.castView(view, R.id.lay_fapiao, "field 'layFapiao'", LinearLayout.class);
    viewLayFapiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layYouxiang = Utils.findRequiredViewAsType(source, R.id.lay_youxiang, "field 'layYouxiang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    viewBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches each stored view's listener and drops
   * the reference.
   */
  @Override
  public void unbind() {
    BuyXSTJActivity target = this.target;
    // A second call finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.lay2 = null;
    target.tvTime = null;
    target.layTime = null;
    target.rv = null;
    target.tvZssp = null;
    target.iv1 = null;
    target.tvFee = null;
    target.tvPinpai = null;
    target.tvNum = null;
    target.tvSize = null;
    target.layPeijian = null;
    target.laySelect = null;
    target.ed = null;
    target.tvFapiao = null;
    target.layFapiao = null;
    target.layYouxiang = null;
    target.btn = null;

    // Removing the listeners drops the callbacks that hold the activity, so the views no longer
    // keep it reachable after unbinding.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewLaySelect.setOnClickListener(null);
    viewLaySelect = null;
    viewTvFapiao.setOnClickListener(null);
    viewTvFapiao = null;
    viewLayFapiao.setOnClickListener(null);
    viewLayFapiao = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
