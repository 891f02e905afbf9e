package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.entity.AnanzuCityInfo;

/**
 * Captures the city info at construction; run() passes it on unchanged, without a null check.
 */
class CityInfoRunnable
  implements Runnable
{
  final CustomerMainActivity_ activity;
  final AnanzuCityInfo cityInfo;

  CityInfoRunnable(CustomerMainActivity_ paramCustomerMainActivity_, AnanzuCityInfo paramAnanzuCityInfo)
  {
    this.activity = paramCustomerMainActivity_;
    this.cityInfo = paramAnanzuCityInfo;
  }

  @Override
  public void run()
  {
    CustomerMainActivity_.access$3600(this.activity, this.cityInfo);
  }
}
