/*
 * Binds SelectRegion's lay_back, tv_title and rv views into the activity's fields and routes
 * lay_back clicks to onViewClicked. unbind nulls the fields and detaches the listener, and it
 * throws if called a second time.
 */
package com.telmevia.qipei.ui.activity.regist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class SelectRegion_ViewBinding implements Unbinder {
  private SelectRegion target;

  /**
   * Kept so that unbind can remove lay_back's click listener.
   */
  private View view7f090189;

  public SelectRegion_ViewBinding(SelectRegion target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectRegion_ViewBinding(final SelectRegion target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, when the layout lacks lay_back.
    view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
    target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
    view7f090189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectRegion target = this.target;
    // A null target means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layBack = null;
    target.tvTitle = null;
    target.rv = null;

    view7f090189.setOnClickListener(null);
    view7f090189 = null;
  }
}
