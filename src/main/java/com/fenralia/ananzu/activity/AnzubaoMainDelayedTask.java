package com.fenralia.ananzu.activity;

/**
 * The superclass receives tag, flag and runnableId. a() calls access$3400 and passes any Throwable
 * to the default uncaught handler.
 */
class AnzubaoMainDelayedTask extends org.androidannotations.api.BackgroundExecutor.Task {
  final AnzubaoMainActivity_ activity;

  AnzubaoMainDelayedTask(AnzubaoMainActivity_ activity, String tag, int flag, String runnableId) {
    super(tag, flag, runnableId);
    this.activity = activity;
  }

  @Override
  public void execute() {
    try {
      AnzubaoMainActivity_.access$3400(activity);
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
