/*
 * Connects a ConsultationRecordAdapter.HoldView to its row. The constructor finds ten required
 * views by id in the source view, casts each to TextView or LinearLayout, and stores it in the
 * holder field of the same name. unbind sets every one of those fields, and the stored target,
 * back to null.
 */
package com.telmevia.qipei.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class ConsultationRecordAdapter$HoldView_ViewBinding implements Unbinder {
  private ConsultationRecordAdapter.HoldView target;

  public ConsultationRecordAdapter$HoldView_ViewBinding(ConsultationRecordAdapter.HoldView target,
      View source) {
    this.target = target;

    // A lookup whose id is absent, or whose view has another type, fails at once with an exception
    // naming the field. So the row layout must carry all ten ids.
    target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.lay_tk = Utils.findRequiredViewAsType(source, R.id.lay_tk, "field 'lay_tk'", LinearLayout.class);
    target.tv_tk = Utils.findRequiredViewAsType(source, R.id.tv_tk, "field 'tv_tk'", TextView.class);
  }

  @Override
  public void unbind() {
    ConsultationRecordAdapter.HoldView target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderno = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tv_1 = null;
    target.tv3 = null;
    target.tv2 = null;
    target.tv1 = null;
    target.lay2 = null;
    target.lay_tk = null;
    target.tv_tk = null;
  }
}
