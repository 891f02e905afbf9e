/*
 * Reports the new low and high float bounds when a range changes.
 */
package com.fenralia.ananzu.widget;

public interface RangeCallback {
    public void onRangeChanged(float low, float high);
}
