package com.fenralia.ananzu.customer;

/**
 * Runs the superclass method behind the activity's callSuper bridge when the handler reaches it.
 */
class HouseDetailRetryRunnable
  implements Runnable
{
  final CustomerHouseDetailActivity_ activity;

  HouseDetailRetryRunnable(CustomerHouseDetailActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    CustomerHouseDetailActivity_.callSuperBindAll(this.activity);
  }
}
