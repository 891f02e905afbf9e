/*
 * Runnable that passes its held activity to WidthDrawSuccessActivity_.access$3000 when run,
 * catching nothing.
 */
package com.fenralia.ananzu.activity;

class WithdrawSuccessLoadTask implements Runnable {
  final WidthDrawSuccessActivity_ activity;

  WithdrawSuccessLoadTask(WidthDrawSuccessActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    WidthDrawSuccessActivity_.access$3000(activity);
  }
}
