/*
 * Runnable that keeps the activity, a Baidu LatLng and a float, and on run passes them in that
 * order to CustomerMainActivity_.access$3400.
 */
package com.fenralia.ananzu.customer;

import com.baidu.mapapi.model.LatLng;

class MapZoomRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final LatLng latLng;
  final float zoom;

  MapZoomRunnable(CustomerMainActivity_ mainActivity, LatLng target, float zoomLevel)
  {
    this.activity = mainActivity;
    this.latLng = target;
    this.zoom = zoomLevel;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$3400(this.activity, this.latLng, this.zoom);
  }
}
