/*
 * Calls submitSelected on the report host on any click. That method checks the chosen reasons
 * before any request is made.
 */
package com.fenralia.ananzu.landlord;

import android.view.View;

class ReportCustomerClickListener implements View.OnClickListener {
    final LandlordReportCustomerActivity_ host;

    ReportCustomerClickListener(LandlordReportCustomerActivity_ host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        this.host.submitSelected();
    }
}
