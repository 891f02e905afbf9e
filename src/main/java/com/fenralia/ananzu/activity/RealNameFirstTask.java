package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the superclass finish through the bridge each time it runs.
 */
class RealNameFirstTask implements Runnable {
  final RealNameAuthActivity_ activity;

  RealNameFirstTask(RealNameAuthActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    RealNameAuthActivity_.access$2800(activity);
  }
}
