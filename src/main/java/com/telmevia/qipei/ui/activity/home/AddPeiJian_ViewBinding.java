/*
 * Binds AddPeiJian's views to six of its fields and sends clicks on layBack and btn to its
 * onViewClicked method. The two clickable views are also kept here so that unbind can later detach
 * their listeners and clear every field. unbind can run only once.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class AddPeiJian_ViewBinding implements Unbinder {
    private AddPeiJian target;

    /**
     * Held only so that unbind can remove the listener set on layBack. The btn view goes in the
     * next field.
     */
    private View view7f090189;
    private View view7f090062;

    /**
     * Searches from the window's decor view, so it finds views only after the activity has set its
     * content view.
     */
    public AddPeiJian_ViewBinding(AddPeiJian target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddPeiJian_ViewBinding(final AddPeiJian target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException when the id is absent under source, so a
        // layout without it fails here rather than later through a null field.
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
        target.tvR = Utils.findRequiredViewAsType(source, R.id.tv_r, "field 'tvR'", TextView.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
        view7f090062 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddPeiJian target = this.target;
        // The field is cleared before anything else, so a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layBack = null;
        target.tvTitle = null;
        target.tvR = null;
        target.rv1 = null;
        target.rv2 = null;
        target.btn = null;

        // Removing the listeners stops these views from keeping the target reachable through the
        // anonymous classes.
        view7f090189.setOnClickListener(null);
        view7f090189 = null;
        view7f090062.setOnClickListener(null);
        view7f090062 = null;
    }
}
