/*
 * Handles taps on map markers by reading a zoom status and a bean from the marker's extras. A
 * region bean is turned into a LoupanBean so later steps work on one type. Statuses 0 and 1 zoom
 * the camera in. Status 2 shows that community's houses, centers on it, opens a publish info
 * window and records the selection on the activity.
 */
package com.fenralia.ananzu.landlord;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.fenralia.ananzu.R;
import com.fenralia.ananzu.entity.BaseRegionHouseBean;
import com.fenralia.ananzu.entity.LoupanBean;
import com.fenralia.ananzu.entity.RegionHouseBean;
import com.fenralia.ananzu.util.DensityUtil;
import com.melbetor.android.library.util.DevUtil;

class MarkerClickListener implements BaiduMap.OnMarkerClickListener {
    final LandlordMapActivity owner;

    MarkerClickListener(LandlordMapActivity activity) {
        owner = activity;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        DevUtil.v("mapdev", "mBaiduMap.setOnMarkerClick!!");
        // A marker without key_zoom_status reads as -1 and falls to the default case, so only the
        // conversion and recenter steps run for it.
        final int zoomStatus = marker.getExtraInfo().getInt("key_zoom_status", -1);
        final BaseRegionHouseBean itemInfo = (BaseRegionHouseBean) marker.getExtraInfo().getParcelable("key_info");
        final LoupanBean itemHouse;
        // Example: a RegionHouseBean with iAutoID 7 becomes a LoupanBean with iLoupanID 7 that
        // carries the same name, rent count and position. Any other bean type, or no bean, leaves
        // itemHouse null.
        if (itemInfo != null && itemInfo instanceof RegionHouseBean) {
            itemHouse = new LoupanBean();
            itemHouse.setiLoupanID(((RegionHouseBean) itemInfo).getiAutoID());
            itemHouse.setsLoupanName(((RegionHouseBean) itemInfo).getsName());
            itemHouse.setiRentCount(((RegionHouseBean) itemInfo).getiRentCount());
            itemHouse.setLat(((RegionHouseBean) itemInfo).getLat());
            itemHouse.setLng(((RegionHouseBean) itemInfo).getLng());
        } else if (itemInfo != null && itemInfo instanceof LoupanBean) {
            itemHouse = (LoupanBean) itemInfo;
        } else {
            itemHouse = null;
        }
        // Only region-derived markers set needsRecenter and store the converted ID in
        // pendingCityId. A marker holding a LoupanBean directly leaves both unchanged.
        if (itemHouse != null && itemInfo != null && itemInfo instanceof RegionHouseBean) {
            owner.needsRecenter = true;
            owner.pendingCityId = itemHouse.getiLoupanID();
        }
        // 0 and 1 zoom in further; 2 is the community level and shows its houses
        switch (zoomStatus) {
            case 0:
                owner.animateTo(marker.getPosition(), 14.0f);
                break;
            case 1:
                owner.animateTo(marker.getPosition(), 15.5f);
                break;
            case 2:
                owner.showLoupanHouses(itemHouse);
                owner.centerMapOnLoupan(itemHouse);
                TextView view = (TextView) LayoutInflater.from(owner).inflate(R.layout.popup_loupan_layout, null);
                view.setText("发布该小区房源");
                LatLng ll = marker.getPosition();
                InfoWindow.OnInfoWindowClickListener infoWindowClickListener = new InfoWindowClickListener2(this, itemHouse);
                // The negative offset places the window 40 dp, converted to pixels for this
                // screen, above the marker. Its tap goes to InfoWindowClickListener2 with the same
                // bean.
                InfoWindow info = new InfoWindow(BitmapDescriptorFactory.fromView(view), ll,
                        0 - DensityUtil.dpToPx(owner, 40), infoWindowClickListener);
                owner.baiduMap.showInfoWindow(info);
                owner.selectedLoupan = itemHouse;
                owner.selectedMarker = marker;
                break;
            default:
        }

        // Every marker tap is reported as consumed, whatever its status.
        return true;
    }
}
