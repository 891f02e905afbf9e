/*
 * Runnable that keeps the activity, a raw ArrayList and an int, then on run passes them in that
 * order to CustomerMainActivity_.access$4300.
 */
package com.fenralia.ananzu.customer;

import java.util.ArrayList;

class ListPositionUpdateRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final ArrayList list;
  final int position;

  ListPositionUpdateRunnable(CustomerMainActivity_ mainActivity, ArrayList regionList, int total)
  {
    this.activity = mainActivity;
    this.list = regionList;
    this.position = total;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$4300(this.activity, this.list, this.position);
  }
}
