/*
 * Connects CommentDetailActivity's back row, title, list, refresh layout and reply button to views
 * under a root view, and sends clicks on the back row and the button to onViewClicked. The header
 * subviews are not bound here, because the activity looks them up in its inflated header. unbind
 * clears the fields and both listeners, and may run only once.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class CommentDetailActivity_ViewBinding implements Unbinder {
    private CommentDetailActivity target;

    private View view2131296649;
    private View view2131296354;

    public CommentDetailActivity_ViewBinding(CommentDetailActivity target) {
        // Uses the window's decor view so that ids anywhere in the content view can be found.
        this(target, target.getWindow().getDecorView());
    }

    public CommentDetailActivity_ViewBinding(final CommentDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
        target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
        view2131296649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
        // The button is looked up, cast and given the same debounced handler as the back row, so
        // onViewClicked tells them apart by id.
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
        view2131296354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CommentDetailActivity target = this.target;
        // A second unbind throws, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layBack = null;
        target.tvTitle = null;
        target.rv = null;
        target.swf = null;
        target.btn = null;

        // Both listeners are detached because each one captures the activity.
        view2131296649.setOnClickListener(null);
        view2131296649 = null;
        view2131296354.setOnClickListener(null);
        view2131296354 = null;
    }
}
