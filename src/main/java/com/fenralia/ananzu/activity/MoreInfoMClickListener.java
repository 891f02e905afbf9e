package com.fenralia.ananzu.activity;

import android.view.View;

/**
 * Click handler that forwards every click to the activity's shareToWechat, ignoring the view.
 */
final class MoreInfoMClickListener
  implements View.OnClickListener
{
  final MoreInfoActivity_ activity;

  MoreInfoMClickListener(MoreInfoActivity_ activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.shareToWechat();
  }
}
