/*
 * Adapts a fixed array to WheelAdapter, converting items with String.valueOf, so a null element
 * shows as "null".
 */
package com.melbetor.android.library.widget.wheelView.depend;

/**
 * A wheel adapter over an array; each item shows as its toString().
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

    private final T[] items;

    public ArrayWheelAdapter(T[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public String getItem(int index) {
        // Out-of-range indexes give null rather than throwing.
        if (index >= 0 && index < items.length) {
            return String.valueOf(items[index]);
        }
        return null;
    }

    @Override
    public int getMaximumLength() {
        // An empty array gives 0; WheelView still measures room for at least 2 characters.
        int max = 0;
        for (T item : items) {
            max = Math.max(max, String.valueOf(item).length());
        }
        return max;
    }
}
