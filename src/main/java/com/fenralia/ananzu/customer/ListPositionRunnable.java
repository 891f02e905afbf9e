package com.fenralia.ananzu.customer;

import java.util.ArrayList;

/**
 * List held by reference, not copied; position and flag are fixed at construction.
 */
class ListPositionRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final ArrayList list;
  final int position;
  final boolean flag;

  ListPositionRunnable(CustomerMainActivity_ paramCustomerMainActivity_, ArrayList paramArrayList, int paramInt, boolean paramBoolean)
  {
    this.activity = paramCustomerMainActivity_;
    this.list = paramArrayList;
    this.position = paramInt;
    this.flag = paramBoolean;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$4400(this.activity, this.list, this.position, this.flag);
  }
}
