package com.fenralia.ananzu.customer;

/**
 * Wraps the superclass resetExitFlag on the activity as a Runnable.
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
    this.activity.superResetExitFlag();
  }
}
