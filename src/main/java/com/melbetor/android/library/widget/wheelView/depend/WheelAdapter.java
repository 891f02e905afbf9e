/*
 * Supplies the item count, the text by index and the longest text length that WheelView uses for
 * its width.
 */
package com.melbetor.android.library.widget.wheelView.depend;

/**
 * The texts a WheelView shows.
 */
public interface WheelAdapter {

    int getItemsCount();

    String getItem(int index);

    /** The length of the longest text, used to size the wheel. */
    int getMaximumLength();
}
