// Stand-in for the Baidu Map SDK's OverlayOptions: the description of one overlay, turned into an Overlay when added to a BaiduMap.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
