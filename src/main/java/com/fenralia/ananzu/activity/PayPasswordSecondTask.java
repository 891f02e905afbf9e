package com.fenralia.ananzu.activity;

/**
 * Runnable that calls resetExitFlag on the held activity each time it runs.
 */
class PayPasswordSecondTask implements Runnable {
  final PayPasswordActivity_ activity;

  PayPasswordSecondTask(PayPasswordActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.resetExitFlag();
  }
}
