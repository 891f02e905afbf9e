package com.fenralia.ananzu.activity;

/**
 * The superclass receives tag, flag and runnableId. a() calls access$3500 and passes any Throwable
 * to the default uncaught handler.
 */
class AnzubaoMainCleanupTask extends org.androidannotations.api.BackgroundExecutor.Task {
  final AnzubaoMainActivity_ activity;

  AnzubaoMainCleanupTask(AnzubaoMainActivity_ activity, String tag, int flag, String runnableId) {
    super(tag, flag, runnableId);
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
