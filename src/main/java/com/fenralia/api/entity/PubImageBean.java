/*
 * Plain holder of three strings with no logic. Each starts null and changes only through its
 * setter, and the accessors keep the field prefix, as getsImageKey and setsOriginImageUrl.
 */
package com.fenralia.api.entity;

public class PubImageBean {
    private String sImageKey;
    private String sImageExt;
    private String sOriginImageUrl;

    public String getsImageKey() {
        return sImageKey;
    }

    public void setsImageKey(String sImageKey) {
        this.sImageKey = sImageKey;
    }

    public String getsImageExt() {
        return sImageExt;
    }

    public void setsImageExt(String sImageExt) {
        this.sImageExt = sImageExt;
    }

    public String getsOriginImageUrl() {
        return sOriginImageUrl;
    }

    public void setsOriginImageUrl(String sOriginImageUrl) {
        this.sOriginImageUrl = sOriginImageUrl;
    }
}
