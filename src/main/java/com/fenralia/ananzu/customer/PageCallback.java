/*
 * ResultCallback whose onResult drops the response code and string and leaves the stored
 * CustomerHouseBaseActivity untouched.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.api.ResultCallback;

class PageCallback
  implements ResultCallback
{
  final CustomerHouseBaseActivity activity;

  PageCallback(CustomerHouseBaseActivity houseActivity)
  {
    this.activity = houseActivity;
  }

  @Override
  public void onResult(int responseCode, String responseString)
  {
    // The result is ignored.
  }
}
