// Stand-in for the flowlayout library's TagAdapter: makes one tag view per item of its list.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> datas;
    TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tags from the list, which the caller has changed in place. */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.rebuild();
        }
    }

    int getCount() {
        return datas.size();
    }

    T getItem(int position) {
        return datas.get(position);
    }
}
