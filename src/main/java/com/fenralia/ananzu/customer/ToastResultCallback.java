/*
 * Result callback that toasts each result's message on the house detail page in color; the code is
 * not checked.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.api.ResultCallback;

class ToastResultCallback
  implements ResultCallback
{
  final CustomerHouseDetailPage page;

  ToastResultCallback(CustomerHouseDetailPage page)
  {
    this.page = page;
  }

  @Override
  public void onResult(int code, String message) {
    page.showColoredToast(page, message);
  }
}
