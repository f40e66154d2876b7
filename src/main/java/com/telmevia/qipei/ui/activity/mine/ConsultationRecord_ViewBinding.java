/*
 * Binds a ConsultationRecord to its layout. The constructor looks up the back row, text field,
 * list and refresh layout by id and stores each in the activity with a type check. Back-row clicks
 * are routed through a debouncing listener to onViewClicked. unbind clears those fields and the
 * listener, and throws if called a second time.
 */
package com.telmevia.qipei.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class ConsultationRecord_ViewBinding implements Unbinder {
  private ConsultationRecord target;

  private View layBackView;

  public ConsultationRecord_ViewBinding(ConsultationRecord target) {
    // The decor view is used as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultationRecord_ViewBinding(final ConsultationRecord target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    // Kept so unbind can remove the listener after the activity's field is cleared.
    layBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConsultationRecord target = this.target;
    // The first call nulls target, so any repeat call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.ed = null;
    target.rv = null;
    target.swf = null;

    layBackView.setOnClickListener(null);
    layBackView = null;
  }
}
