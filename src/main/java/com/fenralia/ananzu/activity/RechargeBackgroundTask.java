package com.fenralia.ananzu.activity;

/**
 * Runs submitRecharge when a() is invoked. Throwables go to the default uncaught-exception
 * handler.
 */
class RechargeBackgroundTask extends org.androidannotations.api.BackgroundExecutor.Task {
  final RechargeActivity_ activity;

  RechargeBackgroundTask(RechargeActivity_ activity, String tag, int flag, String serial) {
    super(tag, flag, serial);
    this.activity = activity;
  }

  @Override
  public void execute() {
    try {
      RechargeActivity_.callSuperSubmitRecharge(activity);
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
