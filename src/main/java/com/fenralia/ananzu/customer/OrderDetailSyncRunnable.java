package com.fenralia.ananzu.customer;

/**
 * Wraps the superclass refreshUiDelayed on the activity as a Runnable.
 */
class OrderDetailSyncRunnable
  implements Runnable
{
  final CustomerOderDetatilActivity_ activity;

  OrderDetailSyncRunnable(CustomerOderDetatilActivity_ paramCustomerOderDetatilActivity_)
  {
    this.activity = paramCustomerOderDetatilActivity_;
  }
  
  @Override
  public void run()
  {
    CustomerOderDetatilActivity_.callSuperRefreshUiDelayed(this.activity);
  }
}
