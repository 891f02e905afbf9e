/*
 * Handles taps, long presses and checkbox changes on footprint rows. It writes into the activity's
 * shared fields so the delete button and the date selector work from the same selection.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.customer.adapter.BrowseHouseListener;
import com.fenralia.ananzu.entity.HouseInfoBean;

import java.util.ArrayList;

class FootprintItemListener  implements BrowseHouseListener{
   
   final FootprintBaseActivity activity;
   
   FootprintItemListener(FootprintBaseActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onHouseClick(HouseInfoBean house) {
      // The browse time is stamped before the record is added again, so the app stores the new
      // time.
      house.setlBrowseDate(System.currentTimeMillis());
      CustomerHouseDetailPage.start(activity, house.getiHouseId());
      activity.app.addBrowseRecord(house);
   }

   @Override
   public void onHouseLongClick(HouseInfoBean house, View itemView) {
      // Only a confirm handler is passed; the second button gets null.
      activity.showTwoButtonDialog(activity, "删除", "是否要删除这条房源记录?",
            new DeleteConfirmListener(this, itemView, house), null);
   }

   @Override
   public void onHouseChecked(HouseInfoBean house, boolean checked) {
      if (activity.selectedHouses == null) {
         activity.selectedHouses = new ArrayList<>();
      }
      if (checked) {
         activity.selectedHouses.add(house);
      } else {
         activity.selectedHouses.remove(house);
      }
      // After every change, the selector icon is recomputed for the date currently shown in the
      // bar.
      if (activity.adapter.isDateFullySelected(activity.dateText.getText().toString())) {
         activity.dateSelector.setBackgroundResource(R.drawable.select_cur);
      } else {
         activity.dateSelector.setBackgroundResource(R.drawable.select_normal);
      }
   }
}
