/*
 * House card click handler for HouseListActivity. In role status 2 it only shows a toast asking
 * the user to switch role. Otherwise it timestamps the house, saves it as a browse record, and
 * opens the house detail page by house id.
 */
package com.fenralia.ananzu.activity;

import android.view.View;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.adapter.OnHouseClickListener;
import com.fenralia.ananzu.customer.CustomerHouseDetailPage;
import com.fenralia.ananzu.entity.HouseInfoBean;

/**
 * HouseListActivity设置房源item监听类
 */
class HouseItemClickListener implements OnHouseClickListener {

    final HouseListActivity activity;

    HouseItemClickListener(HouseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHouseClick(HouseInfoBean info, View view) {
        if (activity.app.getCommInfo().getiCurrentStatus() == 2) {
            activity.showColoredToast(activity, activity.getResources().getString(R.string
                    .switch_role_confirm_landlord));
        } else {
            info.setlBrowseDate(System.currentTimeMillis());
            activity.app.addBrowseRecord(info);
            CustomerHouseDetailPage.start(activity, info.getiHouseId());
        }
    }
}
