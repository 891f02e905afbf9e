/*
 * Runnable that keeps the activity, a Baidu Marker, a LoupanBean and an int, and on run forwards
 * them in that order to CustomerMainActivity_.access$3200.
 */
package com.fenralia.ananzu.customer;

import com.baidu.mapapi.map.Marker;
import com.fenralia.ananzu.entity.LoupanBean;

class LoupanMarkerRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final Marker marker;
  final LoupanBean loupanBean;
  final int index;

  LoupanMarkerRunnable(CustomerMainActivity_ mainActivity, Marker loupanMarker, LoupanBean bean, int state)
  {
    this.activity = mainActivity;
    this.marker = loupanMarker;
    this.loupanBean = bean;
    // The index field stores the state argument.
    this.index = state;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$3200(this.activity, this.marker, this.loupanBean, this.index);
  }
}
