/*
 * Runnable that keeps the activity, a Baidu Marker, a SubwayStationBean and an int, and on run
 * forwards them in that order to CustomerMainActivity_.access$3300.
 */
package com.fenralia.ananzu.customer;

import com.baidu.mapapi.map.Marker;
import com.fenralia.ananzu.entity.SubwayStationBean;

class SubwayMarkerRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final Marker marker;
  final SubwayStationBean stationBean;
  final int index;

  SubwayMarkerRunnable(CustomerMainActivity_ mainActivity, Marker stationMarker, SubwayStationBean bean, int state)
  {
    this.activity = mainActivity;
    this.marker = stationMarker;
    this.stationBean = bean;
    // The index field stores the state argument.
    this.index = state;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$3300(this.activity, this.marker, this.stationBean, this.index);
  }
}
