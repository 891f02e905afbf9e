package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.R;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.entity.ReportReasonBean;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

import java.util.ArrayList;

/**
 * Binds reasons to rows. A row shows as ticked when its reason id is a key in the activity's
 * selectedReasons. The list is the same reference it was given.
 */
public class ReportReasonAdapter
  extends RecyclerView.Adapter<ReportReasonViewHolder>
{
  final ReportLandlordBaseActivity activity;
  ArrayList<ReportReasonBean> reasons;
  
  public ReportReasonAdapter(ReportLandlordBaseActivity paramReportLandlordBaseActivity, ArrayList paramArrayList)
  {
    activity = paramReportLandlordBaseActivity;
    reasons = paramArrayList;
  }
  
  @Override
  public ReportReasonViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    View localView = LayoutInflater.from(paramViewGroup.getContext()).inflate(R.layout.item_report_reason, paramViewGroup, false);
    return new ReportReasonViewHolder(this, localView);
  }
  
  @Override
  public void onBindViewHolder(ReportReasonViewHolder paramReportReasonViewHolder, int paramInt)
  {
    paramReportReasonViewHolder.reasonText.setText(((ReportReasonBean)this.reasons.get(paramInt)).getsReasonName());
    // A new listener per bind carries the current position, so a recycled row acts on the reason
    // it now shows.
    paramReportReasonViewHolder.checkContainer.setOnClickListener(new ReportReasonClickListener(this,paramInt));
    // Icon and colour are reset on every bind from selectedReasons. Otherwise a recycled holder
    // would keep the previous row's tick.
    IconfontUtil.setIcon(this.activity, paramReportReasonViewHolder.checkBox, 28, new Icon[] { this.activity.selectedReasons.get(Integer.valueOf(((ReportReasonBean)this.reasons.get(paramInt)).getiReasonId())) != null ? AppIcon.CHECKBOX_SELECT : AppIcon.IC_UNSELECT });
    paramReportReasonViewHolder.checkBox.setTextColor(this.activity.selectedReasons.get(Integer.valueOf(((ReportReasonBean)this.reasons.get(paramInt)).getiReasonId())) != null ? Color.parseColor("#ff7800") : Color.parseColor("#c2c2c2"));
  }
  
  @Override
  public int getItemCount()
  {
    // The count comes straight from the shared list, so reasons must not be null while the list is
    // shown.
    return this.reasons.size();
  }
}
