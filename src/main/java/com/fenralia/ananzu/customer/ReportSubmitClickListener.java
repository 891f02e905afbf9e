/*
 * Forwards a click on its view to the report activity's submit.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

class ReportSubmitClickListener
  implements View.OnClickListener
{
  final CustomerReportLandlordActivity_ activity;

  ReportSubmitClickListener(CustomerReportLandlordActivity_ reportActivity)
  {
    this.activity = reportActivity;
  }
  
  @Override
  public void onClick(View view)
  {
    this.activity.submit();
  }
}
