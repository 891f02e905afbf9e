package com.fenralia.ananzu.activity;

/**
 * The superclass receives tag, flag and runnableId. a() calls access$3300 and passes any Throwable
 * to the default uncaught handler.
 */
class WidthDrawRecordsDelayedTask extends org.androidannotations.api.BackgroundExecutor.Task {
  final WidthDrawRecordsActivity_ activity;

  WidthDrawRecordsDelayedTask(WidthDrawRecordsActivity_ activity, String tag, int flag,
      String runnableId) {
    super(tag, flag, runnableId);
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
