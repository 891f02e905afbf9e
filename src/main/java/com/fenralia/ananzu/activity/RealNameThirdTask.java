package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the superclass logout2 through the bridge each time it runs.
 */
class RealNameThirdTask implements Runnable {
  final RealNameAuthActivity_ activity;

  RealNameThirdTask(RealNameAuthActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    RealNameAuthActivity_.access$3000(activity);
  }
}
