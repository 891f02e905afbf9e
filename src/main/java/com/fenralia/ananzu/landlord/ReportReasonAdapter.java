/*
 * RecyclerView adapter with one row per ReportReasonBean, mirroring each reason's selection from
 * the host's selectedReasons map. The map lookup is redone on every bind. A recycled row therefore
 * shows the state of the reason it now holds, not the one it held before. Clicks go to a
 * ReasonItemClickListener that toggles the same map.
 */
package com.fenralia.ananzu.landlord;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.entity.ReportReasonBean;
import com.fenralia.ananzu.util.AppIcon;
import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

import java.util.ArrayList;

public class ReportReasonAdapter extends RecyclerView.Adapter<ReasonViewHolder> {
    final ReportCustomerActivity host;
    ArrayList<ReportReasonBean> reasons;

    /**
     * The list reference is stored as passed. It must not be null, because getItemCount calls size
     * on it.
     */
    public ReportReasonAdapter(ReportCustomerActivity host, ArrayList reasonList) {
        this.host = host;
        this.reasons = reasonList;
    }

    @Override
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_reason_list, parent, false);
        return new ReasonViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ReasonViewHolder holder, int position) {
        holder.reasonText.setText(reasons.get(position).getsReasonName());
        // Each bind sets a new listener, replacing the old one, so the captured position matches
        // the reason this row now shows.
        holder.itemLayout.setOnClickListener(new ReasonItemClickListener(this, position));
        IconfontUtil.setIcon(this.host, holder.checkBox, 28,
                new Icon[]{this.host.selectedReasons.get(reasons.get(position).getiReasonId()) == null
                        ? AppIcon.IC_UNSELECT :
                        AppIcon.CHECKBOX_SELECT});
        // A missing map entry means unselected and gets grey #c2c2c2. Any entry gets orange
        // #ff7800, matching the icon chosen above.
        holder.checkBox.setTextColor(this.host.selectedReasons.get(reasons.get(position)
                .getiReasonId()) == null ? Color.parseColor("#c2c2c2") : Color.parseColor("#ff7800"));
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }
}
