/*
 * Runnable that passes its held activity to WidthDrawRecordsActivity_.access$3100 when run,
 * catching nothing.
 */
package com.fenralia.ananzu.activity;

class WidthDrawRecordsUpdateTask implements Runnable {
  final WidthDrawRecordsActivity_ activity;

  WidthDrawRecordsUpdateTask(WidthDrawRecordsActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    WidthDrawRecordsActivity_.access$3100(activity);
  }
}
