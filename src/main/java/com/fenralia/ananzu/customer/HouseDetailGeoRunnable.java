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

  HouseDetailGeoRunnable(CustomerBaseHouseDetailActivity_ paramCustomerBaseHouseDetailActivity_, GeoBean paramGeoBean)
  {
    this.activity = paramCustomerBaseHouseDetailActivity_;
    this.geo = paramGeoBean;
  }
  
  @Override
  public void run()
  {
    this.activity.superLoadMapImage(this.geo);
  }
}
