/*
 * Handles a tap on a red bag row. When the activity was started for a result, it returns that bag
 * both as the activity result and as an EventBus event, then closes the list. Otherwise the tap
 * does nothing beyond the base listener.
 */
package com.fenralia.ananzu.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.fenralia.ananzu.entity.RedbagBean;
import com.fenralia.ananzu.entity.event.EventActionBean;
import com.fenralia.ananzu.listener.BaseListListener;

import de.greenrobot.event.EventBus;

final class RedbagSelectListener
  extends BaseListListener
{
  final MyRedBagActivity activity;

  RedbagSelectListener(MyRedBagActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onItemClick(int position, int type, RecyclerView.ViewHolder holder)
  {
    super.onItemClick(position, type, holder);
    // Return the chosen red bag to the caller
    if (this.activity.forResult)
    {
      Intent intent = new Intent();
      intent.putExtra("value", (RedbagBean)this.activity.adapter.getItem(position));
      // -1 is Activity.RESULT_OK; the tapped bag is under the "value" extra.
      this.activity.setResult(-1, intent);
      // the cashier takes the pick as its RED_BAG event
      EventActionBean event = new EventActionBean("RED_BAG");
      // The object is read back from the same intent, so the event and the result carry the same
      // bag.
      event.obj = intent.getParcelableExtra("value");
      EventBus.getDefault().post(event);
      this.activity.finish();
    }
  }
}
