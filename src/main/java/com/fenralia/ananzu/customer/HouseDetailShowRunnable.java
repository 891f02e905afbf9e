package com.fenralia.ananzu.customer;

/**
 * Runs the activity's access$3300 bridge when the handler reaches it.
 */
class HouseDetailShowRunnable
  implements Runnable
{
  final CustomerHouseDetailActivity_ activity;

  HouseDetailShowRunnable(CustomerHouseDetailActivity_ activity)
  {
    this.activity = activity;
  }

  @Override
  public void run()
  {
    CustomerHouseDetailActivity_.access$3300(activity);
  }
}
