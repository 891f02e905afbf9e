package com.fenralia.ananzu.customer;

/**
 * Wraps refreshHouseDetail on the activity as a Runnable.
 */
class HouseDetailRefreshRunnable2
  implements Runnable
{
  final CustomerBaseHouseDetailActivity_ activity;

  HouseDetailRefreshRunnable2(CustomerBaseHouseDetailActivity_ paramCustomerBaseHouseDetailActivity_)
  {
    this.activity = paramCustomerBaseHouseDetailActivity_;
  }
  
  @Override
  public void run()
  {
    this.activity.refreshHouseDetail();
  }
}
