/*
 * Receives one location result, which can be null when locating fails.
 */
package com.fenralia.ananzu.util.map;

import com.baidu.location.BDLocation;

/**
 * 位置回调
 * 
 */
public interface LocationCallback {
	void onLocation(BDLocation loc);
}
