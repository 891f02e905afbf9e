package com.fenralia.ananzu.landlord.houselist;

import com.fenralia.ananzu.entity.housemanager.DraftBoxHouseListBean;

/**
 * Receives the draft bean whose row action text was tapped.
 */
public interface DraftBoxItemListener {

    void onItemClick(DraftBoxHouseListBean bean);
}
