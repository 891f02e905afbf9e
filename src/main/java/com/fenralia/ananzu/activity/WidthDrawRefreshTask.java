/*
 * Runnable that passes its held activity to WidthDrawActivity_.access$2800 when run, catching
 * nothing.
 */
package com.fenralia.ananzu.activity;

class WidthDrawRefreshTask implements Runnable {
  final WidthDrawActivity_ activity;

  WidthDrawRefreshTask(WidthDrawActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    WidthDrawActivity_.access$2800(activity);
  }
}
