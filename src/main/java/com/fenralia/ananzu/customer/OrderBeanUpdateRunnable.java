package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.entity.myrenting.CustomerRentingOrderDetailBean;

/**
 * Keeps the bean given at construction and passes that same reference to the superclass bindActionButtons when run.
 */
class OrderBeanUpdateRunnable
  implements Runnable
{
  final CustomerOderDetatilActivity_ activity;
  final CustomerRentingOrderDetailBean bean;

  OrderBeanUpdateRunnable(CustomerOderDetatilActivity_ detailActivity, CustomerRentingOrderDetailBean orderDetail)
  {
    this.activity = detailActivity;
    this.bean = orderDetail;
  }
  
  @Override
  public void run()
  {
    CustomerOderDetatilActivity_.callSuperBindActionButtons(this.activity, this.bean);
  }
}
