/*
 * Forwards the end of a splash animation to SplashActivity.navigateToHome, so navigation waits
 * until the animation has finished; start and repeat events are ignored.
 */
package com.fenralia.ananzu.activity;

import android.view.animation.Animation;

class AnimationEndListener
    implements Animation.AnimationListener
{

    AnimationEndListener(SplashActivity splashactivity)
    {
        activity = splashactivity;
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        activity.navigateToHome();
    }

    @Override
    public void onAnimationRepeat(Animation animation)
    {
    }

    @Override
    public void onAnimationStart(Animation animation)
    {
    }

    final SplashActivity activity;
}
