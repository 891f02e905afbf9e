package com.fenralia.ananzu.activity;

/**
 * Runnable that calls the superclass resetExitFlag through the bridge each time it runs.
 */
class PayPasswordThirdTask implements Runnable {
  final PayPasswordActivity_ activity;

  PayPasswordThirdTask(PayPasswordActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    PayPasswordActivity_.access$3000(activity);
  }
}
