/*
 * Gives the base WheelView a fixed look on every constructor path. init runs after the super
 * constructor, so its values override the base defaults: extra item height, grey item text, a set
 * text size, no shadow, a white background and its own center drawable.
 */
package com.melbetor.android.library.widget.wheelView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.melbetor.android.library.R;
import com.melbetor.android.library.util.UIUtil;
import com.melbetor.android.library.widget.wheelView.depend.WheelView;

public class WheelView2 extends WheelView {
    public WheelView2(Context context) {
        super(context);
        init(context, null);
    }

    public WheelView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WheelView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Values go through UIUtil converters with the Context, so the sizes scale with the device
        // display metrics.
        ADDITIONAL_ITEM_HEIGHT = UIUtil.dip2px(context, 10);
        setItemTextColor(0xffb0b0b0);
        setTextSize((int) UIUtil.sp2px(context, 18));
        setHasShadow(false);
        setBackgroundColor(Color.WHITE);
        setCenterDrawable(getContext().getResources().getDrawable(R.drawable.lib_widget_wheel_val2));

    }
}
