/*
 * Runnable that keeps the activity, a raw ArrayList, an int and a boolean, and on run forwards
 * them in that order to CustomerMainActivity_.access$5100.
 */
package com.fenralia.ananzu.customer;

import java.util.ArrayList;

class ListPageRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final ArrayList list;
  final int position;
  final boolean flag;

  ListPageRunnable(CustomerMainActivity_ mainActivity, ArrayList loupans, int total, boolean fitToResult)
  {
    this.activity = mainActivity;
    this.list = loupans;
    this.position = total;
    this.flag = fitToResult;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$5100(this.activity, this.list, this.position, this.flag);
  }
}
