/*
 * Holds the subviews of one renting_order_item row so onBindViewHolder can set texts and listeners
 * without repeated lookups. Each field is looked up once in the constructor, and an id missing
 * from the layout leaves that field null.
 */
package com.fenralia.ananzu.customer.renting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenralia.ananzu.R;

class RentingViewHolder extends RecyclerView.ViewHolder {
    private final RentingAdapter adapter;
    public TextView statusText,houseNameText,houseInfoText,rentPeriodText,payTypeText,downPaymentText,priceText,counterpartName,contractStatusText;
    /**
     * The two buttons are typed as TextView, which also accepts a Button in the layout because
     * Button extends TextView.
     */
    public TextView contactButton,actionButton,roleLabel;
    public RelativeLayout itemLayout;
    public View bottomDivider;
    public RentingViewHolder(RentingAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Shows the landlord or the tenant name, depending on the adapter's role; roleLabel holds
        // the matching label.
        counterpartName = (TextView)itemView.findViewById(R.id.houseowner_or_customer_name) ;
        statusText = (TextView)itemView.findViewById(R.id.renting_status);
        houseNameText = (TextView)itemView.findViewById(R.id.house_name);
        houseInfoText = (TextView)itemView.findViewById(R.id.house_info);
        rentPeriodText = (TextView)itemView.findViewById(R.id.renting_period);
        payTypeText = (TextView)itemView.findViewById(R.id.paytype);
        downPaymentText = (TextView)itemView.findViewById(R.id.downpayment);
        priceText = (TextView)itemView.findViewById(R.id.price);
        contactButton = (TextView) itemView.findViewById(R.id.contact_button);
        actionButton = (TextView)itemView.findViewById(R.id.action_button);
        itemLayout = (RelativeLayout)itemView.findViewById(R.id.houseitem_content_layout);
        contractStatusText = (TextView) itemView.findViewById(R.id.status_text);
        roleLabel = (TextView) itemView.findViewById(R.id.houseowner_or_customer);
        bottomDivider = itemView.findViewById(R.id.bottom_divider);
    }
}
