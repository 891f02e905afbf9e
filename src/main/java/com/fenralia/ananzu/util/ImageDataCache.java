/*
 * Process-wide holder for one image's raw bytes, created lazily by getInstance without locking;
 * bytes stored with setData stay readable through getData until clear drops both arrays.
 */
package com.fenralia.ananzu.util;

/**
 * 图片数据缓存类
 */
public class ImageDataCache {

    private static ImageDataCache instance = null;

    private byte[] thumbnail = null;
    private byte[] data = null;

    public static ImageDataCache getInstance() {
        if (null == instance) {
            instance = new ImageDataCache();
        }
        return instance;
    }

    public void clear() {
        data = null;
        thumbnail = null;
    }

    /**
     * 获取图片源文件数据
     *
     * @return byte[] 图片原始byte数组
     */
    public byte[] getData() {
        return data;
    }

    /**
     * 设置图片源文件数据
     *
     * @param data byte[]
     *             图片原始byte数组
     */
    public void setData(byte[] data) {
        // Stores the reference, not a copy.
        this.data = data;
    }
}
