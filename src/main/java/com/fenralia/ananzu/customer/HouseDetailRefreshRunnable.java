package com.fenralia.ananzu.customer;

/**
 * Runs the activity's access$2800 bridge when the posted message is handled.
 */
class HouseDetailRefreshRunnable
  implements Runnable
{
  final CustomerHouseDetailActivity_ activity;

  HouseDetailRefreshRunnable(CustomerHouseDetailActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    CustomerHouseDetailActivity_.access$2800(activity);
  }
}
