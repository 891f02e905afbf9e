/*
 * Click handler that opens the real-name authentication screen from the house detail page through
 * RealNameAuthActivity.startRealNameAuth; the clicked view is ignored.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

import com.fenralia.ananzu.activity.RealNameAuthActivity;

class NavigateClickListener
  implements View.OnClickListener
{
  final CustomerHouseDetailPage page;

  NavigateClickListener(CustomerHouseDetailPage page)
  {
    this.page = page;
  }

  @Override
  public void onClick(View view)
  {
    RealNameAuthActivity.startRealNameAuth(page);
  }
}
