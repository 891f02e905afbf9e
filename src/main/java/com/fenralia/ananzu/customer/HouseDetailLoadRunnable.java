package com.fenralia.ananzu.customer;

/**
 * Runs the activity's access$4200 bridge when the handler reaches it.
 */
class HouseDetailLoadRunnable
  implements Runnable
{
  final CustomerHouseDetailActivity_ activity;

  HouseDetailLoadRunnable(CustomerHouseDetailActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    CustomerHouseDetailActivity_.access$4200(activity);
  }
}
