/*
 * Runnable that keeps the activity and a raw ArrayList and, on run, passes both to
 * CustomerMainActivity_.access$4200.
 */
package com.fenralia.ananzu.customer;

import java.util.ArrayList;

class ListUpdateRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final ArrayList list;

  ListUpdateRunnable(CustomerMainActivity_ mainActivity, ArrayList subwayLines)
  {
    this.activity = mainActivity;
    this.list = subwayLines;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$4200(this.activity, this.list);
  }
}
