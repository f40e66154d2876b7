/*
 * Fills a FaPiao2 screen's annotated fields from its layout and connects six of those views to its
 * onViewClicked(View); unbind reverses both. Each lookup resolves an id under the root view and
 * casts it to the field's type, failing at once if the view is missing or of the wrong class. The
 * clickable views are also remembered in private fields, because unbind nulls the target's fields
 * before it strips their listeners. Construction must follow setContentView, and unbind is valid
 * only once.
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

public class FaPiao2_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a later unbind sees null and throws.
   */
  private FaPiao2 target;

  /**
   * Private copy of the clicked view, still reachable after the target's layBack field has been
   * nulled.
   */
  private View viewLayBack;

  private View viewLayZp;

  private View viewLayPp;

  private View viewLayAdd;

  private View viewLayAddress;

  private View viewBtn;

  /**
   * Searches from the window's decor view, so every id must already be inflated in the activity's
   * content.
   */
  public FaPiao2_ViewBinding(FaPiao2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaPiao2_ViewBinding(final FaPiao2 target, View source) {
    this.target = target;

    View view;
    // A missing lay_back makes this throw IllegalStateException quoting the field and handler, so
    // layout mistakes surface when FaPiao2 binds.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    // The debouncing wrapper ignores taps that arrive before the main thread has handled the last
    // one, and only then calls the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the one handler, which switches on the view id.
        target.onViewClicked(v);
      }
    });
    // Non-clickable views are looked up and cast in a single call and keep no private reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_zp, "field 'layZp' and method 'onViewClicked'");
    target.layZp = Utils.castView(view, R.id.lay_zp, "field 'layZp'", LinearLayout.class);
    viewLayZp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lay_pp, "field 'layPp' and method 'onViewClicked'");
    target.layPp = Utils.castView(view, R.id.lay_pp, "field 'layPp'", LinearLayout.class);
    viewLayPp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ed0 = Utils.findRequiredViewAsType(source, R.id.ed0, "field 'ed0'", EditText.class);
    target.layFapiao1 = Utils.findRequiredViewAsType(source, R.id.lay_fapiao1, "field 'layFapiao1'", LinearLayout.class);
    target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
    target.ed2 = Utils.findRequiredViewAsType(source, R.id.ed2, "field 'ed2'", EditText.class);
    target.layFapiao2 = Utils.findRequiredViewAsType(source, R.id.lay_fapiao2, "field 'layFapiao2'", LinearLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_add, "field 'layAdd' and method 'onViewClicked'");
    target.layAdd = Utils.castView(view, R.id.lay_add, "field 'layAdd'", LinearLayout.class);
    viewLayAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_address, "field 'layAddress' and method 'onViewClicked'");
    target.layAddress = Utils.castView(view, R.id.lay_address, "field 'layAddress'", LinearLayout.class);
    viewLayAddress = view;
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
    // Bound after btn; the order of lookups does not change the result, but every one of them has
    // to succeed.
    target.ed3 = Utils.findRequiredViewAsType(source, R.id.ed3, "field 'ed3'", EditText.class);
  }

  @Override
  public void unbind() {
    // Takes a local copy so the fields can still be cleared after this.target is set to null.
    FaPiao2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all twenty view references held by the activity.
    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.iv1 = null;
    target.layZp = null;
    target.iv2 = null;
    target.layPp = null;
    target.ed0 = null;
    target.layFapiao1 = null;
    target.ed1 = null;
    target.ed2 = null;
    target.layFapiao2 = null;
    target.tvFee = null;
    target.layAdd = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.layAddress = null;
    target.btn = null;
    target.ed3 = null;

    // Detaching listeners cuts the link from each view back to the activity that the anonymous
    // listeners hold through target.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewLayZp.setOnClickListener(null);
    viewLayZp = null;
    viewLayPp.setOnClickListener(null);
    viewLayPp = null;
    viewLayAdd.setOnClickListener(null);
    viewLayAdd = null;
    viewLayAddress.setOnClickListener(null);
    viewLayAddress = null;
    viewBtn.setOnClickListener(null);
    viewBtn = null;
  }
}
