package com.fenralia.ananzu.activity;

import android.view.View;

class ConfirmPayClickListener
  implements View.OnClickListener
{
  final ConfirmPayActivity_ activity;
  
  ConfirmPayClickListener(ConfirmPayActivity_ paramConfirmPayActivity_)
  {
    activity = paramConfirmPayActivity_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    // A click delegates to onConfirmClick, which branches on type.
    activity.onConfirmClick();
  }
}
