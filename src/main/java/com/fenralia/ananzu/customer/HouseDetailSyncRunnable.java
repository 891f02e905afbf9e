package com.fenralia.ananzu.customer;

/**
 * Wraps syncHouseDetail on the activity as a Runnable.
 */
class HouseDetailSyncRunnable
  implements Runnable
{
  final CustomerBaseHouseDetailActivity_ activity;

  HouseDetailSyncRunnable(CustomerBaseHouseDetailActivity_ paramCustomerBaseHouseDetailActivity_)
  {
    this.activity = paramCustomerBaseHouseDetailActivity_;
  }
  
  @Override
  public void run()
  {
    this.activity.syncHouseDetail();
  }
}
