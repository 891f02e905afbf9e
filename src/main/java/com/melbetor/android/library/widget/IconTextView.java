/*
 * Stacks two centered TextViews vertically. The first shows icon-font glyphs set through
 * IconfontUtil; the second shows an optional caption that is hidden while empty, so a view with no
 * text is just the icon.
 */
package com.melbetor.android.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melbetor.android.library.util.IconfontUtil;
import com.melbetor.android.library.util.icon.Icon;

/**
 * An icon-font glyph above a text, each with its own colour and size.
 */
public class IconTextView extends LinearLayout {

    private final TextView iconView;
    private final TextView textView;

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new TextView(context);
        iconView.setGravity(Gravity.CENTER);
        // The icon defaults to 24sp; the caption keeps the platform TextView default size until
        // setTextSize is called.
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setVisibility(GONE);
        addView(iconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Exposed so callers can style the icon view beyond the setters here.
     */
    public TextView getIconView() {
        return iconView;
    }

    /**
     * How the icons are drawn into iconView is left to IconfontUtil.setIcon.
     */
    public void setIcons(Icon... icons) {
        IconfontUtil.setIcon(getContext(), iconView, icons);
    }

    public void setIconColor(int color) {
        iconView.setTextColor(color);
    }

    /** Icon size in sp. */
    public void setIconSize(float size) {
        iconView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
        // Null or empty hides the caption with GONE, so it takes no space and the icon stays
        // centered on its own.
        textView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
