package com.fenralia.ananzu.customer;

/**
 * Runs the superclass method behind the activity's callSuper bridge when the handler reaches it.
 */
class HouseDetailCloseRunnable
  implements Runnable
{
  final CustomerHouseDetailActivity_ activity;

  HouseDetailCloseRunnable(CustomerHouseDetailActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    CustomerHouseDetailActivity_.callSuperLogout2(this.activity);
  }
}
