package com.fenralia.ananzu.activity;

/**
 * Runnable that calls resetLoadingState on the held activity each time it runs.
 */
class PayPasswordThirdTask implements Runnable {
  final PayPasswordActivity_ activity;

  PayPasswordThirdTask(PayPasswordActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.resetLoadingState();
  }
}
