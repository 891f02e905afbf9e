package com.fenralia.ananzu.customer;

class FootprintRefreshRunnable implements Runnable {
   
   final CustomerFootprintActivity_ activity;
   
   FootprintRefreshRunnable(CustomerFootprintActivity_ activity) {
      this.activity = activity;
   }
   
   @Override
   public void run() {
      // Carries only the activity and runs refreshFootprints on it.
      CustomerFootprintActivity_.refreshFootprints(activity);
   }
   
}
