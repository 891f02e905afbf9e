package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Click handler that forwards every click to the activity's showQrCode, ignoring the view.
 */
final class MoreInfoQClickListener
  implements View.OnClickListener
{
  final MoreInfoActivity_ activity;

  MoreInfoQClickListener(MoreInfoActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.showQrCode();
  }
}
