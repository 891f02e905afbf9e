package com.fenralia.ananzu.customer;

import java.util.ArrayList;

/**
 * All five values are fixed at construction and passed to the superclass showShareDialog in the same order. The
 * list is the same reference, not a copy.
 */
class HouseDetailUpdateRunnable
  implements Runnable
{
  final CustomerBaseHouseDetailActivity_ activity;
  final ArrayList houseList;
  final int index;
  final String name;
  final String address;
  final int count;

  HouseDetailUpdateRunnable(CustomerBaseHouseDetailActivity_ paramCustomerBaseHouseDetailActivity_, ArrayList paramArrayList, int paramInt1, String paramString1, String paramString2, int paramInt2)
  {
    this.activity = paramCustomerBaseHouseDetailActivity_;
    this.houseList = paramArrayList;
    this.index = paramInt1;
    this.name = paramString1;
    this.address = paramString2;
    this.count = paramInt2;
  }
  
  @Override
  public void run()
  {
    this.activity.superShowShareDialog(this.houseList, this.index, this.name, this.address, this.count);
  }
}
