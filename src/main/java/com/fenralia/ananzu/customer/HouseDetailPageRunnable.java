/*
 * Holds an int and, when run, passes it to the activity's callSuperUpdateDidiVisibility bridge on
 * the thread that executes it.
 */
package com.fenralia.ananzu.customer;

class HouseDetailPageRunnable
  implements Runnable
{
  final CustomerHouseDetailActivity_ activity;
  final int page;

  HouseDetailPageRunnable(CustomerHouseDetailActivity_ activity, int page)
  {
    this.activity = activity;
    this.page = page;
  }

  @Override
  public void run()
  {
    CustomerHouseDetailActivity_.callSuperUpdateDidiVisibility(this.activity, page);
  }
}
