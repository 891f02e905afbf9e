/*
 * Runnable that hands its held activity to WidthDrawActivity_.access$3200 when run, catching
 * nothing.
 */
package com.fenralia.ananzu.activity;

class WidthDrawLoadTask implements Runnable {
  final WidthDrawActivity_ activity;

  WidthDrawLoadTask(WidthDrawActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    WidthDrawActivity_.access$3200(activity);
  }
}
