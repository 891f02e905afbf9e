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

  HouseDetailUpdateRunnable(CustomerBaseHouseDetailActivity_ houseDetailActivity, ArrayList imageUrls, int mode, String coverUrl, String videoUrl, int mediaType)
  {
    this.activity = houseDetailActivity;
    this.houseList = imageUrls;
    this.index = mode;
    this.name = coverUrl;
    this.address = videoUrl;
    this.count = mediaType;
  }
  
  @Override
  public void run()
  {
    this.activity.superShowShareDialog(this.houseList, this.index, this.name, this.address, this.count);
  }
}
