package com.fenralia.ananzu.customer;

import java.util.ArrayList;

/**
 * Holds the list by reference, so run() sees its contents at execution time.
 */
class ListUpdateRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final ArrayList list;

  ListUpdateRunnable(CustomerMainActivity_ paramCustomerMainActivity_, ArrayList paramArrayList)
  {
    this.activity = paramCustomerMainActivity_;
    this.list = paramArrayList;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$4200(this.activity, this.list);
  }
}
