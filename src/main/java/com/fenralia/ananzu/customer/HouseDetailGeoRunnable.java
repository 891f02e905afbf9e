package com.fenralia.ananzu.customer;

import com.fenralia.api.entity.GeoBean;

/**
 * Keeps the GeoBean given at construction and passes that same reference to the superclass loadMapImage when run.
 */
class HouseDetailGeoRunnable
  implements Runnable
{
  final CustomerBaseHouseDetailActivity_ activity;
  final GeoBean geo;

  HouseDetailGeoRunnable(CustomerBaseHouseDetailActivity_ houseDetailActivity, GeoBean geoBean)
  {
    this.activity = houseDetailActivity;
    this.geo = geoBean;
  }
  
  @Override
  public void run()
  {
    this.activity.superLoadMapImage(this.geo);
  }
}
