/*
 * Keeps decoded bitmaps in one process-wide LRU cache weighed in bytes. setIcom fills an ImageView
 * from that cache, falls back to decoding the icon file on disk, and otherwise asks IMApi to
 * download the icon. Every caller shares the single instance from getInstance, so a bitmap put by
 * one screen serves later lookups with the same key from any screen.
 */
package com.pingan.im.imlibrary.util;

import android.graphics.Bitmap;
import android.util.LruCache;
import android.widget.ImageView;

import com.gotye.api.GotyeChatTarget;
import com.gotye.api.GotyeRoom;
import com.pingan.im.imlibrary.base.IMApi;

/**
 * IM头像、图片的内存缓存（用户头像的key是username，聊天室的key是id）
 */
public class IMImageCache {

    private static IMImageCache instance;

    private final LruCache<String, Bitmap> cache;

    private IMImageCache() {
        // The budget is an eighth of the heap limit, counted in bytes to match sizeOf. With a 256
        // MiB limit the cache holds 32 MiB, which is about seventeen 800×600 ARGB_8888 bitmaps at
        // 1,920,000 bytes each.
        int maxSize = (int) (Runtime.getRuntime().maxMemory() / 8);
        cache = new LruCache<String, Bitmap>(maxSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    public static synchronized IMImageCache getInstance() {
        if (instance == null) {
            instance = new IMImageCache();
        }
        return instance;
    }

    public Bitmap get(String key) {
        // LruCache throws NullPointerException on a null key or value, so these guards turn such
        // calls into a miss or a no-op.
        if (key == null) {
            return null;
        }
        return cache.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            cache.put(key, bitmap);
        }
    }

    public void removeKey(String key) {
        if (key != null) {
            cache.remove(key);
        }
    }

    public void clear() {
        cache.evictAll();
    }

    /**
     * 设置会话对象的头像：先取缓存，再从本地文件解码，都没有则下载
     */
    public void setIcom(ImageView view, GotyeChatTarget target) {
        String key = target instanceof GotyeRoom ? target.getId() + "" : target.getName();
        Bitmap bitmap = get(key);
        if (bitmap == null && target.getIcon() != null) {
            bitmap = IMBitmapUtil.getBitmap(target.getIcon().getPath());
            if (bitmap != null) {
                put(key, bitmap);
            } else {
                IMApi.getInstance().downloadMedia(target.getIcon());
            }
        }
        // When the cache misses and the target has no icon, the view keeps whatever image it
        // already had.
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
