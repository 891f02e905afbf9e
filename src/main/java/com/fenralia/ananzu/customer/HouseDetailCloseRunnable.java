package com.fenralia.ananzu.customer;

/**
 * Runs the activity's access$3800 bridge when the handler reaches it.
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
    CustomerHouseDetailActivity_.access$3800(activity);
  }
}
