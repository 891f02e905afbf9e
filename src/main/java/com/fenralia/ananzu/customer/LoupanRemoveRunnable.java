/*
 * Runnable that keeps the activity and a LoupanBean and, on run, passes both to
 * CustomerMainActivity_.access$4800.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.entity.LoupanBean;

class LoupanRemoveRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final LoupanBean loupanBean;

  LoupanRemoveRunnable(CustomerMainActivity_ mainActivity, LoupanBean targetLoupan)
  {
    this.activity = mainActivity;
    this.loupanBean = targetLoupan;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$4800(this.activity, this.loupanBean);
  }
}
