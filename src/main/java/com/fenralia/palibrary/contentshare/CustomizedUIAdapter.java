/*
 * Supplies the share popup's look: background resource ids, where 0 means none, and the number of
 * icon columns.
 */
package com.fenralia.palibrary.contentshare;

/**
 * Style of the share popup: backgrounds (resource ids, 0 for none) and the number of icon columns.
 */
public interface CustomizedUIAdapter {

    int getPopupWindowBackground();

    int getCancelBackground();

    int getColumns();

    int getIconsBackground();
}
