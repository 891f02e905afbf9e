package com.fenralia.ananzu.customer;

/**
 * Runs the superclass method behind the activity's callSuper bridge when the handler reaches it.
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
    CustomerHouseDetailActivity_.callSuperBindSameHouses(this.activity);
  }
}
