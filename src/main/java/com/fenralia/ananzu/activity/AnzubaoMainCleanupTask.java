package com.fenralia.ananzu.activity;

/**
 * The superclass receives id, delay and serial. execute() calls access$3500 and passes any Throwable
 * to the default uncaught handler.
 */
class AnzubaoMainCleanupTask extends org.androidannotations.api.BackgroundExecutor.Task {
  final AnzubaoMainActivity_ activity;

  AnzubaoMainCleanupTask(AnzubaoMainActivity_ activity, String id, int delay, String serial) {
    super(id, delay, serial);
    this.activity = activity;
  }

  @Override
  public void execute() {
    try {
      AnzubaoMainActivity_.access$3500(activity);
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
