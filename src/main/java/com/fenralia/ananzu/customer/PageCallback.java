package com.fenralia.ananzu.customer;

import com.fenralia.api.ResultCallback;

/**
 * Any result code and message, failures included, are discarded.
 */
class PageCallback
  implements ResultCallback
{
  final CustomerHouseBaseActivity activity;

  PageCallback(CustomerHouseBaseActivity paramCustomerHouseBaseActivity)
  {
    this.activity = paramCustomerHouseBaseActivity;
  }

  @Override
  public void onResult(int paramInt, String paramString)
  {
    // The result is ignored.
  }
}
