/*
 * Turns a downward drag on a full-screen view into a close gesture. The host passes each touch
 * event to handleEvent before its own handling and drops the event when true comes back. Nothing
 * happens until setDragCloseViews has supplied both views. A press records the start point, moves
 * start the drag and then move the child and fade the parent, and release or cancel either closes
 * or restores. The optional listener can veto a drag and hears each stage.
 */
package com.telmevia.qipei.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Drag-down-to-close for a full-screen image: while the finger drags down, the child view follows
 * it and the parent fades; on release past a fifth of the parent's height the screen closes,
 * otherwise the child goes back.
 */
public class DragCloseHelper {
    private final Context context;
    /**
     * The distance the finger must travel down before a drag starts, so taps and small jitters
     * still reach the views below.
     */
    private final int touchSlop;
    private View parentV;
    private View childV;
    private DragCloseListener dragCloseListener;
    private float downX;
    private float downY;
    private boolean dragging;
    /**
     * Always false here, so dragClose receives false and an Activity context is finished on close.
     */
    private final boolean isShareElementMode = false;

    public DragCloseHelper(Context context) {
        this.context = context;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragCloseViews(View parentV, View childV) {
        this.parentV = parentV;
        this.childV = childV;
    }

    public void setDragCloseListener(DragCloseListener dragCloseListener) {
        this.dragCloseListener = dragCloseListener;
    }

    /**
     * Takes a touch event first; true when it belongs to a drag and must go no further.
     */
    public boolean handleEvent(MotionEvent event) {
        if (parentV == null || childV == null) {
            return false;
        }
        // Asked on every event: while it returns true, any drag in progress is dropped and events
        // pass through untouched.
        if (dragCloseListener != null && dragCloseListener.intercept()) {
            dragging = false;
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the child moves during the drag, and
                // view-relative ones would move with it.
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downY;
                float dx = event.getRawX() - downX;
                // A drag starts only when the move goes down, past the slop, and is more vertical
                // than horizontal, so sideways swipes pass on.
                if (!dragging && dy > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    dragging = true;
                    if (dragCloseListener != null) {
                        dragCloseListener.dragStart();
                    }
                }
                if (dragging) {
                    // With a parent 2000 px high, dy 500 gives percent 0.25: the child sits 500 px
                    // down and the parent's alpha is 0.75. Dragging back above the start keeps
                    // both at rest.
                    float percent = Math.min(1f, Math.max(0f, dy / parentV.getHeight()));
                    childV.setTranslationY(Math.max(0f, dy));
                    parentV.setAlpha(1f - percent);
                    if (dragCloseListener != null) {
                        dragCloseListener.dragging(percent);
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                // Closing needs more than a fifth of the parent's height, so a parent 2000 px high
                // needs over 400 px of translation.
                if (childV.getTranslationY() > parentV.getHeight() / 5f) {
                    if (dragCloseListener != null) {
                        dragCloseListener.dragClose(isShareElementMode);
                    }
                    if (!isShareElementMode && context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                } else {
                    childV.setTranslationY(0);
                    parentV.setAlpha(1f);
                    if (dragCloseListener != null) {
                        dragCloseListener.dragCancel();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    public interface DragCloseListener {
        /**
         * True while the drag must not start (e.g. the image is zoomed).
         */
        boolean intercept();

        void dragStart();

        void dragging(float percent);

        void dragCancel();

        void dragClose(boolean isShareElementMode);
    }
}
