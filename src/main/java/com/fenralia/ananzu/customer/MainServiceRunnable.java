/*
 * Runnable whose run calls CustomerMainActivity_.access$2800 with the activity given at
 * construction.
 */
package com.fenralia.ananzu.customer;

class MainServiceRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;

  MainServiceRunnable(CustomerMainActivity_ paramCustomerMainActivity_)
  {
    this.activity = paramCustomerMainActivity_;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$2800(this.activity);
  }
}
