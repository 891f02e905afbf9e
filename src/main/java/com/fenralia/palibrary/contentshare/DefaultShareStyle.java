/*
 * Supplies a fixed CustomizedUIAdapter that gives the share popup a white background, an orange
 * cancel button and two columns.
 */
package com.fenralia.palibrary.contentshare;

import com.fenralia.palibrary.R;

public class DefaultShareStyle {

    public CustomizedUIAdapter getAnanzuStyle() {
        return styleAdapter;
    }

    /**
     * Created once per DefaultShareStyle instance, so every getAnanzuStyle call on it returns the
     * same adapter.
     */
    private CustomizedUIAdapter styleAdapter = new CustomizedUIAdapter() {
        @Override
        public int getPopupWindowBackground() {
            return R.color.white;
        }

        @Override
        public int getCancelBackground() {
            return R.color.default_orange_color;
        }

        @Override
        public int getColumns() {
            return 2;
        }

        @Override
        public int getIconsBackground() {
            return 0;
        }
    };

}
