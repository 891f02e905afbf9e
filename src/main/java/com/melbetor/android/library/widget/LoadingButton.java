/*
 * A FrameLayout whose only own content is an indeterminate ProgressBar centered in it; it has no
 * methods to stop, hide or show the spinner.
 */
package com.melbetor.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A button-shaped frame with a spinning progress in its centre, shown while something loads; its
 * own children (e.g. a retry text) sit under the spinner.
 */
public class LoadingButton extends FrameLayout {

    private final ProgressBar progressBar;

    public LoadingButton(Context context) {
        this(context, null);
    }

    public LoadingButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Added in the constructor, so the spinner is always the first child and any children
        // inflated from XML are added after it.
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

}
