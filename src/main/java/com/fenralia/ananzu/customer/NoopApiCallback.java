/*
 * Result callback that ignores both the response code and the response text.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.api.ResultCallback;

class NoopApiCallback
  implements ResultCallback
{
  NoopApiCallback(CustomerHouseBaseActivity houseActivity) {}
  
  @Override
  public void onResult(int responseCode, String responseString) {}
}
