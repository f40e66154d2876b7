/*
 * Binds the views of a MyPJOrder screen to that object's fields and its click handler, then undoes
 * the binding. The constructor looks up each required view by resource id under a source view,
 * casts it to the field's type and assigns it on the target. Seven of these views also get a
 * debouncing click listener that forwards to target.onViewClicked, and the binding keeps its own
 * reference to each of them. unbind may run once after construction: it clears the target's
 * fields, detaches the listeners and drops its references.
 */
package com.telmevia.qipei.ui.activity.pjorder;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevia.qipei.R;

public class MyPJOrder_ViewBinding implements Unbinder {
    private MyPJOrder target;

    /**
     * These keep the clickable views so unbind can still reach them and remove their listeners
     * after the target's own fields are nulled.
     */
    private View view7f090189;
    private View view7f09030a;
    private View view7f09032f;
    private View view7f09032e;
    private View view7f090338;
    private View view7f090335;
    private View view7f090394;

    public MyPJOrder_ViewBinding(MyPJOrder target) {
        // Uses the activity window's decor view as the lookup root, so every id is searched across
        // the whole window's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public MyPJOrder_ViewBinding(final MyPJOrder target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source; the description
        // text names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.lay_back, "field 'layBack' and method 'onViewClicked'");
        // castView fails with an error naming the field if the found view is not a LinearLayout.
        target.layBack = Utils.castView(view, R.id.lay_back, "field 'layBack'", LinearLayout.class);
        view7f090189 = view;
        // The debouncing listener drops a tap that arrives while an earlier one is still being
        // handled, so quick double taps call onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All seven listeners call this same method, passing the tapped view, so one
                // handler receives every tap.
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are only assigned to the target and are not tracked by the
        // binding.
        target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        view7f09030a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dfk, "field 'tvDfk' and method 'onViewClicked'");
        target.tvDfk = Utils.castView(view, R.id.tv_dfk, "field 'tvDfk'", TextView.class);
        view7f09032f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dfh, "field 'tvDfh' and method 'onViewClicked'");
        target.tvDfh = Utils.castView(view, R.id.tv_dfh, "field 'tvDfh'", TextView.class);
        view7f09032e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dsh, "field 'tvDsh' and method 'onViewClicked'");
        target.tvDsh = Utils.castView(view, R.id.tv_dsh, "field 'tvDsh'", TextView.class);
        view7f090338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dpj, "field 'tvDpj' and method 'onViewClicked'");
        target.tvDpj = Utils.castView(view, R.id.tv_dpj, "field 'tvDpj'", TextView.class);
        view7f090335 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sh, "field 'tvSh' and method 'onViewClicked'");
        target.tvSh = Utils.castView(view, R.id.tv_sh, "field 'tvSh'", TextView.class);
        view7f090394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyPJOrder target = this.target;
        // Reading the target and then clearing it makes a second unbind call fail here instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layBack = null;
        target.edSearch = null;
        target.tvAll = null;
        target.tvDfk = null;
        target.tvDfh = null;
        target.tvDsh = null;
        target.tvDpj = null;
        target.tvSh = null;
        target.rv = null;
        target.swf = null;

        // Listeners are removed through the binding's own references, since the target's fields
        // were nulled just above.
        view7f090189.setOnClickListener(null);
        view7f090189 = null;
        view7f09030a.setOnClickListener(null);
        view7f09030a = null;
        view7f09032f.setOnClickListener(null);
        view7f09032f = null;
        view7f09032e.setOnClickListener(null);
        view7f09032e = null;
        view7f090338.setOnClickListener(null);
        view7f090338 = null;
        view7f090335.setOnClickListener(null);
        view7f090335 = null;
        view7f090394.setOnClickListener(null);
        view7f090394 = null;
    }
}
