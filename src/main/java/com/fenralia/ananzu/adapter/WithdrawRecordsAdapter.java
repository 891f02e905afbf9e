/*
 * Lists withdrawal records in a RecyclerView, and each row can be expanded to show bank details
 * and a step progress view. Rows are built through ClickableAdapter's hooks. A click reaches
 * bindItem, which flips that row's entry in expandedStates and updates the panel at once.
 * onBindViewHolder's bindRecord fills the text and reapplies the stored state, so recycled rows
 * show the right panel. The state is keyed by adapter position, the same key the click path reads.
 */
package com.fenralia.ananzu.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.WidthDrawRecordsEntity;
import com.melbetor.android.library.helper.imageloader.ImageLoader;
import com.melbetor.android.library.util.MoneyFormatUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw ClickableAdapter, so the base hooks take RecyclerView.ViewHolder and need the
 * casting bridge below.
 */
public class WithdrawRecordsAdapter extends ClickableAdapter {
    private List<WidthDrawRecordsEntity> records;
    private BaseActivity context;
    /**
     * One flag for the whole adapter, not per row. bindItem tracks each row in expandedStates.
     */
    private boolean expanded;
    /**
     * Expanded flag per adapter position. Reads pass false as the default, so positions added
     * after construction start collapsed.
     */
    private android.support.v4.util.SparseArrayCompat<Boolean> expandedStates;

    public WithdrawRecordsAdapter(BaseActivity context, List<WidthDrawRecordsEntity> records) {
        super();
        this.context = context;
        this.records = records;
        expandedStates = new android.support.v4.util.SparseArrayCompat<>();

        // records must be non-null here; the loop pre-fills false only for the initial size.
        for (int i = 0; i < records.size(); i++) {
            expandedStates.put(i, false);
        }
    }

    public WithdrawRecordViewHolder newHolder(View view) {
        return new WithdrawRecordViewHolder(this, view);
    }

    @Override
    public View createItemView(int itemType, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.listview_item_withdraw_record, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return newHolder(view);
    }

    @Override
    protected void bindItem(int position, int viewType, RecyclerView.ViewHolder holder) {
        bindItem(position, viewType, (WithdrawRecordViewHolder) holder);
    }

    // Toggles the detail panel when an item is clicked
    protected void bindItem(int position, int viewType, WithdrawRecordViewHolder holder) {
        super.bindItem(position, viewType, holder);

        // Toggle example: position 2 collapsed shows the panel, points the arrow up and stores
        // true; a second click reverses all three.
        if (!expandedStates.get(position, false)) {
            holder.detailLayout.setVisibility(View.VISIBLE);
            holder.expandIcon.setImageResource(R.drawable.icon_cash_arrow_up);
            expandedStates.put(position, true);
        } else {
            holder.expandIcon.setImageResource(R.drawable.icon_cash_arrow_down);
            holder.detailLayout.setVisibility(View.GONE);
            expandedStates.put(position, false);
        }
    }

    public void bindRecord(WithdrawRecordViewHolder holder, int position) {
        final WidthDrawRecordsEntity record = records.get(position);
        holder.subjectView.setText(record.getsTradeSubject());
        holder.createTimeView.setText(record.getsCreateTime());
        // The trade amount is formatted through MoneyFormatUtils with an empty second argument.
        String amount = MoneyFormatUtils.getMoneyString(record.getiTradeAmount(), "");
        holder.amountView.setText(amount);
        // Only statuses other than 2 get main_color text.
        if (record.getiTradeStatus() != 2) {
            holder.statusView.setTextColor(context.getResources().getColor(R.color.main_color));
        }
        holder.statusView.setText(record.getsTradeStatusDescription());
        ImageLoader.getInstance(context).loadImage(context, holder.bankIcon, record.getsBankImgUrl());
        holder.bankNameView.setText(record.getsBankName());
        holder.postfixView.setText(record.getsPostfix());
        holder.cardTypeView.setText(record.getsCardType());
        // names and times are filled in parallel from the progress beans, so index i of each list
        // describes the same step. Three beans give a step count of 3.
        final ArrayList<String> names = new ArrayList<>();
        final ArrayList<String> times = new ArrayList<>();
        for (WidthDrawRecordsEntity.ProgressBean bean : record.getaProgress()) {
            names.add(bean.getsName());
            times.add(bean.getsTime());
        }

        // Reapplies the stored state so a recycled holder does not keep another row's panel.
        if (expandedStates.get(position, false)) {
            holder.detailLayout.setVisibility(View.VISIBLE);
            holder.expandIcon.setImageResource(R.drawable.icon_cash_arrow_up);
        } else {
            holder.expandIcon.setImageResource(R.drawable.icon_cash_arrow_down);
            holder.detailLayout.setVisibility(View.GONE);
        }

        // refreshSteps is called last, once the current status, count, names and times are all
        // set.
        holder.progressView.setmCurrentStatus(record.getiCurrentProgress());
        holder.progressView.setmStatusCount(names.size());
        holder.progressView.setmArrNames(names);
        holder.progressView.setmArrTimes(times);
        holder.progressView.refreshSteps();

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRecord((WithdrawRecordViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Relies on records being non-null, as the constructor already does.
        return records.size();
    }
}
