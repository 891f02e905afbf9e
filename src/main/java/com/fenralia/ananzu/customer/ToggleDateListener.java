/*
 * Forwards a click to the activity's toggleDateSelection, which flips the selection of the date
 * shown in the bar.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

class ToggleDateListener implements View.OnClickListener {
   
   final CustomerFootprintActivity_ activity;
   
   ToggleDateListener(CustomerFootprintActivity_ activity) {
      this.activity = activity;
   }
   
   @Override
   public void onClick(View v) {
      activity.toggleDateSelection();
   }
}
