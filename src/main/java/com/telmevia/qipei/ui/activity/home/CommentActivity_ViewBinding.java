/*
 * Connects CommentActivity's view fields to views found under a root view, and sends clicks on the
 * back row and the four lay rows to the activity's onViewClicked. The one-argument constructor
 * uses the window's decor view as that root. The two-argument constructor looks up each id in turn
 * and fails on the first required id missing from the layout. Each clickable view is also kept in
 * a field of its own, so that unbind can detach its listener. unbind undoes everything and may run
 * only once.
 */
package com.telmevia.qipei.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class CommentActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Null afterwards marks the bindings as cleared, so a second unbind throws.
     */
    private CommentActivity target;

    /**
     * Clickable views kept only so unbind can remove their click listeners; the field names stand
     * as they are.
     */
    private View view2131296649;
    private View view2131296631;
    private View view2131296633;
    private View view2131296635;
    private View view2131296636;

    public CommentActivity_ViewBinding(CommentActivity target) {
        // The decor view is the window's root, so ids anywhere in the activity's content view can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public CommentActivity_ViewBinding(final CommentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent. The description string names the field and
        // method, so the error says which binding failed.
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
        target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
        view2131296649 = view;
        // The debouncing listener ignores a click that arrives before the previous click has been
        // handled, then forwards to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType finds the view and casts it in one step, and throws if the view
        // has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        // lay1 through lay4 follow the same pattern as the back row and share one handler, so
        // onViewClicked must tell them apart by view id.
        view = Utils.findRequiredView(source, R.id.lay1, "field 'lay1' and method 'onViewClicked'");
        target.lay1 = Utils.castView(view, R.id.lay1, "field 'lay1'", LinearLayout.class);
        view2131296631 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay2, "field 'lay2' and method 'onViewClicked'");
        target.lay2 = Utils.castView(view, R.id.lay2, "field 'lay2'", LinearLayout.class);
        view2131296633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay3, "field 'lay3' and method 'onViewClicked'");
        target.lay3 = Utils.castView(view, R.id.lay3, "field 'lay3'", LinearLayout.class);
        view2131296635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lay4, "field 'lay4' and method 'onViewClicked'");
        target.lay4 = Utils.castView(view, R.id.lay4, "field 'lay4'", LinearLayout.class);
        view2131296636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so any later call fails at the guard above instead of
        // touching released views.
        this.target = null;

        // Nulls every bound field so the activity no longer holds its views after unbinding.
        target.layBack = null;
        target.tvTitle = null;
        target.tv1 = null;
        target.lay1 = null;
        target.tv2 = null;
        target.lay2 = null;
        target.tv3 = null;
        target.lay3 = null;
        target.tv4 = null;
        target.lay4 = null;
        target.rv = null;
        target.swf = null;

        // Listeners are detached because each anonymous listener captures the activity.
        view2131296649.setOnClickListener(null);
        view2131296649 = null;
        view2131296631.setOnClickListener(null);
        view2131296631 = null;
        view2131296633.setOnClickListener(null);
        view2131296633 = null;
        view2131296635.setOnClickListener(null);
        view2131296635 = null;
        view2131296636.setOnClickListener(null);
        view2131296636 = null;
    }
}
