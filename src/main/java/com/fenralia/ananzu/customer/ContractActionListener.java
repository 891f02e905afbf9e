/*
 * Primary-button handler for the order screen: bindActionButtons builds it with the contract
 * status as action and the pay info bound at that moment. Status 1 opens a cancel dialog for side
 * 1 or a reject dialog otherwise. Statuses 2, 5 and 99 go straight to payOrder. Status 4 opens the
 * move-in dialog, whose confirm launches the password screen. Other statuses do nothing.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

import com.fenralia.ananzu.entity.myrenting.CustomerRentingPay;

class ContractActionListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    final int action;

    final CustomerRentingPay pay;

    ContractActionListener(OrderDetailActivity activity, int action, CustomerRentingPay pay) {
        this.activity = activity;
        this.action = action;
        this.pay = pay;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 1:
                if (activity.userType == 1) {
                    activity.showTwoButtonDialog(activity, "取消合同",
                            "是否取消当前合同？", new CancelContractListener(this), null);
                } else {
                    activity.showTwoButtonDialog(activity, "驳回合同", "是否驳回当前合同？",
                            new RejectContractListener(this), null);
                }
                break;
            case 5:
            case 99:
            case 2:
                activity.payOrder(pay);
                break;
            case 4:
                activity.showTwoButtonDialog(activity, "确认入住",
                        "入住后您缴纳的租金将会转入房东账户，是否确认入住？", new PaymentPasswordListener(this), null);
            default:
                break;
        }
    }
}
