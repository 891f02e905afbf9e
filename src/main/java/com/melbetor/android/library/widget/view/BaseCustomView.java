/*
 * Base for composite views: every constructor runs init, which inflates the layout from
 * getInnerViewId as a child, then calls initBind and, only when built from XML,
 * setCustomAttributes. These abstract hooks run inside the superclass constructor, so fields a
 * subclass initialises in their declarations or its own constructor are not yet set when they run.
 */
package com.melbetor.android.library.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Base of the composed views: inflates the subclass's layout into itself as innerView, lets the
 * subclass bind its children, then read its XML attributes. Clicks on children bound to this view
 * come to onClick.
 */
public abstract class BaseCustomView extends FrameLayout implements View.OnClickListener {

    protected Context mContext;
    protected View innerView;

    public BaseCustomView(Context context) {
        super(context);
        init(context, null);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // Inflating against this with attachToRoot false gives the layout its own layout params
        // for a FrameLayout child, and addView then attaches it.
        innerView = LayoutInflater.from(context).inflate(getInnerViewId(), this, false);
        addView(innerView);
        // Runs after addView, so children are found in an attached innerView.
        initBind(context);
        // Views created in code have no attribute set, so setCustomAttributes is skipped for them.
        if (attrs != null) {
            setCustomAttributes(context, attrs);
        }
    }

    /** The layout resource of the view's content. */
    public abstract int getInnerViewId();

    /** Finds the children of innerView. */
    public abstract void initBind(Context context);

    /** Reads the view's own XML attributes. */
    public abstract void setCustomAttributes(Context context, AttributeSet attrs);
}
