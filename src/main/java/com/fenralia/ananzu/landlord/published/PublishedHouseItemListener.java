/*
 * Tap handler for a published-house row that opens PublishHouseActivity for that row's house in
 * the current city.
 */
package com.fenralia.ananzu.landlord.published;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.entity.housemanager.PublishedHouseListBean;
import com.fenralia.ananzu.landlord.activity.PublishHouseActivity;
import com.fenralia.ananzu.landlord.houselist.PublishedItemListener;

class PublishedHouseItemListener implements PublishedItemListener {

    final PublishedHouseFragment owner;

    PublishedHouseItemListener(PublishedHouseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(PublishedHouseListBean bean) {
        // City info is read without a null check, so it must be set, and the host must be a
        // BaseActivity for the cast.
        PublishHouseActivity.startWithHouseId((BaseActivity) owner.getActivity(),
                owner.helper.getCityInfo().getiCityId(), bean.getiHouseId());
    }
}
