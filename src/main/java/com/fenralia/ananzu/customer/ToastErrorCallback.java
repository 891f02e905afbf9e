/*
 * Result callback that shows the message of every result as a colored toast on the house detail
 * page, whatever the code.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.api.ResultCallback;

class ToastErrorCallback
  implements ResultCallback
{
  final CustomerHouseDetailPage page;

  ToastErrorCallback(CustomerHouseDetailPage page)
  {
    this.page = page;
  }

  @Override
  public void onResult(int code, String message) {
    page.showColoredToast(page, message);
  }
}
