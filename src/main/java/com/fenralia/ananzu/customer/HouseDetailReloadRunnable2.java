package com.fenralia.ananzu.customer;

/**
 * Wraps the superclass logout2 on the activity as a Runnable.
 */
class HouseDetailReloadRunnable2
  implements Runnable
{
  final CustomerBaseHouseDetailActivity_ activity;

  HouseDetailReloadRunnable2(CustomerBaseHouseDetailActivity_ paramCustomerBaseHouseDetailActivity_)
  {
    this.activity = paramCustomerBaseHouseDetailActivity_;
  }
  
  @Override
  public void run()
  {
    this.activity.superLogout2();
  }
}
