/*
 * Runnable that passes its held activity to WidthDrawRecordsActivity_.access$2800 when run,
 * catching nothing.
 */
package com.fenralia.ananzu.activity;

class WidthDrawRecordsRefreshTask implements Runnable {
  final WidthDrawRecordsActivity_ activity;

  WidthDrawRecordsRefreshTask(WidthDrawRecordsActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    WidthDrawRecordsActivity_.access$2800(activity);
  }
}
