/*
 * Content passed to a share handler: text fields, a type, an optional thumbnail, and
 * latitude/longitude strings.
 */
package com.fenralia.sns.model;

import android.graphics.Bitmap;

public class SnsMedia implements Cloneable {
    public String title;
    public String content;
    public String webpageUrl;
    public MediaType type = MediaType.TYPE_WEBPAGE;

    /* thumb bitmap */
    public Bitmap thumbBitmap;
    public String lat;
    public String lon;

    public SnsMedia(String title, String content, String url, MediaType type) {
        this.title = title;
        this.content = content;
        this.webpageUrl = url;
        this.type = type;
    }

    public SnsMedia(MediaType type) {
        // Text fields start as empty strings rather than null. thumbBitmap, lat and lon stay null
        // until they are set.
        this("", "", "", type);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the copy shares the same thumbBitmap instance.
        return super.clone();
    }

    public Bitmap getThumbBitmap() {
        return this.thumbBitmap;
    }

    @Override
    public String toString() {
        return "SnsMedia [title=" + title + ", content=" + content + ", webpageUrl=" + webpageUrl + ", type=" + type + ", thumbBitmap=" + thumbBitmap + ", lat=" + lat + ", lon=" + lon + "]";
    }
}
