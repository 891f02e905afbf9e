package com.fenralia.ananzu.customer;

/**
 * Keeps the flag given at construction and passes it unchanged to the superclass updateCollectIcon.
 */
class HouseDetailToggleRunnable
  implements Runnable
{
  final CustomerBaseHouseDetailActivity_ activity;
  final boolean visible;

  HouseDetailToggleRunnable(CustomerBaseHouseDetailActivity_ houseDetailActivity, boolean isCollected)
  {
    this.activity = houseDetailActivity;
    this.visible = isCollected;
  }
  
  @Override
  public void run()
  {
    this.activity.superUpdateCollectIcon(this.visible);
  }
}
