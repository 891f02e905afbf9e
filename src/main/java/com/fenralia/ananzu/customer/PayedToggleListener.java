/*
 * Click handler for the paid-rent more button: it flips payedExpanded and shows or hides the
 * overflow rows (entries from the fourth onward) that bindPayedList puts in payedDetailLayout. It
 * also swaps the button label between see-more and collapse.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

class PayedToggleListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    PayedToggleListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.payedExpanded) {
            activity.payedDetailLayout.setVisibility(View.GONE);
            activity.payedExpanded = false;
            activity.payedMoreButton.setText("点击查看更多明细");
        } else {
            activity.payedDetailLayout.setVisibility(View.VISIBLE);
            activity.payedExpanded = true;
            activity.payedMoreButton.setText("点击收起更多明细");
        }
    }
}
