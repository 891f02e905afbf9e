/*
 * Runnable that stores the activity, an AnanzuCityInfo and a Baidu LatLng, then on run forwards
 * all three, in that order, to CustomerMainActivity_.access$3700.
 */
package com.fenralia.ananzu.customer;

import com.baidu.mapapi.model.LatLng;
import com.fenralia.ananzu.entity.AnanzuCityInfo;

class CityMarkerRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final AnanzuCityInfo cityInfo;
  final LatLng latLng;

  CityMarkerRunnable(CustomerMainActivity_ mainActivity, AnanzuCityInfo locatedCity, LatLng position)
  {
    this.activity = mainActivity;
    this.cityInfo = locatedCity;
    this.latLng = position;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$3700(this.activity, this.cityInfo, this.latLng);
  }
}
