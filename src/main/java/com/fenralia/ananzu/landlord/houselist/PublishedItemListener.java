package com.fenralia.ananzu.landlord.houselist;

import com.fenralia.ananzu.entity.housemanager.PublishedHouseListBean;

/**
 * Receives the published-house bean whose row action text was tapped.
 */
public interface PublishedItemListener {

    void onItemClick(PublishedHouseListBean bean);
}
