/*
 * Called by ShakeDetector each time an accelerometer axis exceeds its threshold.
 */
package com.fenralia.ananzu.util;

/**
 * 手机摇晃侦听类
 */
public interface ShakeListener {
    void onShake();
}
