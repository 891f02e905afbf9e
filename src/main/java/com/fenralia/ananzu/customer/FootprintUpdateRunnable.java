package com.fenralia.ananzu.customer;

class FootprintUpdateRunnable implements Runnable {
   final CustomerFootprintActivity_ activity;

   FootprintUpdateRunnable(CustomerFootprintActivity_ activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      // Carries only the activity and runs updateFootprints on it.
      CustomerFootprintActivity_.updateFootprints(activity);
   }
}
