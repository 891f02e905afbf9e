/*
 * Stateless constants; MIN has ordinal 0 and MAX ordinal 1.
 */
package com.fenralia.ananzu.widget;

/**
 * The two thumbs of MyRangeSeekBar.
 */
enum Thumb {
    MIN, MAX
}
