/*
 * Click handler for the confirm button of the dialog built by OrderPayActivity.showBindCardDialog.
 * It closes activities on the stack down to the checkout counter, then starts the chosen target
 * activity, optionally carrying the first bank card as the cardInfo extra.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.view.View;

import com.fenralia.ananzu.base.ActivityStack;
import com.fenralia.ananzu.entity.BankInfoBean;

class BindCardClickListener implements android.view.View.OnClickListener {
    final OrderPayActivity activity;
    final Class targetClass;
    final boolean withCardInfo;

    BindCardClickListener(OrderPayActivity orderpayacti, Class class1, boolean flag) {
        super();
        activity = orderpayacti;
        targetClass = class1;
        withCardInfo = flag;
    }

    @Override
    public void onClick(View view) {
        ActivityStack.getInstance().finishUntilClass(CheckoutCounterActivity_.class, true);
        Intent intent = new Intent(activity, targetClass);
        BankInfoBean bankinfobean = null;
        // Only when withCardInfo is set is the first card of activity.bankInfo read, so bankInfo
        // must then be non-null and hold at least one card.
        if (withCardInfo) {
            bankinfobean = (BankInfoBean) activity.bankInfo.getaCards().get(0);
        }
        // With withCardInfo false the extra is still put, with a null value.
        intent.putExtra("cardInfo", bankinfobean);
        activity.startIntent(activity, intent);
    }
}
