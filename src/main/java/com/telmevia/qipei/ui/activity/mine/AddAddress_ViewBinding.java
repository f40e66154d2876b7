/*
 * Connects an AddAddress activity to its layout. The constructor looks up twelve views by id under
 * a root view, casts each one to the type its target field expects, and stores it in the
 * activity's field. Five of them (layBack, tvCity, btn, iv_open, btn2) get debounced click
 * listeners that all forward to the activity's single onViewClicked method. Those five views are
 * also kept in private fields, so unbind can detach their listeners after it nulls the activity's
 * fields. The constructor must run after the layout is inflated, and unbind may run only once.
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

import com.fynn.switcher.Switch;
import com.telmevia.qipei.R;

public class AddAddress_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null value is how a repeated unbind is
   * detected.
   */
  private AddAddress target;

  /**
   * These numbered fields hold the clickable views apart from the activity's fields. unbind nulls
   * the activity's fields first and still needs these views to remove their listeners.
   */
  private View view2131296354;

  private View view2131296356;

  private View view2131296591;

  private View view2131296649;

  private View view2131297056;

  public AddAddress_ViewBinding(AddAddress target) {
    // Uses the window's decor view as the search root, so the activity must already have called
    // setContentView or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddress_ViewBinding(final AddAddress target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description names both
    // the field and the method, so the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view2131296649 = view;
    // Each listener passes the clicked view on, so onViewClicked must tell the five views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131297056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open, "field 'iv_open' and method 'onViewClicked'");
    target.iv_open = Utils.castView(view, R.id.iv_open, "field 'iv_open'", ImageView.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ed_adress = Utils.findRequiredViewAsType(source, R.id.ed_adress, "field 'ed_adress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onViewClicked'");
    target.btn2 = Utils.castView(view, R.id.btn2, "field 'btn2'", Button.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // view1 is stored as a plain View with no cast and no listener, so it needs no entry among the
    // numbered fields.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  public void unbind() {
    AddAddress target = this.target;
    // A second call finds target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.edName = null;
    target.edPhone = null;
    target.tvCity = null;
    target.switch1 = null;
    target.btn = null;
    target.iv_open = null;
    target.ed_adress = null;
    target.btn2 = null;
    target.view1 = null;

    // Removing each listener drops the anonymous callback that captures the activity, so the view
    // no longer references it.
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131297056.setOnClickListener(null);
    view2131297056 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
  }
}
