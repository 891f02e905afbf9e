package com.fenralia.ananzu.customer;

/**
 * Runs the superclass method behind the activity's callSuper bridge when the posted message is handled.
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
    CustomerHouseDetailActivity_.callSuperResetExitFlag(this.activity);
  }
}
