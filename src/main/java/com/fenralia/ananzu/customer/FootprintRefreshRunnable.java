package com.fenralia.ananzu.customer;

class FootprintRefreshRunnable implements Runnable {
   
   final CustomerFootprintActivity_ activity;
   
   FootprintRefreshRunnable(CustomerFootprintActivity_ activity) {
      this.activity = activity;
   }
   
   @Override
   public void run() {
      // Carries only the activity and runs the superclass logout2 on it.
      this.activity.superLogout2();
   }
   
}
