/*
 * Holds a geo location and, when run, passes it to the activity's callSuperLoadMapImage bridge,
 * deferring the map request to the thread that runs it.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.api.entity.GeoBean;

class HouseDetailMapRunnable
  implements Runnable
{
  final CustomerHouseDetailActivity_ activity;
  final GeoBean geo;

  HouseDetailMapRunnable(CustomerHouseDetailActivity_ activity, GeoBean geo)
  {
    this.activity = activity;
    this.geo = geo;
  }

  @Override
  public void run()
  {
    CustomerHouseDetailActivity_.callSuperLoadMapImage(this.activity, geo);
  }
}
