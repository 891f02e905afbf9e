package com.fenralia.ananzu.customer;

import java.util.ArrayList;

/**
 * List held by reference; the position is fixed at construction and not range-checked here.
 */
class ListPositionUpdateRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final ArrayList list;
  final int position;

  ListPositionUpdateRunnable(CustomerMainActivity_ paramCustomerMainActivity_, ArrayList paramArrayList, int paramInt)
  {
    this.activity = paramCustomerMainActivity_;
    this.list = paramArrayList;
    this.position = paramInt;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$4300(this.activity, this.list, this.position);
  }
}
