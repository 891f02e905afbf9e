/*
 * Runnable whose run calls CustomerMainActivity_.access$4500 with the activity given at
 * construction.
 */
package com.fenralia.ananzu.customer;

class MainRefreshRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;

  MainRefreshRunnable(CustomerMainActivity_ paramCustomerMainActivity_)
  {
    this.activity = paramCustomerMainActivity_;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$4500(this.activity);
  }
}
