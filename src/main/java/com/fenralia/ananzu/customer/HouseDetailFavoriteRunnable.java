/*
 * Holds a collect flag and, when run, passes it to the activity's callSuperUpdateCollectIcon
 * bridge on whichever thread runs it.
 */
package com.fenralia.ananzu.customer;

class HouseDetailFavoriteRunnable
  implements Runnable
{
  final CustomerHouseDetailActivity_ activity;
  final boolean flag;

  HouseDetailFavoriteRunnable(CustomerHouseDetailActivity_ activity, boolean flag)
  {
    this.activity = activity;
    this.flag = flag;
  }

  @Override
  public void run()
  {
    CustomerHouseDetailActivity_.callSuperUpdateCollectIcon(this.activity, flag);
  }
}
