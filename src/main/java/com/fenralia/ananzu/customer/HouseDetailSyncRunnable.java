package com.fenralia.ananzu.customer;

/**
 * Wraps the superclass finish on the activity as a Runnable.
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
    this.activity.superFinish();
  }
}
