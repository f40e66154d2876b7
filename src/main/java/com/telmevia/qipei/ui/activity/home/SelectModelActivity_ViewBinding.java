/*
 * Butter Knife binding for SelectModelActivity. The constructor finds each bound view by id under
 * the given root, casts it into the activity's fields, and wires the back button's click to
 * onViewClicked. unbind nulls those fields and the click listener, and it can run only once.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.telmevia.qipei.R;

public class SelectModelActivity_ViewBinding implements Unbinder {
    private SelectModelActivity target;

    private View layBackView;

    public SelectModelActivity_ViewBinding(SelectModelActivity target) {
        // The default root is the window's decor view, so setContentView must have run before
        // binding, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public SelectModelActivity_ViewBinding(final SelectModelActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the error raised when the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
        target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
        // Kept so that unbind can detach the listener.
        layBackView = view;
        // Butter Knife's debouncing listener comes on top of the ButtonUtils check inside
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", JZVideoPlayerStandard.class);
        target.ed1 = Utils.findRequiredViewAsType(source, R.id.ed1, "field 'ed1'", EditText.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectModelActivity target = this.target;
        // A second unbind throws, because target is nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layBack = null;
        target.tvTitle = null;
        target.videoplayer = null;
        target.ed1 = null;
        target.rv1 = null;
        target.rv2 = null;
        target.rv3 = null;

        layBackView.setOnClickListener(null);
        layBackView = null;
    }
}
