/*
 * Click handler that forwards every click to onConfirmClick on the ConfirmPayActivity_ it holds.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class ConfirmPayClickListener
  implements View.OnClickListener
{
  final ConfirmPayActivity_ activity;
  
  ConfirmPayClickListener(ConfirmPayActivity_ confirmPayActivity)
  {
    activity = confirmPayActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    activity.onConfirmClick();
  }
}
