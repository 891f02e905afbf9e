package com.fenralia.ananzu.activity;

import android.view.View;

class CitySelectRetryListener
  implements View.OnClickListener
{
  final CitySelectActivity_ activity;
  
  CitySelectRetryListener(CitySelectActivity_ paramCitySelectActivity_)
  {
    activity = paramCitySelectActivity_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // Delegates straight to retryLocate on the generated activity.
    activity.retryLocate();
  }
}
