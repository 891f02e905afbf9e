/*
 * After filters are confirmed, copies the app's filter into the screen, closes the community card
 * and reruns the zoom handler at the current zoom and target with the flag set to true.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.widget.FilterCallback;

class MapStatusRefreshListener implements FilterCallback {

	private final HouseFinderActivity owner;
	
	MapStatusRefreshListener(final HouseFinderActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onFilterConfirmed() {
		owner.filterCondition = owner.app.getConditionFilter();
		// 关闭小区卡片
		owner.dismissLoupanPopup();
		// 刷新地图状态
		owner.onZoomChanged(owner.baiduMap.getMapStatus().zoom, owner.baiduMap.getMapStatus().target, true);
	}
	
}
