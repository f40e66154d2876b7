// Stand-in for the swipe-menu list's report of a tapped button: which side, row and button.
package com.umeng.myrecyclerview;

public class SwipeMenuBridge {
    private final Runnable closer;
    private final int direction;
    private final int adapterPosition;
    private final int position;

    SwipeMenuBridge(Runnable closer, int direction, int adapterPosition, int position) {
        this.closer = closer;
        this.direction = direction;
        this.adapterPosition = adapterPosition;
        this.position = position;
    }

    public void closeMenu() {
        closer.run();
    }

    /** 1 for the left menu, -1 for the right menu. */
    public int getDirection() {
        return direction;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    /** The button's index within its menu. */
    public int getPosition() {
        return position;
    }
}
