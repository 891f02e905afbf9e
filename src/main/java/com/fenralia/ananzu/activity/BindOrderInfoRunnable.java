/*
 * Defers a call to CheckoutCounterActivity_.access$2900 with an activity and an order bean bound
 * at construction, so the pair can be posted and run later as a plain Runnable.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.entity.OrderInfoBean;

/**
 * Captures the order bean when built; run passes that same reference, so later changes to the bean
 * are seen.
 */
class BindOrderInfoRunnable
  implements Runnable
{
  final CheckoutCounterActivity_ activity;
  final OrderInfoBean bean;
  
  BindOrderInfoRunnable(CheckoutCounterActivity_ checkoutActivity, OrderInfoBean order)
  {
    activity = checkoutActivity;
    bean = order;
  }
  
  @Override
  public void run()
  {
    CheckoutCounterActivity_.access$2900(activity, bean);
  }
}
