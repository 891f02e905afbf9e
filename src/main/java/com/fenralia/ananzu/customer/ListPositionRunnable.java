/*
 * Runnable that keeps the activity, a raw ArrayList, an int and a boolean, then on run forwards
 * them unchanged to CustomerMainActivity_.access$4400.
 */
package com.fenralia.ananzu.customer;

import java.util.ArrayList;

class ListPositionRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final ArrayList list;
  final int position;
  final boolean flag;

  ListPositionRunnable(CustomerMainActivity_ mainActivity, ArrayList blockList, int total, boolean fitToResult)
  {
    this.activity = mainActivity;
    this.list = blockList;
    // The position field stores the total argument.
    this.position = total;
    this.flag = fitToResult;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$4400(this.activity, this.list, this.position, this.flag);
  }
}
