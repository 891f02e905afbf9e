/*
 * Runnable whose run calls CustomerMainActivity_.access$5200 with the activity given at
 * construction.
 */
package com.fenralia.ananzu.customer;

class MainReloadRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;

  MainReloadRunnable(CustomerMainActivity_ paramCustomerMainActivity_)
  {
    this.activity = paramCustomerMainActivity_;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$5200(this.activity);
  }
}
