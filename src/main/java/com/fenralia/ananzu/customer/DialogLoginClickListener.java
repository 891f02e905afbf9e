/*
 * Closes the page's popup, then starts login for result with request code 1111 when the user token
 * is null or empty, or calls reserveActive when a token exists.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

import com.fenralia.ananzu.activity.LoginActivity;

class DialogLoginClickListener
  implements View.OnClickListener
{
  final CustomerHouseDetailPage page;

  DialogLoginClickListener(CustomerHouseDetailPage page)
  {
    this.page = page;
  }

  @Override
  public void onClick(View view)
  {
    page.popupWindow.dismiss();
    if ((page.app.getUserInfo().getsToken() == null) || (page.app.getUserInfo().getsToken().equals("")))
      LoginActivity.startLoginActivityForResult(page, 1111);
    else {
      page.reserveActive();
    }
  }
}
