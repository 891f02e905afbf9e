/*
 * Row holder for the report-reason list. It looks up the name text, checkbox and clickable frame
 * once per inflated row, so binding only sets values. The adapter reference is stored but not read
 * here.
 */
package com.fenralia.ananzu.landlord;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;

public class ReasonViewHolder extends RecyclerView.ViewHolder {
    public TextView reasonText;
    public CheckedTextView checkBox;
    public FrameLayout itemLayout;
    final ReportReasonAdapter adapter;

    public ReasonViewHolder(ReportReasonAdapter adapter, View host) {
        super(host);
        this.adapter = adapter;
        reasonText = (TextView) host.findViewById(R.id.landlord_report_item_reason_name);
        checkBox = (CheckedTextView) host.findViewById(R.id.landlord_report_item_reason_checkbox);
        itemLayout = (FrameLayout) host.findViewById(R.id.landlord_report_item_reason_layout);
    }
}
