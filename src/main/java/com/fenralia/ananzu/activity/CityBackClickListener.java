package com.fenralia.ananzu.activity;

import android.view.View;

class CityBackClickListener
  implements View.OnClickListener
{
  final CitySelectActivity_ activity;
  
  CityBackClickListener(CitySelectActivity_ paramCitySelectActivity_)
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
