package com.fenralia.ananzu.activity;

import java.io.File;

/**
 * Runs the base uploadIdCard with the stored file when execute() is invoked. Throwables go to the default
 * uncaught-exception handler.
 */
class RealNameUploadTask extends org.androidannotations.api.BackgroundExecutor.Task {
  final RealNameAuthActivity_ activity;

  final File file;

  RealNameUploadTask(RealNameAuthActivity_ activity, String id, int delay, String serial,
      File file) {
    super(id, delay, serial);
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
