package com.fenralia.ananzu.customer;

import com.baidu.mapapi.model.LatLng;

/**
 * Captures a position and zoom level; run() passes both on unchanged and unclamped.
 */
class MapZoomRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final LatLng latLng;
  final float zoom;

  MapZoomRunnable(CustomerMainActivity_ paramCustomerMainActivity_, LatLng paramLatLng, float paramFloat)
  {
    this.activity = paramCustomerMainActivity_;
    this.latLng = paramLatLng;
    this.zoom = paramFloat;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$3400(this.activity, this.latLng, this.zoom);
  }
}
