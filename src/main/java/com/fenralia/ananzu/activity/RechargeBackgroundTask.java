package com.fenralia.ananzu.activity;

/**
 * Runs submitRecharge when execute() is invoked. Throwables go to the default uncaught-exception
 * handler.
 */
class RechargeBackgroundTask extends org.androidannotations.api.BackgroundExecutor.Task {
  final RechargeActivity_ activity;

  RechargeBackgroundTask(RechargeActivity_ activity, String id, int delay, String serial) {
    super(id, delay, serial);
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
