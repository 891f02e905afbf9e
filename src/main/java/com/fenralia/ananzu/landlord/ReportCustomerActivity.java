/*
 * Lets the user tick report reasons from a server list, add free text capped at maxLength
 * characters, and submit both. isSpecialTop wires the list and text watcher, then calls
 * loadReportReasons, which builds a ReportReasonAdapter. The adapter and its row listeners read
 * and write the shared selectedReasons map. submitSelected joins the chosen ids into a comma list
 * for submitReport3, which opens the success screen only when the API returns a non-empty result.
 */
package com.fenralia.ananzu.landlord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextWatcher;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.ReportSuccessActivity;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.AnanzuApi;
import com.fenralia.ananzu.entity.ReportReasonBean;
import com.fenralia.ananzu.entity.ReportReasonEntity;
import com.fenralia.ananzu.entity.ReportSuccessEntity;
import com.melbetor.android.library.widget.mdedittext.MdEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class ReportCustomerActivity extends BaseActivity {
    /**
     * Keys are reason ids and every stored value is true. A key's presence alone means the reason
     * is selected.
     */
    HashMap<Integer, Boolean> selectedReasons = new HashMap<>();
    private ArrayList<ReportReasonBean> reasons = new ArrayList<>();
    private final int maxLength = 50;
    private int reasonType = 2;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    String reportId;
    MdEditText reasonInput;

    /**
     * Starts LandlordReportCustomerActivity_ with orderId under the extra key chatId, through the
     * caller's startIntent.
     */
    public static void startReport(BaseActivity from, String orderId) {
        Intent intent = new Intent(from, LandlordReportCustomerActivity_.class);
        intent.putExtra("chatId", orderId);
        from.startIntent(from, intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    void isSpecialTop() {
        toolbar.setTitle(getResources().getString(R.string.landlord_report_customer));
        // recyclerView must be assigned and given its layout manager before loadReportReasons,
        // because setupAdapter attaches the adapter to it.
        recyclerView = (RecyclerView) findViewById(R.id.landlord_report_recycleview);
        recyclerView.addItemDecoration(new ReasonListDecoration(this));
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        loadReportReasons();
        reasonInput.addTextChangedListener(textWatcher);
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    void loadReportReasons() {
        dismissDialog(this);
        // reasonType stays 2 for every request.
        ReportReasonEntity entity = AnanzuApi.getInstance().getReportReason(app.getUserInfo().getsToken(), reasonType);
        if (entity != null) {
            // The API list replaces reasons. The adapter is built only for a non-null, non-empty
            // list; otherwise the screen is left without an adapter. hideLoading runs on every
            // path.
            reasons = entity.getaList();
            if (reasons != null && reasons.size() > 0)
                setupAdapter();
        }
        hideLoading();
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            int len = editable.length();
            if (len > maxLength) {
                int selEndIndex = Selection.getSelectionEnd(editable);
                // The length filter stays on the Editable, so later input is capped at maxLength
                // before it lands.
                editable.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                // Worked example: the text reaches 55 characters with the cursor at 30. Then len -
                // maxLength is 5, so characters 25 to 30, just before the cursor, are deleted,
                // leaving 50.
                editable.delete(selEndIndex - (len - maxLength), selEndIndex);
            }
        }
    };

    void setupAdapter() {
        adapter = new ReportReasonAdapter(this, reasons);
        recyclerView.setAdapter(adapter);
    }

    void submitSelected() {
        String inputReason = reasonInput.getText().toString();
        // With no reason selected, only a dialog is shown and nothing is sent; text alone is not
        // enough.
        if (selectedReasons.size() > 0) {
            StringBuilder sb = new StringBuilder();
            Set<Integer> reasonsSet = selectedReasons.keySet();
            // HashMap key order is not defined, so the order of ids in the string can vary between
            // runs.
            for (Integer oneReason : reasonsSet) {
                sb.append(oneReason);
                sb.append(",");
            }
            // Drops the trailing comma: ids 3 and 7 build "3,7," and this yields "3,7". The map is
            // non-empty here, so there is always a comma to drop.
            String resonIds = sb.substring(0, sb.length() - 1);
            submitReport3(inputReason, resonIds);
        } else {
            showDialog((Activity) this, getResources().getString(R.string.landlord_report_empty_seleced));
        }
    }

    void submitReport3(String text, String reasonIds) {
        dismissDialog(this);
        // The fixed 0 and reportId are sent as they are. SubmitReportCallback shows whatever
        // message the API passes it.
        ReportSuccessEntity reportSuccessEntity = AnanzuApi.getInstance().submitReport(app.getUserInfo().getsToken(),
                reportId, app.getUserInfo().getiUserID(), 0, reasonIds, text, new SubmitReportCallback(this));
        // Only a non-null, non-empty sResult closes the form. Otherwise the user stays on it.
        if (reportSuccessEntity != null && reportSuccessEntity.getsResult() != null && !reportSuccessEntity.getsResult().equals("")) {
            finishWithResult(reportSuccessEntity.getsResult());
        }
        hideLoading();
    }

    void finishWithResult(String msg) {
        ReportSuccessActivity.start(this, msg);
        // finish runs after the success screen starts, so Back does not return to this form.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After onDestroy both collections are null, so no adapter bind or row click may run
        // afterwards.
        if (reasons != null) {
            reasons.clear();
            reasons = null;
        }
        selectedReasons.clear();
        selectedReasons = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
