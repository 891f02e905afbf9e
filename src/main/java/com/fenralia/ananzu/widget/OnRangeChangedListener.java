/*
 * Callback reporting a MyRangeSeekBar's new left and right values, typed T.
 */
package com.fenralia.ananzu.widget;

public interface OnRangeChangedListener <T>{
	public void onRangeChanged(MyRangeSeekBar<?> view, T leftValue, T rightValue);
}
