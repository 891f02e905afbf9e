/*
 * Tap handler for a draft row: it opens PublishHouseActivity with the current city ID and that
 * row's house ID.
 */
package com.fenralia.ananzu.landlord.published;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.housemanager.DraftBoxHouseListBean;
import com.fenralia.ananzu.landlord.activity.PublishHouseActivity;
import com.fenralia.ananzu.landlord.houselist.DraftBoxItemListener;

class DraftBoxItemClickListener implements DraftBoxItemListener {

    final DraftBoxFragment owner;

    DraftBoxItemClickListener(DraftBoxFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(DraftBoxHouseListBean bean) {
        // With no city info the tap does nothing. The host activity must be a BaseActivity, or the
        // cast throws.
        if (owner.helper.getCityInfo() != null)
            PublishHouseActivity.startWithHouseId((BaseActivity) owner.getActivity(),
                    owner.helper.getCityInfo().getiCityId(), bean.getiHouseId());
    }

}
