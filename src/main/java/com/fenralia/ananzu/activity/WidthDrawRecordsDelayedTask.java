package com.fenralia.ananzu.activity;

/**
 * The superclass receives id, delay and serial. execute() calls access$3300 and passes any Throwable
 * to the default uncaught handler.
 */
class WidthDrawRecordsDelayedTask extends org.androidannotations.api.BackgroundExecutor.Task {
  final WidthDrawRecordsActivity_ activity;

  WidthDrawRecordsDelayedTask(WidthDrawRecordsActivity_ activity, String id, int delay,
      String serial) {
    super(id, delay, serial);
    this.activity = activity;
  }

  @Override
  public void execute() {
    try {
      WidthDrawRecordsActivity_.access$3300(activity);
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
