package com.fenralia.ananzu.customer;

/**
 * Runs the activity's access$4700 bridge when the handler reaches it.
 */
class HouseDetailReloadRunnable
  implements Runnable
{
  final CustomerHouseDetailActivity_ activity;

  HouseDetailReloadRunnable(CustomerHouseDetailActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    CustomerHouseDetailActivity_.access$4700(activity);
  }
}
