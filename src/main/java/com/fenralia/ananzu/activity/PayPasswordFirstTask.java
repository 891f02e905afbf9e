package com.fenralia.ananzu.activity;

/**
 * Runnable that calls readIntentExtras on the held activity each time it runs.
 */
class PayPasswordFirstTask implements Runnable {
  final PayPasswordActivity_ activity;

  PayPasswordFirstTask(PayPasswordActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.readIntentExtras();
  }
}
