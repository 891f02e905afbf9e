/*
 * Easing curve that rises from 0 and then swings around 1, with swings that shrink exponentially.
 * It returns exactly 0 at progress 0 and exactly 1 from progress 1 on.
 */
package com.fenralia.ananzu.widget.pulltozoomview;

import android.view.animation.Interpolator;

final class ElasticInterpolator implements Interpolator  {
    @Override
    public float getInterpolation(float progress)
    {
        float f2 = 0.0F;
        if (progress != f2) {
            if (progress >= 1.0F) {
                f2 = 1.0F;
            } else {
                float period = 0.3F;
                // s is 0.075, so at progress 0.075 the sine term is 0 and the result is exactly 1.
                float s = period / 4.0F;
                float f4 = (float)Math.pow(2.0D, 10.0F * -1.0F * progress);
                float f5 = (progress - s) * 6.2831855F / period;
                float f6 = (float)Math.sin(f5);
                f2 = f4 * f6 + 1.0F;
            }
        }
        return f2;
    }
}
