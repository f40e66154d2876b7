/*
 * Binds CarCSPZActivity's six view fields and sends clicks on layBack and layCspz to its
 * onViewClicked method. The two clickable views are kept privately so that unbind can detach their
 * listeners after nulling the fields.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class CarCSPZActivity_ViewBinding implements Unbinder {
    private CarCSPZActivity target;

    private View view7f090189;
    private View view7f090195;

    /**
     * Takes the window's decor view as the search root, so the content view must already be set.
     */
    public CarCSPZActivity_ViewBinding(CarCSPZActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarCSPZActivity_ViewBinding(final CarCSPZActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
        target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
        view7f090189 = view;
        // The debouncing listener passes the clicked view along, which lets onViewClicked choose
        // its branch by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // lay_cspz is both stored in layCspz and given a listener, so a missing id fails here with
        // a message naming both the field and the method.
        view = Utils.findRequiredView(source, R.id.lay_cspz, "field 'layCspz' and method 'onViewClicked'");
        target.layCspz = Utils.castView(view, R.id.lay_cspz, "field 'layCspz'", LinearLayout.class);
        view7f090195 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType throws IllegalStateException when the view exists but its type
        // does not match the field's type.
        target.layItem1 = Utils.findRequiredViewAsType(source, R.id.lay_item1, "field 'layItem1'", LinearLayout.class);
        target.layItem2 = Utils.findRequiredViewAsType(source, R.id.lay_item2, "field 'layItem2'", LinearLayout.class);
        target.layCs = Utils.findRequiredViewAsType(source, R.id.lay_cs, "field 'layCs'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CarCSPZActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of touching fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layBack = null;
        target.tvTitle = null;
        target.layCspz = null;
        target.layItem1 = null;
        target.layItem2 = null;
        target.layCs = null;

        view7f090189.setOnClickListener(null);
        view7f090189 = null;
        view7f090195.setOnClickListener(null);
        view7f090195 = null;
    }
}
