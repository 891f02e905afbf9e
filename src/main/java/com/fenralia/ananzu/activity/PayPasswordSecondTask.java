package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the superclass finish through the bridge each time it runs.
 */
class PayPasswordSecondTask implements Runnable {
  final PayPasswordActivity_ activity;

  PayPasswordSecondTask(PayPasswordActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    PayPasswordActivity_.access$2900(activity);
  }
}
