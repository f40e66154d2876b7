/*
 * Connects JSMoreInfoActivity's annotated fields to views in its layout, routes clicks on the four
 * rows to onViewClicked, and undoes all of this in unbind. The one-argument constructor searches
 * the activity's decor view, so it must run after setContentView. Each clickable view is also kept
 * in a field of its own so its listener can be removed after the target's fields are nulled.
 */
package com.telmevia.qipei.ui.activity.js;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class JSMoreInfoActivity_ViewBinding implements Unbinder {
  private JSMoreInfoActivity target;

  private View viewLayBack;

  private View viewLayZszp;

  private View viewLayFjjn;

  private View viewLayJnms;

  public JSMoreInfoActivity_ViewBinding(JSMoreInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JSMoreInfoActivity_ViewBinding(final JSMoreInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming this field and onViewClicked if lay_back is not
    // in the layout, and castView fails if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    viewLayBack = view;
    // DebouncingOnClickListener drops clicks that arrive before its shared re-enable runs on the
    // main thread, so a double tap reaches onViewClicked once from here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are only read, not clicked, are found and type-checked in one step and need no
    // held reference.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_zszp, "field 'layZszp' and method 'onViewClicked'");
    target.layZszp = Utils.castView(view, R.id.lay_zszp, "field 'layZszp'", LinearLayout.class);
    viewLayZszp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_fjjn, "field 'layFjjn' and method 'onViewClicked'");
    target.layFjjn = Utils.castView(view, R.id.lay_fjjn, "field 'layFjjn'", LinearLayout.class);
    viewLayFjjn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_jnms, "field 'layJnms' and method 'onViewClicked'");
    target.layJnms = Utils.castView(view, R.id.lay_jnms, "field 'layJnms'", LinearLayout.class);
    viewLayJnms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared. A second call finds
    // null and throws IllegalStateException.
    JSMoreInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.tvR = null;
    target.layZszp = null;
    target.layFjjn = null;
    target.layJnms = null;

    // Listeners are removed through the held views rather than the target, whose fields were
    // nulled just above. Each listener captures target, so this releases the activity from these
    // views.
    viewLayBack.setOnClickListener(null);
    viewLayBack = null;
    viewLayZszp.setOnClickListener(null);
    viewLayZszp = null;
    viewLayFjjn.setOnClickListener(null);
    viewLayFjjn = null;
    viewLayJnms.setOnClickListener(null);
    viewLayJnms = null;
  }
}
