package com.fenralia.ananzu.customer;

/**
 * Wraps the superclass finish on the activity as a Runnable.
 */
class OrderDetailRefreshRunnable
  implements Runnable
{
  final CustomerOderDetatilActivity_ activity;

  OrderDetailRefreshRunnable(CustomerOderDetatilActivity_ paramCustomerOderDetatilActivity_)
  {
    this.activity = paramCustomerOderDetatilActivity_;
  }
  
  @Override
  public void run()
  {
    CustomerOderDetatilActivity_.callSuperFinish(this.activity);
  }
}
