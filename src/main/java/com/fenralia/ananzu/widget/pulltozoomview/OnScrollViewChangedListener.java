/*
 * Receives the new and old horizontal and vertical scroll positions that PullToZoomScrollViewEx
 * forwards.
 */
package com.fenralia.ananzu.widget.pulltozoomview;

public interface OnScrollViewChangedListener {
	
	void onScrollChanged(int l, int t, int oldl, int oldt);
	
}
