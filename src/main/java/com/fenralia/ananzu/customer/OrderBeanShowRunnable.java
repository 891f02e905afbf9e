package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.entity.myrenting.CustomerRentingOrderDetailBean;

/**
 * Keeps the bean given at construction and passes that same reference to the superclass bindHeader when run.
 */
class OrderBeanShowRunnable
  implements Runnable
{
  final CustomerOderDetatilActivity_ activity;
  final CustomerRentingOrderDetailBean bean;

  OrderBeanShowRunnable(CustomerOderDetatilActivity_ orderDetailActivity, CustomerRentingOrderDetailBean orderDetail)
  {
    this.activity = orderDetailActivity;
    this.bean = orderDetail;
  }
  
  @Override
  public void run()
  {
    CustomerOderDetatilActivity_.callSuperBindHeader(this.activity, this.bean);
  }
}
