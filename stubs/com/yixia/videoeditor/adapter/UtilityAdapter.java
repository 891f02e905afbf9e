// Stand-in for yixia VCamera's native filter-parser bridge: there is no native encoder here, so setting up and freeing the parser do nothing.
package com.yixia.videoeditor.adapter;

public final class UtilityAdapter {

    private UtilityAdapter() {
    }

    public static void initFilterParser() {
    }

    public static void freeFilterParser() {
    }
}
