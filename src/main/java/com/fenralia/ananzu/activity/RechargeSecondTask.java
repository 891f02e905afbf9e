package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the superclass logout2 through the bridge each time it runs.
 */
class RechargeSecondTask implements Runnable {
  final RechargeActivity_ activity;

  RechargeSecondTask(RechargeActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    RechargeActivity_.callSuperLogout2(activity);
  }
}
