/*
 * Holds a reason row's name text, check view and check container. They are looked up once per
 * inflated row, so binding does no view searches.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.R;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ReportReasonViewHolder
  extends RecyclerView.ViewHolder
{
  public TextView reasonText;
  public CheckedTextView checkBox;
  public FrameLayout checkContainer;
  
  public ReportReasonViewHolder(ReportReasonAdapter report_reason_adapter,View rowView)
  {
    super(rowView);
    this.reasonText = ((TextView)rowView.findViewById(R.id.reason_text));
    // The click listener finds this same view id again inside the container.
    this.checkBox = ((CheckedTextView)rowView.findViewById(R.id.loan_reason_checkbox));
    this.checkContainer = ((FrameLayout)rowView.findViewById(R.id.fl_reason_checkbox));
  }
}
