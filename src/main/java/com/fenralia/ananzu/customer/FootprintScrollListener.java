/*
 * Keeps the date bar in step with scrolling. It shows the browse date of the top visible
 * footprint, and the selector too in edit mode. It hides the bar when the first row is at the top
 * or when the list is empty.
 */
package com.fenralia.ananzu.customer;

import android.view.View;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.entity.HouseInfoBean;
import com.melbetor.android.library.util.DateUtil;
import com.melbetor.android.library.widget.pullrecyleview.PullRecyclerView;

class FootprintScrollListener implements PullRecyclerView.ListScrollListener {
   
   final FootprintBaseActivity page;
   
   FootprintScrollListener(FootprintBaseActivity page) {
      this.page = page;
   }

   @Override
   public void onScroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      // Example: with firstVisibleItem 3 the bar uses footprints.get(2), and its browse date is
      // formatted as MM-dd, such as 03-05.
      if (firstVisibleItem != 0 && page.footprints.size() > 0) {
         page.dateBar.setVisibility(View.VISIBLE);
         // Position 0 is not a footprint, so the list index is one less
         HouseInfoBean houseInfo = page.footprints.get(firstVisibleItem - 1);
         page.dateText.setVisibility(View.VISIBLE);
         String date = DateUtil.getDateString(houseInfo.getlBrowseDate(), "MM-dd");
         page.dateText.setText(date);

         if (page.editMode) {
            page.dateSelector.setVisibility(View.VISIBLE);
         } else {
            page.dateSelector.setVisibility(View.GONE);
         }
         // The tag keeps the date so that toggleDateSelection can read it back.
         page.dateSelector.setTag(date);
         if (page.adapter.getSelectedDates().contains(date)) {
            page.dateSelector.setBackgroundResource(R.drawable.select_cur);
         }
         else {
            page.dateSelector.setBackgroundResource(R.drawable.select_normal);
         }
      } else {
         page.dateBar.setVisibility(View.GONE);
      }
   }
}
