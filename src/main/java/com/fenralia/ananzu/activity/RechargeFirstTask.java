package com.fenralia.ananzu.activity;

/**
 * Runnable that calls readIntentExtras on the held activity each time it runs.
 */
class RechargeFirstTask implements Runnable {
  final RechargeActivity_ activity;

  RechargeFirstTask(RechargeActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.readIntentExtras();
  }
}
