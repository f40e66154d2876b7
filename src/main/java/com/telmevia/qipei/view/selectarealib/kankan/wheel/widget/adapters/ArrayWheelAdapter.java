/*
 * Exposes an array to a wheel picker as an item count and per-index text, using each item's
 * toString.
 */
package com.telmevia.qipei.view.selectarealib.kankan.wheel.widget.adapters;

import android.content.Context;

/**
 * The items of a wheel, shown by their toString().
 */
public class ArrayWheelAdapter<T> {
    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.length;
    }

    public CharSequence getItemText(int index) {
        // This guard keeps a bad index or a null item from throwing: index 3 in a 3-item array
        // returns "".
        if (index < 0 || index >= items.length || items[index] == null) {
            return "";
        }
        return items[index].toString();
    }
}
