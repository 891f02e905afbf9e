/*
 * Contract for wheel entries: the key identifies an entry (SingleWheelViewPopup matches it against
 * a selected id) and the value is the text displayed.
 */
package com.melbetor.android.library.widget.wheelView;

import java.util.ArrayList;

/**
 * An entry of a wheel: the key callers identify it by, the text the wheel shows, and the entries
 * of a dependent wheel.
 */
public interface WheelItem {

    String getWheelKey();

    String getWheelValue();

    ArrayList<? extends WheelItem> getWheelChildren();
}
