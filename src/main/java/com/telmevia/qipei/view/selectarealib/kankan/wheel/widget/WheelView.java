/*
 * Self-drawn vertical picker: an ArrayWheelAdapter supplies the item texts, and currentItem is the
 * row drawn in the middle between two lines. onMeasure sizes the view to visibleItems rows, and
 * onDraw paints visibleItems/2 neighbours on each side. onTouchEvent turns finger movement into
 * setCurrentItem calls, which clamp the index and notify the changing listeners.
 */
package com.telmevia.qipei.view.selectarealib.kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.telmevia.qipei.view.selectarealib.kankan.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel: the current item in the middle row, the ones around it above and below.
 * Dragging by one row height moves the current item by one and tells the listeners.
 */
public class WheelView extends View {
    private ArrayWheelAdapter<?> viewAdapter;
    /**
     * An index into the adapter's items, not a value; setCurrentItem keeps it in range.
     */
    private int currentItem = 0;
    private int visibleItems = 5;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private float lastY;
    /**
     * Drag distance in pixels not yet turned into whole rows; positive means the finger moved up.
     */
    private float dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(Color.parseColor("#DDDDDD"));
    }

    private int itemHeight() {
        // Each row is 40 dp high, for example 120 px at density 3.
        return (int) (40 * getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the item; listeners hear of it when it differs from the current one.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        // Out-of-range indices are clamped: -3 becomes 0, and 20 on a 12-item wheel becomes 11.
        index = Math.max(0, Math.min(index, viewAdapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // A copy is iterated, so a listener can add listeners while being notified.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (100 * getResources().getDisplayMetrics().density);
        }
        // The height asks for visibleItems rows, 5 × 120 = 600 px at density 3, and resolveSize
        // lets an exact or at-most parent size win.
        setMeasuredDimension(width, resolveSize(itemHeight() * visibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = itemHeight();
        // Top of the middle row: a 600 px view with 120 px rows gives 240, and the lines sit at
        // 240 and 360.
        int centerTop = (getHeight() - h) / 2;
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + h, getWidth(), centerTop + h, linePaint);
        if (viewAdapter == null) {
            return;
        }
        int half = visibleItems / 2;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            if (i < 0 || i >= viewAdapter.getItemsCount()) {
                continue;
            }
            paint.setColor(i == currentItem ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            // ascent is negative, so subtracting half of descent plus ascent puts the text's
            // vertical centre on the row's centre.
            float y = centerTop + (i - currentItem) * h + h / 2f - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(viewAdapter.getItemText(i).toString(), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                // Stops parents from taking the vertical gesture once the wheel is touched.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += lastY - event.getY();
                lastY = event.getY();
                // The cast truncates toward zero. With 120 px rows, 250 px up moves two items
                // forward and leaves 10, and -130 moves one item back and leaves -10.
                int rows = (int) (dragged / itemHeight());
                if (rows != 0) {
                    dragged -= rows * itemHeight();
                    setCurrentItem(currentItem + rows);
                }
                return true;
            default:
                // Up and cancel fall back to the default handling; any leftover drag is reset at
                // the next press.
                return super.onTouchEvent(event);
        }
    }
}
