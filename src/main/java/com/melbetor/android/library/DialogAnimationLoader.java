/*
 * Inflates an animation resource by id through AnimationUtils, as a single static call.
 */
package com.melbetor.android.library;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Loads the dialogs' in/out animations from anim resources.
 */
public class DialogAnimationLoader {

    public static Animation loadAnimation(Context context, int animResId) {
        return AnimationUtils.loadAnimation(context, animResId);
    }
}
