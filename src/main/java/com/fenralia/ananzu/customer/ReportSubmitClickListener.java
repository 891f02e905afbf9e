package com.fenralia.ananzu.customer;

import android.view.View;

/**
 * Forwards each click straight to submit on the activity.
 */
class ReportSubmitClickListener
  implements View.OnClickListener
{
  final CustomerReportLandlordActivity_ activity;

  ReportSubmitClickListener(CustomerReportLandlordActivity_ paramCustomerReportLandlordActivity_)
  {
    this.activity = paramCustomerReportLandlordActivity_;
  }
  
  @Override
  public void onClick(View paramView)
  {
    this.activity.submit();
  }
}
