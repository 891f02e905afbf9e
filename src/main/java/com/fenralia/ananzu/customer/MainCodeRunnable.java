/*
 * Runnable that keeps the activity and one int, passing both to CustomerMainActivity_.access$2900
 * when run.
 */
package com.fenralia.ananzu.customer;

class MainCodeRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final int code;

  MainCodeRunnable(CustomerMainActivity_ mainActivity, int houseCount)
  {
    this.activity = mainActivity;
    // The code field stores the houseCount argument.
    this.code = houseCount;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$2900(this.activity, this.code);
  }
}
