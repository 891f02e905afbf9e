/*
 * Plain holder of a url and an int category, with getters and setters. Nothing checks or copies
 * either value, and iCat is 0 until set.
 */
package com.melbetor.android.library.widget.photoview;

/**
 * A picture of an album: its url and its category (iCat), by which the pager groups pages.
 */
public class ImageItem {

    private String sUrl;
    private int iCat;

    public String getsUrl() {
        return sUrl;
    }

    public void setsUrl(String sUrl) {
        this.sUrl = sUrl;
    }

    public int getiCat() {
        return iCat;
    }

    public void setiCat(int iCat) {
        this.iCat = iCat;
    }
}
