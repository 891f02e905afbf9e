/*
 * Runnable that passes its held activity to WidthDrawActivity_.access$3300 when run, catching
 * nothing.
 */
package com.fenralia.ananzu.activity;

class WidthDrawUpdateTask implements Runnable {
  final WidthDrawActivity_ activity;

  WidthDrawUpdateTask(WidthDrawActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    WidthDrawActivity_.access$3300(activity);
  }
}
