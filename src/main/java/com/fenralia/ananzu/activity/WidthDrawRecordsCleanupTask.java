/*
 * Runnable that passes its held activity to WidthDrawRecordsActivity_.access$3200 when run,
 * catching nothing.
 */
package com.fenralia.ananzu.activity;

class WidthDrawRecordsCleanupTask implements Runnable {
  final WidthDrawRecordsActivity_ activity;

  WidthDrawRecordsCleanupTask(WidthDrawRecordsActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    WidthDrawRecordsActivity_.access$3200(activity);
  }
}
