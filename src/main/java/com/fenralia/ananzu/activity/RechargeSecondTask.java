package com.fenralia.ananzu.activity;

/**
 * Runnable that calls resetExitFlag on the held activity each time it runs.
 */
class RechargeSecondTask implements Runnable {
  final RechargeActivity_ activity;

  RechargeSecondTask(RechargeActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.resetExitFlag();
  }
}
