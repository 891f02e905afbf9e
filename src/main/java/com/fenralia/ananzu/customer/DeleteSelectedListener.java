/*
 * Deletes every footprint the user ticked in edit mode, or shows a toast asking for a selection
 * when none is ticked.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

import com.fenralia.ananzu.entity.HouseInfoBean;

import java.util.ArrayList;

class DeleteSelectedListener implements View.OnClickListener {
   
   final FootprintBaseActivity page;
   
   DeleteSelectedListener(FootprintBaseActivity page) {
      this.page = page;
   }
   
   @Override
   public void onClick(View v) {
      // The item listener creates this list lazily, so it may still be null here if nothing was
      // ever ticked.
      if(page.selectedHouses == null) {
         page.selectedHouses = new ArrayList<>();
      }
      if(page.selectedHouses.size() == 0) {
         page.showColoredToast(page, "请选择您要删除的足迹");
      } else {
         for(HouseInfoBean houseInfo : page.selectedHouses) {
            int index = page.footprints.indexOf(houseInfo);
            // Only rows currently on screen have a view to animate
            View itemView = page.recyclerView.getLayoutManager().findViewByPosition(index);
            if(itemView != null) {
               page.explosionField.explode(itemView);
            }
            page.footprints.remove(houseInfo);
            page.isSpecialTop();
            // The record is dropped from the app's browse records as well as from the displayed
            // list.
            page.app.removeBrowseRecord(houseInfo);
         }
      }
   }
}
