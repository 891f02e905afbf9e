package com.fenralia.ananzu.util;

import com.fenralia.ananzu.R;
import com.melbetor.android.library.util.icon.Icon;
import com.melbetor.android.library.util.icon.TypefaceManager;

/**
 * The app's font icons: each constant is one glyph of the app's icon font, at code point
 * 0xe600 plus its position here.
 */
public enum AppIcon implements Icon {
    ADDMONEY, BACK, BAK, BANK, BUS, CASHADVANCE, CHECKBOX_SELECT, COLLECTION, COLLECT_HOUSES, DEAL,
    DETAILS, FINDHOUSE, HOSPITAL, ICON_CLEAR, ICON_MSG, ICON_SEARCH, IC_CLOSE, IC_EMOTIONS,
    IC_HOUSE_DETAIL_LOCATION_ICON, IC_Left_phone, IC_MORE_TYPE, IC_MY_LOCATION, IC_NOTIFICATION,
    IC_NOT_SEND, IC_PERSON_CENTER_PRESS, IC_SEND_TEXT, IC_SEND_VOICE, IC_TAB_HUODONG, IC_UNREAD_NUM,
    IC_UNSELECT, MANGER, ME, MY_FOOT, MY_MORE, MY_TAL, NO_ATTENDANCE, OK, PAYPASSWORD, PAY_FAIL,
    PAY_SUCCESS, PHONE, PUBLISH, RECORD_VIDEO, REGULAR_CROSS, REPORT, ROUNDDOT, SCAN, SHARE, SHOP,
    SIGN, SUBWAY, TEST, THIN_CROSS, UNCOLLECTION, VIDEO_PLAYER, WECHAT, WECHAT_TIMELINE,
    WIN_ATTENDANCE, ZUBAJIE;

    @Override
    public TypefaceManager.IconicTypeface getIconicTypeface() {
        return TypefaceManager.IconicTypeface.getInstance(R.raw.iconfont);
    }

    @Override
    public int getIconUtfValue() {
        return 0xe600 + ordinal();
    }
}
