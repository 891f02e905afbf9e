/*
 * Covers both report flows: a customer reporting a landlord from the house detail, and a landlord
 * reporting a customer. The shared report helper drives each form the same way. It first submits
 * with no reason to get the choose-a-reason dialog, then ticks rows, types a note, submits, and
 * returns the success screen's message. A landlord who taps the detail's report icon gets a
 * refusal toast instead.
 */
package com.fenralia.ananzu.customer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenralia.ananzu.BackendRule;
import com.fenralia.ananzu.Launcher;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.ReportSuccessActivity_;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.landlord.LandlordReportCustomerActivity_;
import com.fenralia.ananzu.landlord.ReportCustomerActivity;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** Ticks the given reason rows, types a note and submits; returns the success screen's message. */
    private static String report(Activity screen, int listId, int rowId, int inputId, int submitId, int... rows) throws InterruptedException {
        // The list is laid out tall enough that every reason row exists, so getChildAt can click
        // rows by adapter position.
        RecyclerView reasons = (RecyclerView) screen.findViewById(listId);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 100000);
        // Submitting before any reason is ticked must show the choose-a-reason dialog. That dialog
        // is dismissed before the reasons are ticked.
        screen.findViewById(submitId).performClick();
        assertEquals("请选择举报原因", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.md_message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        // rowId is the clickable view inside each row. It differs between the two report screens,
        // which is why callers pass it in.
        for (int row : rows) {
            reasons.getChildAt(row).findViewById(rowId).performClick();
        }
        ((MdEditText) screen.findViewById(inputId)).setText("多次失约");
        screen.findViewById(submitId).performClick();
        Launcher.settle();
        // The success screen is built from the intent the submit queued on the report screen.
        Intent success = shadowOf(screen).getNextStartedActivity();
        Activity done = Robolectric.buildActivity(ReportSuccessActivity_.class, success).setup().get();
        return ((TextView) done.findViewById(R.id.success_message)).getText().toString();
    }

    @Test
    public void customerReportsTheLandlordFromTheDetail() throws Exception {
        Users.newCustomer("13800000401");
        CustomerHouseDetailActivity_ detail = CustomerHouseDetailTest.openDetail(1);
        detail.findViewById(R.id.report_icon).performClick();
        Activity screen = Robolectric.buildActivity(CustomerReportLandlordActivity_.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        Launcher.settle();
        // Ticks reason rows 0 and 3 before submitting.
        assertEquals("举报成功，我们会尽快核实处理", report(screen, R.id.report_reason_recycler_view, R.id.fl_reason_checkbox, R.id.report_description, R.id.submit_btn, 0, 3));

        // After the app user switches to the landlord, the same icon on the still-open detail
        // refuses with a toast.
        Users.landlord();
        detail.findViewById(R.id.report_icon).performClick();
        Launcher.settle();
        assertEquals("房东不能举报房东", CustomerHouseDetailTest.toast());
    }

    @Test
    public void landlordReportsACustomer() throws Exception {
        AnanzuUserInfo customer = Users.newCustomer("13800000402");
        CustomerHouseDetailActivity_ detail = CustomerHouseDetailTest.openDetail(1);
        Users.landlord();
        // The chat screen's report icon calls this launcher for a landlord (ChatActivity.openPeerChat).
        ReportCustomerActivity.startReport(detail, customer.getsWeChatID());
        Intent open = shadowOf(detail).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(LandlordReportCustomerActivity_.class, open).setup().get();
        Launcher.settle();
        // A single reason row, position 1, is enough for the landlord's form to submit.
        assertEquals("举报成功，我们会尽快核实处理", report(screen, R.id.landlord_report_recycleview, R.id.landlord_report_item_reason_layout, R.id.reasonInput, R.id.reportButton, 1));
    }
}
