/*
 * Captures the six arguments of a share dialog call and, when run, passes them unchanged to the
 * activity's callSuperShowShareDialog bridge. The list is held by reference, so changes made to it
 * before the run are seen.
 */
package com.fenralia.ananzu.customer;

import java.util.ArrayList;

class HouseDetailShareRunnable
  implements Runnable
{
  final CustomerHouseDetailActivity_ activity;
  final ArrayList houseList;
  final int index;
  final String name;
  final String address;
  final int count;

  HouseDetailShareRunnable(CustomerHouseDetailActivity_ activity, ArrayList houseList, int index, String name, String address, int count)
  {
    this.activity = activity;
    this.houseList = houseList;
    this.index = index;
    this.name = name;
    this.address = address;
    this.count = count;
  }

  @Override
  public void run()
  {
    CustomerHouseDetailActivity_.callSuperShowShareDialog(this.activity, houseList, index, name, address, count);
  }
}
