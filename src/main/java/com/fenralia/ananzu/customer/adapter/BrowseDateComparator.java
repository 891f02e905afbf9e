/*
 * Orders browse-history houses newest first by lBrowseDate; BrowseHouseAdapter.sortHouses uses it.
 */
package com.fenralia.ananzu.customer.adapter;

import com.fenralia.ananzu.entity.HouseInfoBean;

import java.util.Comparator;

class BrowseDateComparator implements Comparator<HouseInfoBean> {
    final BrowseHouseAdapter adapter;
    BrowseDateComparator(BrowseHouseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int compare(HouseInfoBean lhs, HouseInfoBean rhs) {
        return compareByBrowseDate(lhs, rhs);
    }

    /**
     * 时间倒序.
     */
    public int compareByBrowseDate(HouseInfoBean first, HouseInfoBean second) {
        // Returns 1 when first is older, which puts newer dates ahead. Example: 100 vs 200 returns
        // 1, so the 200 entry sorts first. Equal dates return 0, and because Collections.sort is
        // stable they keep their list order.
        if (first.getlBrowseDate() < second.getlBrowseDate()) {
            return 1;
        } else if (first.getlBrowseDate() > second.getlBrowseDate()) {
            return -1;
        } else {
            return 0;
        }
    }
}
