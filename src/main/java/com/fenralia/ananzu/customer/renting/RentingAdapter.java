/*
 * Binds CustomerRentingListBean rows into renting_order_item views and sets the button labels and
 * visibility from the contract status and the user role. Each bind attaches four click listeners
 * that capture the row's bean and read adapter.listener at click time. All row taps therefore
 * reach the one RentingItemListener set through setListener. The contact and action buttons both
 * call onItemAction and differ only in the View passed.
 */
package com.fenralia.ananzu.customer.renting;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.entity.myrenting.CustomerRentingListBean;

import java.util.List;

public class RentingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Held by reference: getItemCount and onBindViewHolder read it live, so a change to it needs a
     * RecyclerView notify call to show.
     */
    private List<CustomerRentingListBean> items;
    /**
     * Only 1 and 2 select a branch in onBindViewHolder; any other value leaves the role label,
     * counterpart name and button visibility as the recycled view had them.
     */
    private int userRole;

    public RentingAdapter(List<CustomerRentingListBean> items, int role) {
        this.items = items;
        this.userRole = role;
    }
    /**
     * Package-visible so the row listeners can read it at click time; while it is null, taps are
     * ignored.
     */
    RentingItemListener listener;
    public void setListener(RentingItemListener listener){
        this.listener = listener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.renting_order_item, parent, false);
        return new RentingViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CustomerRentingListBean item = items.get(position);
        final RentingViewHolder holder1 = (RentingViewHolder) holder;
        holder1.statusText.setText(item.getsContractStatusType());
        holder1.houseNameText.setText(item.getsLoupanName());

        // Joined with " | " by string concatenation, so a null field prints as "null".
        String houseInfo = item.getsHouseType()+" | "+item.getiSpace()+" | "+item.getsDecoration();
        holder1.houseInfoText.setText(houseInfo);
        holder1.rentPeriodText.setText(item.getsStartTime()+"-"+item.getsEndTime());
        holder1.payTypeText.setText(item.getsPayType());
        holder1.downPaymentText.setText(item.getsHouseDownPayment() + "元");
        holder1.priceText.setText(item.getiPrice());
        holder1.contractStatusText.setText(item.getsContractStatusContent());
        // Reset on every bind because the status-2 payment-in-progress case disables the button
        // and holders are recycled.
        holder1.actionButton.setEnabled(true);
        // The status id is compared as text (1 becomes "1"). Ids with no branch below change no
        // button state, so the recycled view's state stays.
        String status =String.valueOf(item.getiContractStatusId());
        // role 1: the counterpart is the landlord; role 2: the counterpart is the tenant
        if (userRole == 1){
            // Role 1: the label reads landlord and the counterpart is the owner user name.
            holder1.roleLabel.setText("房东:");
            holder1.counterpartName.setText(item.getsOwnUserName());
            // Status 1 shows both buttons, with the action labeled cancel contract and the contact
            // labeled contact landlord.
            if (status.equals("1")){
                holder1.contactButton.setVisibility(View.VISIBLE);
                holder1.actionButton.setVisibility(View.VISIBLE);
                holder1.actionButton.setText("取消合同");
                holder1.contactButton.setText("联系房东");
            }else if (status.equals("3")){
                holder1.contactButton.setVisibility(View.GONE);
                holder1.actionButton.setVisibility(View.GONE);
            }else if (status.equals("2")){
                holder1.actionButton.setVisibility(View.VISIBLE);
                if (item.getiOrderStatus() == 3){
                    holder1.actionButton.setText("支付中……");
                    holder1.actionButton.setEnabled(false);
                    holder1.actionButton.setVisibility(View.GONE);
                }else {
                    holder1.actionButton.setText("去支付");
                    holder1.actionButton.setEnabled(true);
                    holder1.actionButton.setVisibility(View.VISIBLE);
                }
                holder1.contactButton.setVisibility(View.GONE);
            }else if (status.equals("4")){
                holder1.actionButton.setVisibility(View.VISIBLE);
                holder1.actionButton.setText("确认入住");
                holder1.contactButton.setVisibility(View.GONE);
            }else if (status.equals("5") || status.equals("99")){
                if (item.getiOrderStatus() == 3){
                    holder1.actionButton.setVisibility(View.GONE);
                    holder1.contactButton.setVisibility(View.GONE);
                }else {
                    holder1.actionButton.setVisibility(View.VISIBLE);
                    holder1.actionButton.setText("续交下期房租");
                    holder1.contactButton.setVisibility(View.GONE);
                }
            }else if (status.equals("100")){
                holder1.actionButton.setVisibility(View.GONE);
                holder1.actionButton.setText("查看房租详情");
                holder1.contactButton.setVisibility(View.GONE);
            }
        }else if (userRole == 2){
            // Role 2: the label reads tenant and the counterpart is the contract user name.
            holder1.roleLabel.setText("租客:");
            holder1.counterpartName.setText(item.getsCtrUserName());
            // Status 1 shows only the action, labeled view contract, and clears the contact text.
            if (status.equals("1")){
                holder1.contactButton.setVisibility(View.GONE);
                holder1.actionButton.setVisibility(View.VISIBLE);
                holder1.actionButton.setText("查看合同");
                holder1.contactButton.setText("");

            }else if (status.equals("3")){
                holder1.contactButton.setVisibility(View.GONE);
                holder1.actionButton.setVisibility(View.GONE);

            }else if (status.equals("2")){
                holder1.actionButton.setVisibility(View.GONE);
                holder1.contactButton.setVisibility(View.GONE);

            }else if (status.equals("4")){
                // Status 4 keeps the action hidden although it sets a remind-tenant label.
                holder1.actionButton.setVisibility(View.GONE);
                holder1.actionButton.setText("提醒租客交租");
                holder1.contactButton.setVisibility(View.GONE);
            }else if (status.equals("5") || status.equals("99")){
                // Statuses 5, 99 and 100 all show the action as view rent details.
                holder1.actionButton.setVisibility(View.VISIBLE);
                holder1.actionButton.setText("查看房租详情");
                holder1.contactButton.setVisibility(View.GONE);
            }else if (status.equals("100")){
                holder1.actionButton.setVisibility(View.VISIBLE);
                holder1.actionButton.setText("查看房租详情");
                holder1.contactButton.setVisibility(View.GONE);
            }
        }
        // New listeners on every bind, so a recycled holder reports the bean of the row it now
        // shows.
        holder1.itemLayout.setOnClickListener(new RentingItemClickListener(this, item));
        holder1.itemLayout.setOnLongClickListener(new RentingItemLongClickListener(this,item));
        holder1.contactButton.setOnClickListener(new RentingActionClickListener(this, item));
        holder1.actionButton.setOnClickListener(new RentingSecondaryClickListener(this, item));
        // Only the last row shows the bottom divider; with 5 items, that is position 4.
        if (position == items.size()-1) {
            holder1.bottomDivider.setVisibility(View.VISIBLE);
        } else {
            holder1.bottomDivider.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
