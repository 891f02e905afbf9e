package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.entity.myrenting.CustomerRentingOrderDetailBean;

/**
 * Keeps the bean given at construction and passes that same reference to the superclass bindOrder when
 * run.
 */
class OrderBeanRefreshRunnable
  implements Runnable
{
  final CustomerOderDetatilActivity_ activity;
  final CustomerRentingOrderDetailBean bean;

  OrderBeanRefreshRunnable(CustomerOderDetatilActivity_ orderDetailActivity, CustomerRentingOrderDetailBean orderDetailBean)
  {
    this.activity = orderDetailActivity;
    this.bean = orderDetailBean;
  }
  
  @Override
  public void run()
  {
    CustomerOderDetatilActivity_.callSuperBindOrder(this.activity, this.bean);
  }
}
