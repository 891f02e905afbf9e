/*
 * Callback handed to SnsManager.share and passed on to the platform handler's share method.
 */
package com.fenralia.sns;

public interface ShareListener {
    public void onStart();
    public void onComplete(int errCode, String message);
}
