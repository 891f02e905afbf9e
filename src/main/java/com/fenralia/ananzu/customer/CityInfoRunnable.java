/*
 * Runnable that keeps a CustomerMainActivity_ and an AnanzuCityInfo from construction and, on run,
 * passes both to the activity's static access$3600 method.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.entity.AnanzuCityInfo;

class CityInfoRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final AnanzuCityInfo cityInfo;

  CityInfoRunnable(CustomerMainActivity_ mainActivity, AnanzuCityInfo city)
  {
    this.activity = mainActivity;
    this.cityInfo = city;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$3600(this.activity, this.cityInfo);
  }
}
