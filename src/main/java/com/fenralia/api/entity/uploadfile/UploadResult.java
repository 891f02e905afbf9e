/*
 * Adds upload details to BaseEntity's envelope, so one object carries code, msg and data along
 * with sKey, sExt and three ints. The inherited isOk decides success before getsKey is read, as
 * MediaManager does. The ints read 0 until set.
 */
package com.fenralia.api.entity.uploadfile;

import com.fenralia.api.entity.BaseEntity;

public class UploadResult extends BaseEntity {
    private String sKey;
    private String sExt;
    private int iWidth;
    private int iHeight;
    private int iSize;

    public String getsKey() {
        return sKey;
    }

    public void setsKey(String sKey) {
        this.sKey = sKey;
    }

    public String getsExt() {
        return sExt;
    }

    public void setsExt(String sExt) {
        this.sExt = sExt;
    }

    public int getiWidth() {
        return iWidth;
    }

    public void setiWidth(int iWidth) {
        this.iWidth = iWidth;
    }

    public int getiHeight() {
        return iHeight;
    }

    public void setiHeight(int iHeight) {
        this.iHeight = iHeight;
    }

    public int getiSize() {
        return iSize;
    }

    public void setiSize(int iSize) {
        this.iSize = iSize;
    }
}
