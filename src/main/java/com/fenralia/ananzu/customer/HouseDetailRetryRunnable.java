package com.fenralia.ananzu.customer;

/**
 * Runs the activity's access$4500 bridge when the handler reaches it.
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
    CustomerHouseDetailActivity_.access$4500(activity);
  }
}
