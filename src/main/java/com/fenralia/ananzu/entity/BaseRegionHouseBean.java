package com.fenralia.ananzu.entity;

import android.os.Parcelable;

/**
 * 地图标记携带的区域/楼盘信息的共同父类(RegionHouseBean, LoupanBean)
 */
public abstract class BaseRegionHouseBean implements Parcelable {
}
