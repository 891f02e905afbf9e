package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the superclass resetExitFlag through the bridge each time it runs.
 */
class RechargeThirdTask implements Runnable {
  final RechargeActivity_ activity;

  RechargeThirdTask(RechargeActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    RechargeActivity_.callSuperResetExitFlag(activity);
  }
}
