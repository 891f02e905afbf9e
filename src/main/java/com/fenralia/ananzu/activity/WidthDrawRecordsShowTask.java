/*
 * Runnable that keeps a raw List fixed at construction and hands it, with the activity, to
 * WidthDrawRecordsActivity_.access$2900 when run.
 */
package com.fenralia.ananzu.activity;

import java.util.List;

class WidthDrawRecordsShowTask implements Runnable {
  final WidthDrawRecordsActivity_ activity;

  final List records;

  WidthDrawRecordsShowTask(WidthDrawRecordsActivity_ activity, List records) {
    this.activity = activity;
    this.records = records;
  }

  @Override
  public void run() {
    WidthDrawRecordsActivity_.access$2900(activity, records);
  }
}
