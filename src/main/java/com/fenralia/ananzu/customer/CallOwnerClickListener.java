/*
 * Dials the owner's mobile number from the page's houseDetail through the dialog manager, then
 * calls hideDialog, so the dial request is made before the dialog closes.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

class CallOwnerClickListener
  implements View.OnClickListener
{
  final CustomerHouseDetailPage page;

  CallOwnerClickListener(CustomerHouseDetailPage page)
  {
    this.page = page;
  }

  @Override
  public void onClick(View view)
  {
    page.dialogManager.dial(page, ((CustomerHouseDetailPage)page).houseDetail.getsOwnMobile());
    page.hideDialog();
  }
}
