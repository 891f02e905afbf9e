package com.melbetor.android.library.util.icon;

/**
 * One glyph of an icon font: the font it is drawn in and its code point.
 */
public interface Icon {

    TypefaceManager.IconicTypeface getIconicTypeface();

    int getIconUtfValue();
}
