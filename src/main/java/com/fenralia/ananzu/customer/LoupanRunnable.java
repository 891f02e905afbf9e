/*
 * Runnable that keeps the activity and a LoupanBean and, on run, passes both to
 * CustomerMainActivity_.access$3800.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.entity.LoupanBean;

class LoupanRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final LoupanBean loupanBean;

  LoupanRunnable(CustomerMainActivity_ mainActivity, LoupanBean item)
  {
    this.activity = mainActivity;
    this.loupanBean = item;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$3800(this.activity, this.loupanBean);
  }
}
