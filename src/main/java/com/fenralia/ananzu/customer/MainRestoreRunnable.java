/*
 * Runnable whose run calls CustomerMainActivity_.access$5500 with the activity given at
 * construction.
 */
package com.fenralia.ananzu.customer;

class MainRestoreRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;

  MainRestoreRunnable(CustomerMainActivity_ paramCustomerMainActivity_)
  {
    this.activity = paramCustomerMainActivity_;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$5500(this.activity);
  }
}
