/*
 * Click handler that only dismisses the house detail page's popup window; the clicked view is not
 * used.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

class DismissDialogClickListener
  implements View.OnClickListener
{
  final CustomerHouseDetailPage page;

  DismissDialogClickListener(CustomerHouseDetailPage page)
  {
    this.page = page;
  }

  @Override
  public void onClick(View view)
  {
    page.popupWindow.dismiss();
  }
}
