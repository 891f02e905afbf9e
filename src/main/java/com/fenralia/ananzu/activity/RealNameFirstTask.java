package com.fenralia.ananzu.activity;

/**
 * Runnable that calls readIntentExtras on the held activity each time it runs.
 */
class RealNameFirstTask implements Runnable {
  final RealNameAuthActivity_ activity;

  RealNameFirstTask(RealNameAuthActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.readIntentExtras();
  }
}
