/*
 * Tracks zoom for the finder screen. When a gesture starts, it stores the zoom level and its
 * status. When the gesture ends, it records the top-left map coordinate and passes the new zoom
 * and target to onZoomChanged.
 */
package com.fenralia.ananzu.customer;

import android.graphics.Point;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.Projection;
import com.melbetor.android.library.util.DevUtil;

class MapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {
	
	final HouseFinderActivity owner;
	
	MapStatusChangeListener(final HouseFinderActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onMapStatusChangeStart(MapStatus status) {
		// 监听缩放前的地图级别
		owner.lastZoom = status.zoom;
		owner.lastZoomStatus = owner.getZoomStatus(owner.lastZoom);
	}
	@Override
	public void onMapStatusChange(MapStatus status) {}
	
	@Override
	public void onMapStatusChangeFinish(MapStatus status) {
		/**
		 * 监听缩放后的地图级别
		 */
		MapStatus mapStatus = status;
		// Nothing is updated once the screen is finishing or the map reference is gone.
		if (mapStatus != null && !owner.isFinishing() && owner.baiduMap != null) {
			float zoom = mapStatus.zoom;
			DevUtil.v("devuser", "mapStatus.zoom:" + zoom);
			// 记录屏幕左上角对应的坐标
			Projection projection = owner.baiduMap.getProjection();
			if (projection != null) {
				// currentCenter holds the top-left screen pixel converted to map coordinates. It
				// is only updated when a projection is available.
				owner.currentCenter = projection.fromScreenLocation(new Point(0, 0));
			}
			// This path passes false, while the filter refresh passes true for the same call.
			owner.onZoomChanged(zoom, mapStatus.target, false);
		}
	}
	
}
