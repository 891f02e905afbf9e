package com.fenralia.ananzu.customer;

class FootprintUpdateRunnable implements Runnable {
   final CustomerFootprintActivity_ activity;

   FootprintUpdateRunnable(CustomerFootprintActivity_ activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      // Carries only the activity and runs the superclass isSpecialTop on it.
      this.activity.superIsSpecialTop();
   }
}
