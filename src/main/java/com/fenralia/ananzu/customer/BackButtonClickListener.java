/*
 * Handles the page's back button: if the fragment back stack has entries it pops one and hides the
 * soft keyboard, otherwise it falls back to the activity's normal onBackPressed.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

class BackButtonClickListener
  implements View.OnClickListener
{
  final CustomerHouseDetailPage page;

  BackButtonClickListener(CustomerHouseDetailPage page)
  {
    this.page = page;
  }

  @Override
  public void onClick(View view)
  {
    boolean hasBackStack = page.getSupportFragmentManager().getBackStackEntryCount() != 0;
    if (hasBackStack) {
      page.getSupportFragmentManager().popBackStack();
      page.dialogManager.hideSoftInput(page);
    } else {
      page.onBackPressed();
    }
  }
}
