package com.fenralia.ananzu.customer;

/**
 * Runs the superclass method behind the activity's callSuper bridge when the handler reaches it.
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
    CustomerHouseDetailActivity_.callSuperFinish(this.activity);
  }
}
