/*
 * Turns Icon values into code points and shows them in a TextView, using the font of the first
 * icon. setIcon replaces the view's text and typeface. addIcon gives only the glyphs the icon font
 * through a span, then appends the existing text, so that text keeps the view's typeface. The size
 * and color overloads apply their setting first and then delegate to the plain versions.
 */
package com.melbetor.android.library.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;
import android.util.TypedValue;
import android.widget.TextView;

import com.melbetor.android.library.util.icon.Icon;

/**
 * Shows icon-font glyphs in text views: setIcon makes the view show only the icons, addIcon puts
 * them in front of the text it already has.
 */
public class IconfontUtil {

    public static void setIcon(Context context, TextView view, Icon... icons) {
        // A null view, a null array or no icons leaves the view unchanged.
        if (view == null || icons == null || icons.length == 0) return;
        view.setTypeface(typeface(context, icons));
        view.setText(glyphs(icons));
    }

    /** size in sp. */
    public static void setIcon(Context context, TextView view, int size, Icon... icons) {
        if (view == null) return;
        // The text size applies to the whole view, not only to the glyphs.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        setIcon(context, view, icons);
    }

    /** color as #RRGGBB or #AARRGGBB. */
    public static void setIcon(Context context, TextView view, String color, Icon... icons) {
        if (view == null) return;
        // parseColor throws IllegalArgumentException for text it cannot read, before the view is
        // changed.
        view.setTextColor(Color.parseColor(color));
        setIcon(context, view, icons);
    }

    public static void setIcon(Context context, TextView view, String color, int size, Icon... icons) {
        if (view == null) return;
        view.setTextColor(Color.parseColor(color));
        setIcon(context, view, size, icons);
    }

    public static void addIcon(Context context, TextView view, Icon... icons) {
        if (view == null || icons == null || icons.length == 0) return;
        SpannableStringBuilder text = new SpannableStringBuilder(glyphs(icons));
        // Exclusive bounds keep the icon font from spreading to the text appended after the
        // glyphs.
        text.setSpan(new TypefaceSpan(typeface(context, icons)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        CharSequence current = view.getText();
        // Repeated addIcon calls stack: each call's glyphs go in front of what the view already
        // shows.
        if (current != null && current.length() > 0) {
            text.append(current);
        }
        view.setText(text);
    }

    /** size in sp. */
    public static void addIcon(Context context, TextView view, int size, Icon... icons) {
        if (view == null) return;
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        addIcon(context, view, icons);
    }

    public static void addIcon(Context context, TextView view, String color, int size, Icon... icons) {
        if (view == null) return;
        view.setTextColor(Color.parseColor(color));
        addIcon(context, view, size, icons);
    }

    private static Typeface typeface(Context context, Icon[] icons) {
        // The first icon's typeface is used for every glyph in the call.
        return icons[0].getIconicTypeface().getTypeface(context);
    }

    private static String glyphs(Icon[] icons) {
        StringBuilder sb = new StringBuilder();
        for (Icon icon : icons) {
            // appendCodePoint writes values above 0xFFFF as a surrogate pair.
            sb.appendCodePoint(icon.getIconUtfValue());
        }
        return sb.toString();
    }
}
