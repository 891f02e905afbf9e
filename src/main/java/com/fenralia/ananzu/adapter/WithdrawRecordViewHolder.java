/*
 * Caches the views of one withdrawal record row. The summary part holds subject, creation time,
 * amount, status and the expand arrow; the detail part holds bank icon, bank name, postfix, card
 * type and a step ProgressView. WithdrawRecordsAdapter fills these views in bindRecord and shows
 * or hides detailLayout, swapping expandIcon, when the row is clicked.
 */
package com.fenralia.ananzu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.widget.ProgressView;

public class WithdrawRecordViewHolder extends RecyclerView.ViewHolder {
    final WithdrawRecordsAdapter adapter;
    public TextView subjectView;
    public TextView createTimeView;
    public TextView amountView;
    public TextView statusView;
    public ImageView expandIcon;

    public ImageView bankIcon;
    public TextView bankNameView;
    public TextView postfixView;
    public TextView cardTypeView;
    public ProgressView progressView;

    /**
     * The panel whose visibility follows the row's expanded state.
     */
    public RelativeLayout detailLayout;


    public WithdrawRecordViewHolder(WithdrawRecordsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        subjectView = (TextView) itemView.findViewById(R.id.tv_subject);
        createTimeView = (TextView) itemView.findViewById(R.id.tv_create_time);
        amountView = (TextView) itemView.findViewById(R.id.tv_amount);
        statusView = (TextView) itemView.findViewById(R.id.tv_status);
        expandIcon = (ImageView) itemView.findViewById(R.id.iv_expand);

        bankIcon = (ImageView) itemView.findViewById(R.id.iv_bank);
        bankNameView = (TextView) itemView.findViewById(R.id.tv_bank_name);
        postfixView = (TextView) itemView.findViewById(R.id.tv_postfix);
        cardTypeView = (TextView) itemView.findViewById(R.id.tv_card_type);
        // The cast requires progress_view in the row layout to be a ProgressView.
        progressView = (ProgressView) itemView.findViewById(R.id.progress_view);

        detailLayout = (RelativeLayout) itemView.findViewById(R.id.layout_detail);
    }
}
