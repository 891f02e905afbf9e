/*
 * Click handler whose only action is calling the page's hideDialog; the clicked view is ignored.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

class RefreshClickListener
  implements View.OnClickListener
{
  final CustomerHouseDetailPage page;

  RefreshClickListener(CustomerHouseDetailPage page)
  {
    this.page = page;
  }

  @Override
  public void onClick(View view)
  {
    page.hideDialog();
  }
}
