package com.fenralia.ananzu.activity;

/**
 * Runnable that calls resetLoadingState on the held activity each time it runs.
 */
class RechargeThirdTask implements Runnable {
  final RechargeActivity_ activity;

  RechargeThirdTask(RechargeActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.resetLoadingState();
  }
}
