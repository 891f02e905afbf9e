package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the superclass logout2 through the bridge each time it runs.
 */
class PayPasswordFirstTask implements Runnable {
  final PayPasswordActivity_ activity;

  PayPasswordFirstTask(PayPasswordActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    PayPasswordActivity_.access$2800(activity);
  }
}
