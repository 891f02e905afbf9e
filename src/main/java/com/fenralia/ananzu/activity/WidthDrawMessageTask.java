package com.fenralia.ananzu.activity;

/**
 * Holds title and message until execute() runs, then passes both to access$3000. Any Throwable goes to
 * the default uncaught handler.
 */
class WidthDrawMessageTask extends org.androidannotations.api.BackgroundExecutor.Task {
  final WidthDrawActivity_ activity;

  final String message;

  final String title;

  WidthDrawMessageTask(WidthDrawActivity_ activity, String id, int delay, String serial,
      String title, String message) {
    super(id, delay, serial);
    this.activity = activity;
    this.title = title;
    this.message = message;
  }

  @Override
  public void execute() {
    try {
      WidthDrawActivity_.access$3000(activity, title, message);
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
