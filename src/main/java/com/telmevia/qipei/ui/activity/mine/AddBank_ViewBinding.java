/*
 * Connects an AddBank activity to its layout by looking up nine views by id under a root view and
 * storing them, cast, in the activity's fields. layBack, tvBank and btn get debounced click
 * listeners that forward to the activity's onViewClicked. Those three views are also kept in
 * private fields so unbind can remove the listeners. unbind nulls every bound field and may run
 * only once.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class AddBank_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind sees null and throws IllegalStateException.
   */
  private AddBank target;

  /**
   * Kept apart from the activity's fields so the listeners can still be detached after those
   * fields are nulled.
   */
  private View view2131296354;

  private View view2131296649;

  private View view2131297038;

  public AddBank_ViewBinding(AddBank target) {
    // Searches from the decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public AddBank_ViewBinding(final AddBank target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
    target.edBank = Utils.findRequiredViewAsType(source, R.id.ed_bank, "field 'edBank'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onViewClicked'");
    target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
    view2131297038 = view;
    // tvBank gets a listener even though it is a TextView, so tapping it reaches onViewClicked
    // just as the button taps do.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddBank target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.tvName = null;
    target.tvNum = null;
    target.edBank = null;
    target.edPhone = null;
    target.tvBank = null;
    target.btn = null;

    // Clearing each listener drops the callback that captures the activity.
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131297038.setOnClickListener(null);
    view2131297038 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
  }
}
