package com.fenralia.ananzu.customer;

class FootprintReloadRunnable implements Runnable {
   
   final CustomerFootprintActivity_ activity;
   
   FootprintReloadRunnable(CustomerFootprintActivity_ activity) {
      this.activity = activity;
   }
   
   @Override
   public void run() {
      // Carries only the activity and runs the superclass finish on it.
      this.activity.superFinish();
   }
}
