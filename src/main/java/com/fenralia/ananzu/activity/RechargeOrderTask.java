/*
 * Runnable that, each time it runs, passes its stored order to
 * RechargeActivity_.callSuperOnOrderCreated along with its stored activity.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.entity.OrderInfoBean;

class RechargeOrderTask implements Runnable {
  final RechargeActivity_ activity;

  final OrderInfoBean order;

  RechargeOrderTask(RechargeActivity_ activity, OrderInfoBean order) {
    this.activity = activity;
    this.order = order;
  }

  @Override
  public void run() {
    RechargeActivity_.callSuperOnOrderCreated(activity, order);
  }
}
