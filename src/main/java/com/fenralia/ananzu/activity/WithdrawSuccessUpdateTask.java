/*
 * Runnable that passes its held activity to WidthDrawSuccessActivity_.access$2900 when run,
 * catching nothing.
 */
package com.fenralia.ananzu.activity;

class WithdrawSuccessUpdateTask implements Runnable {
  final WidthDrawSuccessActivity_ activity;

  WithdrawSuccessUpdateTask(WidthDrawSuccessActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    WidthDrawSuccessActivity_.access$2900(activity);
  }
}
