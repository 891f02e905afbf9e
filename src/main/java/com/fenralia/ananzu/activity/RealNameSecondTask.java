package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the superclass resetExitFlag through the bridge each time it runs.
 */
class RealNameSecondTask implements Runnable {
  final RealNameAuthActivity_ activity;

  RealNameSecondTask(RealNameAuthActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    RealNameAuthActivity_.access$2900(activity);
  }
}
