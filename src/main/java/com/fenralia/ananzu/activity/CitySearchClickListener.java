/*
 * Ties view clicks to one CitySelectActivity_ fixed at construction; the clicked view itself is
 * never read or passed on.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class CitySearchClickListener
  implements View.OnClickListener
{
  final CitySelectActivity_ activity;
  
  CitySearchClickListener(CitySelectActivity_ citySelectActivity)
  {
    activity = citySelectActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    // A click reruns location from a fresh state through restartLocation.
    activity.restartLocation();
  }
}
