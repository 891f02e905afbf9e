package com.fenralia.ananzu.customer;

import com.baidu.mapapi.map.Marker;
import com.fenralia.ananzu.entity.SubwayStationBean;

/**
 * Captures a marker, its station bean and an index; run() hands all three on unchanged, without
 * checks.
 */
class SubwayMarkerRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final Marker marker;
  final SubwayStationBean stationBean;
  final int index;

  SubwayMarkerRunnable(CustomerMainActivity_ paramCustomerMainActivity_, Marker paramMarker, SubwayStationBean paramSubwayStationBean, int paramInt)
  {
    this.activity = paramCustomerMainActivity_;
    this.marker = paramMarker;
    this.stationBean = paramSubwayStationBean;
    this.index = paramInt;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$3300(this.activity, this.marker, this.stationBean, this.index);
  }
}
