/*
 * Handles marker taps by showing an InfoWindow built from the marker's "info" extra in a newly
 * inflated text_info_window TextView, which is also stored on the activity. The window uses y
 * offset -47 and closes when tapped through PoiInfoWindowClickListener.
 */
package com.fenralia.ananzu.activity;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.fenralia.ananzu.R;

class PoiMarkerClickListener implements
		BaiduMap.OnMarkerClickListener {

    final NearbyPoiMapActivity activity;

	PoiMarkerClickListener(NearbyPoiMapActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onMarkerClick(Marker marker) {

		// Needs a Bundle with an "info" string on every marker; initMap and buildPoiOverlay set
		// one on each marker they build.
		String info = (String) marker.getExtraInfo().get("info");
        activity.infoWindowText = (TextView) LayoutInflater.from(activity.fragmentActivity).inflate(R.layout.text_info_window, null);
		activity.infoWindowText.setText(info);
        // 获取marker的位置坐标
		LatLng ll = marker.getPosition();
		// The position goes to screen coordinates and back through the current projection, and
		// that result anchors the window.
		Point p = activity.baiduMap.getProjection().toScreenLocation(ll);
		LatLng llInfo = activity.baiduMap.getProjection().fromScreenLocation(p);

        InfoWindow.OnInfoWindowClickListener listener = new PoiInfoWindowClickListener(this);
        InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(activity.infoWindowText), llInfo, -47, listener);
		activity.baiduMap.showInfoWindow(mInfoWindow);
		// Returning true marks the tap as handled.
		return true;
	}

}
