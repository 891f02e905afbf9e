/*
 * Shows the message the API hands back in a dialog on the report screen. The code argument is
 * ignored.
 */
package com.fenralia.ananzu.landlord;

import android.app.Activity;

import com.fenralia.api.ResultCallback;

class SubmitReportCallback implements ResultCallback {
    final ReportCustomerActivity host;

    SubmitReportCallback(ReportCustomerActivity host) {
        this.host = host;
    }

    @Override
    public void onResult(int code, String msg) {
        this.host.showDialog((Activity) this.host, msg);
    }
}
