/*
 * Item decoration that adds a fixed bottom offset to every item, the last one included, and none
 * at the top or sides.
 */
package com.telmevia.qipei.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A gap of space px below every row of a vertical list.
 */
public class SpacesVerticalDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesVerticalDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }
}
