/*
 * Shows the message from a report submission result in a dialog on the report screen.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.api.ResultCallback;

class ReportSubmitCallback
  implements ResultCallback
{
  final ReportLandlordBaseActivity owner;

  ReportSubmitCallback(ReportLandlordBaseActivity reportActivity)
  {
    this.owner = reportActivity;
  }
  
  @Override
  public void onResult(int responseCode, String message)
  {
    this.owner.showDialog(this.owner,message);
  }
}
