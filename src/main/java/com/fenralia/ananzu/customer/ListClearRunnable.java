/*
 * Runnable that keeps the activity and a raw ArrayList and, on run, passes both to
 * CustomerMainActivity_.access$5000.
 */
package com.fenralia.ananzu.customer;

import java.util.ArrayList;

class ListClearRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final ArrayList list;

  ListClearRunnable(CustomerMainActivity_ mainActivity, ArrayList stations)
  {
    this.activity = mainActivity;
    this.list = stations;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$5000(this.activity, this.list);
  }
}
