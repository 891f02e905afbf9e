/*
 * Declares the share contract: callbacks for start, finish with an error code, and cancel. It also
 * declares one share entry point that takes the context, icon set, content, item-click listener,
 * source category, a platform and popup styling.
 */
package com.fenralia.palibrary.contentshare;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import com.fenralia.sns.model.Platform;

public interface IShare {

    void shareStart(Platform platform);

    void shareFinish(Platform platform, int errCode);

    void shareCancel();

    void share(
            Context context,
            ShareViewIcons shareViewIcons,
            ShareBean shareBean,
            OnSnsItemClicked onSnsItemClicked,
            IShare.ShareSourceType shareSourceType, Platform platform, CustomizedUIAdapter styleAdapter);

    /**
     * Gives the caller the tapped platform together with the popup and the view that were clicked.
     */
    public static interface OnSnsItemClicked {
        public void onItemClick(PopupWindow popWindow, View view, Platform platform);
    }

    /**
     * ShareBusiness renders text from a template only for NEW_HOUSE, VILLAGE, ESF and RENT, and
     * uses the bean's own text for TYPE_OTHER.
     */
    public enum ShareSourceType {
        TYPE_NEW_HOUSE,    //新盘
        TYPE_RENT, //租房
        TYPE_ESF,//二手房
        TYPE_VILLAGE,//小区

        TYPE_ACTIVE,//活动
        TYPE_HFB,//折抵券
        TYPE_KFT,//开发券
        TYPE_PROMOTE,//推广

        TYPE_DYNAMIC,//动态
        TYPE_OTHER//其他


    }
}
