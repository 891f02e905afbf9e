/*
 * Runnable that passes its held activity to WidthDrawSuccessActivity_.access$2800 when run,
 * catching nothing.
 */
package com.fenralia.ananzu.activity;

class WithdrawSuccessRefreshTask implements Runnable {
  final WidthDrawSuccessActivity_ activity;

  WithdrawSuccessRefreshTask(WidthDrawSuccessActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    WidthDrawSuccessActivity_.access$2800(activity);
  }
}
