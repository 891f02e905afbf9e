/*
 * Handles a tap on a bank row. It reads that bank from the activity's adapter and posts an
 * OPENING_BANK_ACTIVITY event whose bundle carries the bank ID under iBankId and the name under
 * sBankName. It then closes the list, so the choice reaches other screens only as that event.
 */
package com.fenralia.ananzu.activity;

import android.os.Bundle;

import com.fenralia.ananzu.entity.BankInfoBean;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.listener.BaseListListener;

import de.greenrobot.event.EventBus;

final class OpeningBankSelectListener
  extends BaseListListener
{
  final OpeningBankListActivity activity;

  OpeningBankSelectListener(OpeningBankListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onItemClick(int position, int type)
  {
    super.onItemClick(position, type);
    // The tapped position indexes the adapter's items directly.
    BankInfoBean bank = (BankInfoBean)this.activity.adapter.getItem(position);
    EventActionBean event = new EventActionBean("OPENING_BANK_ACTIVITY");
    Bundle bundle = new Bundle();
    bundle.putInt("iBankId", bank.getiBankID());
    bundle.putString("sBankName", bank.getsBankName());
    event.bundle = bundle;
    EventBus.getDefault().post(event);
    // Called after the post, so the event is already on the bus when the list closes.
    this.activity.finish();
  }
}
