/*
 * Routes taps on renting-list rows to the owning fragment. A plain click opens the order detail
 * screen with the contract id. A button tap is dispatched on the contract status, the tapped
 * button and the user's current status, leading to a dialog, a payment, a chat or the detail
 * screen. A long press offers deletion when the contract allows it. Dialog listeners receive this
 * handler and reach the fragment through it.
 */
package com.fenralia.ananzu.chat;

import android.content.Intent;
import android.view.View;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.activity.ChatActivity;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.customer.CustomerOderDetatilActivity_;
import com.fenralia.ananzu.customer.OrderDetailActivity;
import com.fenralia.ananzu.customer.renting.RentingItemListener;
import com.fenralia.ananzu.entity.myrenting.CustomerRentingListBean;

class RentingItemHandler implements RentingItemListener {
    final CustomerRentingFragment fragment;

    RentingItemHandler(CustomerRentingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 点击item事件转入详情页面
     */
    @Override
    public void onItemClick(CustomerRentingListBean bean) {
        Intent intent = new Intent(fragment.getActivity(), CustomerOderDetatilActivity_.class);
        // The contract id is sent as a string through concatenation, so 1024 becomes "1024".
        intent.putExtra("EXTRA_ORDER", bean.getiContractID() + "");
        OrderDetailActivity.startIntent((BaseActivity) fragment.getActivity(), intent);
    }

    @Override
    public void onItemAction(View view, final CustomerRentingListBean bean) {
        // Stored before branching, because the move-in confirmation listener carries no bean of
        // its own.
        fragment.selectedContract = bean;
        final int statusId = bean.getiContractStatusId();
        // Current status 1 enables the full set of actions. Any other value only lets the action
        // button open the detail screen, and only for statuses 1, 5, 99 and 100.
        if (fragment.helper.getCommInfo().getiCurrentStatus() == 1) {
            // Each branch needs both the status and the tapped button to match; other combinations
            // fall through and do nothing. For example, status 5 with the action button pays when
            // the current status is 1, but opens details otherwise.
            if (statusId == 4 && view.getId() == R.id.action_button) {
                // 确认入住
                fragment.showChoiceDialog(fragment.getActivity(), "确认入住", "入住后您缴纳的租金将会转入房东账户，是否确认入住？",
                        new ContractConfirmListener(this), null);
            } else if (statusId == 2 && view.getId() == R.id.action_button) {
                // Status 2 pays directly, without a confirmation dialog.
                fragment.payContract(bean);
            } else if (statusId == 1 && view.getId() == R.id.contact_button) {
                //和房东沟通
                ChatActivity.startChatWithUserId((BaseActivity) fragment.getActivity(), bean.getiContactNum(), bean.getiOwnUserID());
            } else if (statusId == 1 && view.getId() == R.id.action_button) {
                fragment.showChoiceDialog(fragment.getActivity(), "取消合同", "是否取消当前合同？",
                        new CancelContractListener(this, bean), null);
            } else if ((statusId == 5 ||
                    statusId == 99) && view.getId() == R.id.action_button) {
                fragment.payContract(bean); //支付相关费用
            } else if ((statusId == 100) && view.getId() == R.id.action_button) {
                Intent intent = new Intent(fragment.getActivity(), CustomerOderDetatilActivity_.class);
                intent.putExtra("EXTRA_ORDER", bean.getiContractID() + "");
                OrderDetailActivity.startIntent((BaseActivity) fragment.getActivity(), intent);
            }
        } else {
            if (statusId == 1 && view.getId() == R.id.action_button) {
                Intent intent = new Intent(fragment.getActivity(), CustomerOderDetatilActivity_.class);
                intent.putExtra("EXTRA_ORDER", bean.getiContractID() + "");
                OrderDetailActivity.startIntent((BaseActivity) fragment.getActivity(), intent);
            } else if ((statusId == 5 ||
                    statusId == 99) && view.getId() == R.id.action_button) {
                Intent intent = new Intent(fragment.getActivity(), CustomerOderDetatilActivity_.class);
                intent.putExtra("EXTRA_ORDER", bean.getiContractID() + "");
                OrderDetailActivity.startIntent((BaseActivity) fragment.getActivity(), intent);
            } else if (statusId == 100 && view.getId() == R.id.action_button) {
                Intent intent = new Intent(fragment.getActivity(), CustomerOderDetatilActivity_.class);
                intent.putExtra("EXTRA_ORDER", bean.getiContractID() + "");
                OrderDetailActivity.startIntent((BaseActivity) fragment.getActivity(), intent);
            }
        }
    }

    /**
     * 合同可删除时弹出删除确认框
     */
    @Override
    public void onItemLongClick(CustomerRentingListBean bean) {
        // Only a flag of exactly 1 shows the delete dialog; any other value ignores the long
        // press.
        if(bean.getIsConstractCanDelete() == 1){
            fragment.showChoiceDialog(fragment.getActivity(), "删除", "是否要删除这条合同?",
                    new DeleteContractListener(this, bean), null);
        }
    }
}
