/*
 * Turns a bus line search result into one polyline for the OverlayManager base to draw. setBusLine
 * supplies the data before the manager asks for options. getOverlayOptions then joins the way
 * points of every step, in order, into a single line. Click callbacks leave markers and polylines
 * unhandled.
 */
package com.fenralia.ananzu.util.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.search.busline.BusLineResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 公交线路Overlay
 *
 */
public class BusLineOverlay extends OverlayManager {

  private BusLineResult busLine = null;
  private int lineColor;

	/**
	 * 构造公交路线规划类
	 * @param baiduMap 地图对象
	 */
	public BusLineOverlay(BaiduMap baiduMap) {
		super(baiduMap);
	}

  /**
   * 设置公交路线数据
   * @param busLineResult 公交线路结果
   */
  public void setBusLine(BusLineResult busLineResult) {
    this.busLine = busLineResult;
  }

  /**
   * 设置颜色
   * @param color the line color
   */
  public void setLineColor(int color){
    this.lineColor =  color;
  }

	@Override
	public final List<OverlayOptions> getOverlayOptions() {
		// With no result or no station list there is nothing to draw, so null is returned rather
		// than an empty list.
		if (busLine == null ||busLine.getStations() == null) {
			return null;
		}
    List<OverlayOptions> overlayOptions = new ArrayList<OverlayOptions>();
    for (BusLineResult.BusStation busstation : busLine.getStations()) {
    }
    ArrayList<LatLng> linePoints = new ArrayList<LatLng>();
    for (BusLineResult.BusStep busstep : busLine.getSteps()) {
      if (busstep.getWayPoints() != null) {
        linePoints.addAll(busstep.getWayPoints());
      }
    }
    // If no step carries way points, the list comes back empty and no polyline is added.
    if (linePoints.size() > 0) {
      // lineColor stays 0 unless setLineColor was called first.
      overlayOptions.add(new PolylineOptions().width(10).color(lineColor).zIndex(0).points(linePoints));
    }
    return overlayOptions;
  }

	@Override
	public final boolean onMarkerClick(final Marker marker) {
		return false;
	}

	@Override
	public boolean onPolylineClick(Polyline polyline) {
		return false;

	}

}
