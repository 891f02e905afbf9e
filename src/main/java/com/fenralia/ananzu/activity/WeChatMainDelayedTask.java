package com.fenralia.ananzu.activity;

/**
 * Keeps count and label fixed at construction and hands them to access$2900 when execute() runs.
 */
class WeChatMainDelayedTask extends org.androidannotations.api.BackgroundExecutor.Task {
  final WeChatMainActivity_ activity;

  final String label;

  final int count;

  WeChatMainDelayedTask(WeChatMainActivity_ activity, String id, int delay, String serial,
      int count, String label) {
    super(id, delay, serial);
    this.activity = activity;
    this.count = count;
    this.label = label;
  }

  @Override
  public void execute() {
    try {
      // Any Throwable here goes to the default uncaught handler rather than out of execute().
      WeChatMainActivity_.access$2900(activity, count, label);
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
