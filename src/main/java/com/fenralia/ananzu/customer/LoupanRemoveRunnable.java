package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.entity.LoupanBean;

/**
 * Captures the building bean at construction; run() passes it on unchanged, without a null check.
 */
class LoupanRemoveRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final LoupanBean loupanBean;

  LoupanRemoveRunnable(CustomerMainActivity_ paramCustomerMainActivity_, LoupanBean paramLoupanBean)
  {
    this.activity = paramCustomerMainActivity_;
    this.loupanBean = paramLoupanBean;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$4800(this.activity, this.loupanBean);
  }
}
