package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.R;
import android.view.View;

import com.fenralia.ananzu.entity.HouseInfoBean;
import com.melbetor.android.library.widget.horizonlistview.AdapterView;

class HouseListItemClickListener
  implements AdapterView.OnItemClickListener
{
  final CustomerHouseDetailPage page;

  HouseListItemClickListener(CustomerHouseDetailPage page)
  {
    this.page = page;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // A house opens only when the current status is 1 and this page has a positive house id.
    // Otherwise a toast shows instead.
    if ((page.app.getCommInfo().getiCurrentStatus() == 1) && (page.houseId > 0))
    {
      // position must index sameHouses. Tapping the house already shown takes the single-top start
      // path (onNewIntent reloads it) instead of opening it again.
      if (page.houseId == ((HouseInfoBean)page.sameHouses.get(position)).getiHouseId())
        CustomerHouseDetailPage.start(page, ((HouseInfoBean)page.sameHouses.get(position)).getiHouseId());
      else
        CustomerHouseDetailPage.startInNewTask(page, ((HouseInfoBean)page.sameHouses.get(position)).getiHouseId());
    }
    else
      page.showColoredToast(page, page.getResources().getString(R.string.landlord_scan_house));
  }
}
