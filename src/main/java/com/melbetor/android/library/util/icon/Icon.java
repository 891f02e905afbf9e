/*
 * Pairs an IconicTypeface with a code point, so a view can draw that glyph in that font.
 */
package com.melbetor.android.library.util.icon;

import java.io.Serializable;

/**
 * One glyph of an icon font: the font it is drawn in and its code point. Views keep icons in
 * parcels, so icons are serializable.
 */
public interface Icon extends Serializable {

    TypefaceManager.IconicTypeface getIconicTypeface();

    int getIconUtfValue();
}
