package com.fenralia.ananzu.activity;

/**
 * Runnable that calls resetExitFlag on the held activity each time it runs.
 */
class RealNameSecondTask implements Runnable {
  final RealNameAuthActivity_ activity;

  RealNameSecondTask(RealNameAuthActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.resetExitFlag();
  }
}
