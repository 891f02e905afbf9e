/*
 * Click handler that only forwards the click to onDone on the CommonResultActivity_ it was built
 * with.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

class CommonResultClickListener
  implements View.OnClickListener
{
  final CommonResultActivity_ activity;
  
  CommonResultClickListener(CommonResultActivity_ commonResultActivity)
  {
    activity = commonResultActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    activity.onDone();
  }
}
