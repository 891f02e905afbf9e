// Stand-in for the Baidu Map SDK's InfoWindow: a bitmap shown above a map position, reporting taps on it to its listener.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    final BitmapDescriptor bitmap;
    final LatLng position;
    final int yOffset;
    final OnInfoWindowClickListener listener;

    public InfoWindow(BitmapDescriptor bitmap, LatLng position, int yOffset, OnInfoWindowClickListener listener) {
        this.bitmap = bitmap;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    /** Whether a touch at (x, y) falls on the window, centred over point and shifted by yOffset. */
    boolean hit(android.graphics.Point point, float x, float y) {
        int w = bitmap != null ? bitmap.getWidth() : BitmapDescriptor.DEFAULT_SIZE;
        int h = bitmap != null ? bitmap.getHeight() : BitmapDescriptor.DEFAULT_SIZE;
        float left = point.x - w / 2f;
        float bottom = point.y + yOffset;
        return x >= left && x <= left + w && y >= bottom - h && y <= bottom;
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}
