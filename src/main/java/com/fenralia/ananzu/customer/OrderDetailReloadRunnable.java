package com.fenralia.ananzu.customer;

/**
 * Wraps the superclass refreshUi on the activity as a Runnable.
 */
class OrderDetailReloadRunnable
  implements Runnable
{
  final CustomerOderDetatilActivity_ activity;

  OrderDetailReloadRunnable(CustomerOderDetatilActivity_ paramCustomerOderDetatilActivity_)
  {
    this.activity = paramCustomerOderDetatilActivity_;
  }
  
  @Override
  public void run()
  {
    CustomerOderDetatilActivity_.callSuperRefreshUi(this.activity);
  }
}
