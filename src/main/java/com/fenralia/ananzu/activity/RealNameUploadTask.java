package com.fenralia.ananzu.activity;

import java.io.File;

/**
 * Runs the base uploadIdCard with the stored file when a() is invoked. Throwables go to the default
 * uncaught-exception handler.
 */
class RealNameUploadTask extends org.androidannotations.api.BackgroundExecutor.Task {
  final RealNameAuthActivity_ activity;

  final File file;

  RealNameUploadTask(RealNameAuthActivity_ activity, String tag, int flag, String serial,
      File file) {
    super(tag, flag, serial);
    this.activity = activity;
    this.file = file;
  }

  @Override
  public void execute() {
    try {
      RealNameAuthActivity_.access$3200(activity, file);
    } catch (Throwable e) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
    }
  }
}
