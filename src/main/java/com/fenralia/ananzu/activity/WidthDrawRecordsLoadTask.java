/*
 * Runnable that passes its held activity to WidthDrawRecordsActivity_.access$3000 when run,
 * catching nothing.
 */
package com.fenralia.ananzu.activity;

class WidthDrawRecordsLoadTask implements Runnable {
  final WidthDrawRecordsActivity_ activity;

  WidthDrawRecordsLoadTask(WidthDrawRecordsActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    WidthDrawRecordsActivity_.access$3000(activity);
  }
}
