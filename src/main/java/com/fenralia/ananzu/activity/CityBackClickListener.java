/*
 * Holds one CitySelectActivity_ for the listener's lifetime, so a view click reaches its location
 * retry; the clicked view is ignored.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class CityBackClickListener
  implements View.OnClickListener
{
  final CitySelectActivity_ activity;
  
  CityBackClickListener(CitySelectActivity_ citySelectActivity)
  {
    activity = citySelectActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    // Delegates straight to retryLocate on the generated activity.
    activity.retryLocate();
  }
}
