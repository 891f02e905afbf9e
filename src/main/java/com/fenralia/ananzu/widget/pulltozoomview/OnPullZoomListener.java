/*
 * Callback told the pull offset while pulling, which is zero or negative, and told when a pull is
 * released.
 */
package com.fenralia.ananzu.widget.pulltozoomview;

public interface OnPullZoomListener {
	
    void onPullZoomReleased();
    
    void onPullZoomed(int offset);  
}
