/*
 * Shows a splash image that scales up over 2.5 seconds, then opens a home screen chosen from the
 * user's current status and closes itself. isSpecialTop starts the animation, and its end callback
 * calls navigateToHome, so navigation waits for the animation to finish.
 */
package com.fenralia.ananzu.activity;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.fenralia.ananzu.base.BaseActivity;
import com.fenralia.ananzu.customer.HouseFinderActivity;
import com.fenralia.ananzu.landlord.LandlordMapActivity;

public class SplashActivity extends BaseActivity {

    ImageView adImage;

    void isSpecialTop() {
        // Grows from 70% to full size on both axes, pivoting at 70% of the image's own width and
        // height.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1.0f, 0.7f, 1.0f,
                Animation.RELATIVE_TO_SELF, .7f, Animation.RELATIVE_TO_SELF, .7f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(2500L);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                navigateToHome();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        adImage.startAnimation(scaleAnimation);
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    final void navigateToHome() {

        // Status 1 opens the house finder; any other value, such as 0 or 2, opens the landlord
        // map.
        if (app.getCommInfo().getiCurrentStatus() == 1) {
            HouseFinderActivity.launchHouseFinder(SplashActivity.this);
        } else {
            LandlordMapActivity.startLandlordMain(SplashActivity.this);
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }
}
