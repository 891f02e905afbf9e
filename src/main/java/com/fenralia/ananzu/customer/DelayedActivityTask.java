package com.fenralia.ananzu.customer;

import org.androidannotations.api.BackgroundExecutor.Task;

/**
 * Keeps the activity and list position from construction and passes both to the superclass cancelCollection when
 * the task body runs; failures never propagate to the caller.
 */
class DelayedActivityTask extends Task {
   
   final int position;
   final CustomerBaseHouseDetailActivity_ activity;
   
   DelayedActivityTask(CustomerBaseHouseDetailActivity_ activity, String tag, int what, String threadName,
         int position) {
      super(tag, what, threadName);
      this.activity = activity;
      this.position = position;
   }
   
   @Override
   public void execute() {
      try {
         this.activity.superCancelCollection(position);
      } catch (Throwable e) {
         // Hand failures of the background task to the thread's default handler
         Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
      }
   }
}
