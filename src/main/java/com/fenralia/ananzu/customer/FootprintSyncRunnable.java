package com.fenralia.ananzu.customer;

class FootprintSyncRunnable implements Runnable {
   final CustomerFootprintActivity_ activity;

   FootprintSyncRunnable(CustomerFootprintActivity_ activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      // Carries only the activity and runs the superclass resetExitFlag on it.
      this.activity.superResetExitFlag();
   }
}
