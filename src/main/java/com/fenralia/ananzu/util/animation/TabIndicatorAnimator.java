package com.fenralia.ananzu.util.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 选项卡指示条的平移动画
 */
public class TabIndicatorAnimator {

    /**
     * 把view沿x方向从from平移到to，duration毫秒；listener可为null
     */
    public static void translateX(View view, float from, float to, long duration, Animator.AnimatorListener listener) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", from, to).setDuration(duration);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
