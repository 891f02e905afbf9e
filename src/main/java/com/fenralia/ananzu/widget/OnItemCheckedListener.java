/*
 * Callback receiving the PayItemView whose checked state changed and its new state.
 */
package com.fenralia.ananzu.widget;

public interface OnItemCheckedListener {
    void onItemChecked(PayItemView view, boolean isChecked);
}
