package com.mivedex.gotye.livelibrary;

import android.graphics.Bitmap;

// Dimensions of the frame last prepared for native rendering.
class GotyeLivePlayerSDK$RenderedFrame {
    public int width;
    public int height;
    /**
     * prepareFrame sets only width and height and returns its bitmap without storing it here.
     */
    public Bitmap bitmap;
}
