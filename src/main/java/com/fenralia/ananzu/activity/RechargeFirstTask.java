package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the superclass finish through the bridge each time it runs.
 */
class RechargeFirstTask implements Runnable {
  final RechargeActivity_ activity;

  RechargeFirstTask(RechargeActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    RechargeActivity_.callSuperFinish(activity);
  }
}
