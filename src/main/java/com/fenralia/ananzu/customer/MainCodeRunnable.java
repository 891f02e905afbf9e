package com.fenralia.ananzu.customer;

/**
 * Captures an int code at construction; run() passes it on unchanged.
 */
class MainCodeRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final int code;

  MainCodeRunnable(CustomerMainActivity_ paramCustomerMainActivity_, int paramInt)
  {
    this.activity = paramCustomerMainActivity_;
    this.code = paramInt;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$2900(this.activity, this.code);
  }
}
