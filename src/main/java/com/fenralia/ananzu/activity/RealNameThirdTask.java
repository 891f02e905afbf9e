package com.fenralia.ananzu.activity;

/**
 * Runnable that calls resetLoadingState on the held activity each time it runs.
 */
class RealNameThirdTask implements Runnable {
  final RealNameAuthActivity_ activity;

  RealNameThirdTask(RealNameAuthActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.resetLoadingState();
  }
}
