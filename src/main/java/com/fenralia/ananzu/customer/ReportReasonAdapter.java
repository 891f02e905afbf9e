/*
 * Binds each report reason to a row showing its name and a check icon. The check icon is chosen
 * from the activity's selectedReasons map. Row clicks go to ReportReasonClickListener, which
 * updates that same map.
 */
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

public class ReportReasonAdapter
  extends RecyclerView.Adapter<ReportReasonViewHolder>
{
  final ReportLandlordBaseActivity activity;
  ArrayList<ReportReasonBean> reasons;
  
  public ReportReasonAdapter(ReportLandlordBaseActivity reportActivity, ArrayList reasonList)
  {
    activity = reportActivity;
    reasons = reasonList;
  }
  
  @Override
  public ReportReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_reason, parent, false);
    return new ReportReasonViewHolder(this, itemView);
  }
  
  @Override
  public void onBindViewHolder(ReportReasonViewHolder holder, int position)
  {
    holder.reasonText.setText(((ReportReasonBean)this.reasons.get(position)).getsReasonName());
    // A new listener is made on each bind. It captures the current position, so a recycled row
    // acts on the reason it now shows.
    holder.checkContainer.setOnClickListener(new ReportReasonClickListener(this,position));
    // The icon is set from the map on every bind: selected if the reason id is a key, unselected
    // otherwise. This keeps recycled rows matching the selection. The icon size is 28.
    IconfontUtil.setIcon(this.activity, holder.checkBox, 28, new Icon[] { this.activity.selectedReasons.get(Integer.valueOf(((ReportReasonBean)this.reasons.get(position)).getiReasonId())) != null ? AppIcon.CHECKBOX_SELECT : AppIcon.IC_UNSELECT });
    holder.checkBox.setTextColor(this.activity.selectedReasons.get(Integer.valueOf(((ReportReasonBean)this.reasons.get(position)).getiReasonId())) != null ? Color.parseColor("#ff7800") : Color.parseColor("#c2c2c2"));
  }
  
  @Override
  public int getItemCount()
  {
    return this.reasons.size();
  }
}
