package com.fenralia.ananzu.activity;

/**
 * The superclass receives id, delay and serial. execute() calls access$3500 and passes any Throwable
 * to the default uncaught handler.
 */
class WidthDrawDelayedTask extends org.androidannotations.api.BackgroundExecutor.Task {
  final WidthDrawActivity_ activity;

  WidthDrawDelayedTask(WidthDrawActivity_ activity, String id, int delay, String serial) {
    super(id, delay, serial);
    this.activity = activity;
  }

  @Override
  public void execute() {
    try {
      WidthDrawActivity_.access$3500(activity);
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
