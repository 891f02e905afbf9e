/*
 * Runs RefreshableFragment's base conversation load as a BackgroundExecutor task, off the calling
 * thread, and hands any Throwable it throws to the thread's default uncaught-exception handler so
 * it does not escape silently.
 */
package com.fenralia.ananzu.chat;

import org.androidannotations.api.BackgroundExecutor;

class BackgroundSuperTask extends BackgroundExecutor.Task {

  final RefreshableFragment fragment;

  BackgroundSuperTask(final RefreshableFragment fragment, final String id, final int delay, final String serial) {
    super(id, delay, serial);
    this.fragment = fragment;
  }

  @Override
  public void execute() {
    try {
      fragment.superLoadConversations();
    } catch (Throwable throwable) {
      Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
    }
  }

}
