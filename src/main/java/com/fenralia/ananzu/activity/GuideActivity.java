/*
 * Single-page guide screen shown on first launch: it builds the page views, animates the icon, and
 * adds a button whose click handler depends on whether a login token is present. Setup refreshes
 * the user info first, so the token check uses the newest data. The click handlers in
 * GuideLoginClickListener, GuideSkipClickListener and GuideStartClickListener set the role status
 * and then call enterHome or enterRoleHome, both of which record that the guide was seen.
 */
package com.fenralia.ananzu.activity;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenralia.ananzu.R;
import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.customer.HouseFinderActivity;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;
import com.fenralia.ananzu.landlord.LandlordMapActivity;
import com.melbetor.android.library.helper.SharedPreferencesHelper;
import com.melbetor.android.library.util.DevUtil;
import com.melbetor.android.library.widget.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户引导页
 */
public class GuideActivity extends BaseActivity {

    // 引导页图片资源
    private static final int[] guidePages = new int[]{
            R.mipmap.guide_page_1
    };

    // 最后一页的下标
    private int lastPage = guidePages.length - 1;

    CirclePageIndicator pageIndicator;

    ViewPager viewPager;

    @Override
    protected String getPageTitle() {
        return null;
    }

    void isSpecialTop() {
        refreshUserInfo();
        // Grows from 70% to full size around a point at 70% of the view's own width and height.
        ScaleAnimation trActivityScaleAnimation = new ScaleAnimation(0.7f, 1.0f,
                0.7f, 1.0f, // 起始x缩放,起始y缩放
                Animation.RELATIVE_TO_SELF, 0.7f, Animation.RELATIVE_TO_SELF,
                0.7f); // 中心x伸缩,中心y伸缩
        trActivityScaleAnimation.setFillAfter(true); // 保持动画结束时的静止状态
        trActivityScaleAnimation.setDuration(2500); // 动画时间
        List<View> imageViews = new ArrayList<View>();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(
                dm);
        int heightPixels = dm.heightPixels;
        int widthPixels = dm.widthPixels;
        // 初始化引导页视图列表
        ImageView imageView;
        FrameLayout view;
        // With the single image listed, the only page is also the last page and gets the icon, the
        // start text and the button.
        for (int i = 0; i < guidePages.length; i++) {
            view = (FrameLayout) getLayoutInflater().inflate(R.layout.view_guide_icon, null);
            if (i == guidePages.length - 1) {
                imageView = (ImageView) view.findViewById(R.id.imgBackground);
                ImageView imgIcon = (ImageView) view.findViewById(R.id.imgIcon);
                imgIcon.startAnimation(trActivityScaleAnimation);
                // Integer division runs first, so a 1080-pixel-wide screen gives 1080 / 100 * 85 =
                // 10 * 85 = 850 pixels.
                FrameLayout.LayoutParams mParams = new FrameLayout.LayoutParams(
                        widthPixels / 100 * 85,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                mParams.gravity = Gravity.BOTTOM;
                imageView.setLayoutParams(mParams);
                // Read after refreshUserInfo, so this holds the refreshed user info when the
                // server returned any.
                AnanzuUserInfo info = app.getUserInfo();
                TextView imgGuide = (TextView) view.findViewById(R.id.startText);
                imgGuide.setOnClickListener(new GuideStartClickListener(this));
                FrameLayout.LayoutParams liveTogetherParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                // About 40% of the screen height, also with division first: 1920 pixels gives 19 *
                // 40 = 760 pixels from the top.
                int margin = heightPixels / 100 * 40;
                liveTogetherParams.setMargins(0, margin, 0, 0);
                liveTogetherParams.gravity = Gravity.CENTER_HORIZONTAL;
                TextView liveTogetherText = new TextView(this);
                liveTogetherText.setBackgroundResource(R.drawable.btn_liveutogether_guide);
                liveTogetherText.setGravity(Gravity.CENTER);
                liveTogetherText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                liveTogetherText.setPadding(80, 15, 80, 15);
                liveTogetherText.setTextColor(getResources().getColor(R.color
                        .guide_text));
                liveTogetherText.setLayoutParams(liveTogetherParams);
                liveTogetherText.setText(getResources()
                        .getString(R.string.live_together));
                view.addView(liveTogetherText);
                // A saved token leads to the role home screen, and no token leads to the login
                // screen.
                if (!TextUtils.isEmpty(info.getsToken())) {
                    liveTogetherText
                            .setOnClickListener(new GuideLoginClickListener(this));
                } else {
                    liveTogetherText
                            .setOnClickListener(new GuideSkipClickListener(this));
                }
            }
            imageViews.add(view);
        }
        // 设置数据
        viewPager.setAdapter(new GuidePagerAdapter(this, imageViews));
    }

    /**
     * Makes a blocking server call with the stored token and keeps the old info when the call
     * returns null; with no token it does nothing.
     */
    void refreshUserInfo() {
        if (TextUtils.isEmpty(app.getUserInfo().getsToken())) {
            return;
        }
        AnanzuUserInfo info = UserCenterApi.getInstance().getUserinfo(
                app.getUserInfo().getsToken());
        if(info !=null){
            app.setUserInfo(info);
        }
    }

    /**
     * 保存首次启动标记并进入登录页
     */
    protected void enterHome() {
        // Storing isFirstIn false and the current version code marks this guide as seen for this
        // version.
        SharedPreferencesHelper.getInstance(this).putBoolean("isFirstIn",
                false);
        int versionCode = DevUtil.getAppVersionCode(this);
        SharedPreferencesHelper.getInstance(this).putInteger("versionCode",
                versionCode);
        // The guide is finished before the next screen starts, so Back does not return to it.
        finish();
        LoginActivity.startLoginActivityFromFirstLogin(this);
    }

    /**
     * 进入应用主页
     */
    protected void enterRoleHome() {
        SharedPreferencesHelper.getInstance(this).putBoolean("isFirstIn",
                false);
        int versionCode = DevUtil.getAppVersionCode(this);
        SharedPreferencesHelper.getInstance(this).putInteger("versionCode",
                versionCode);
        finish();
        // Status 1 opens the house finder, and any other value opens the landlord map; the guide
        // listeners set 1 before calling this.
        if (app.getCommInfo().getiCurrentStatus() == 1) {
            HouseFinderActivity.launchHouseFinder(this);
        } else {
            LandlordMapActivity.startLandlordMain(this);
        }
    }

}
