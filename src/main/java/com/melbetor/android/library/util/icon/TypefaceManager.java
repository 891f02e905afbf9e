/*
 * Keeps one IconicTypeface per raw resource id, created on demand in a shared registry. Each one
 * loads its font lazily: the resource is copied once to a file in the cache directory, and the
 * Typeface made from that file is kept for later calls. The registry lookup and the loading are
 * both synchronized, so concurrent callers get the same objects. If loading fails, the system
 * default typeface is kept instead.
 */
package com.melbetor.android.library.util.icon;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Icon fonts kept as raw resources, each loaded once.
 */
public class TypefaceManager {

    /** The icon font held in one raw resource. */
    public static class IconicTypeface {

        /**
         * Keyed by raw resource id. Entries are never removed, so each instance lives as long as
         * the process.
         */
        private static final SparseArray<IconicTypeface> INSTANCES = new SparseArray<IconicTypeface>();

        private final int rawResId;
        private Typeface typeface;

        private IconicTypeface(int rawResId) {
            this.rawResId = rawResId;
        }

        public static synchronized IconicTypeface getInstance(int rawResId) {
            IconicTypeface instance = INSTANCES.get(rawResId);
            if (instance == null) {
                instance = new IconicTypeface(rawResId);
                INSTANCES.put(rawResId, instance);
            }
            return instance;
        }

        /** The font, read from the raw resource through a cache file on first use. */
        public synchronized Typeface getTypeface(Context context) {
            if (typeface == null) {
                typeface = load(context);
            }
            return typeface;
        }

        private Typeface load(Context context) {
            // The resource id in the file name keeps two fonts from sharing a cache file. An
            // existing non-empty file is reused, even when it was written in an earlier run.
            File file = new File(context.getCacheDir(), "iconfont_" + rawResId + ".ttf");
            try {
                if (!file.exists() || file.length() == 0) {
                    InputStream in = context.getResources().openRawResource(rawResId);
                    OutputStream out = new FileOutputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    } finally {
                        // The output is closed first, so all bytes are written before
                        // createFromFile reads the file.
                        out.close();
                        in.close();
                    }
                }
                return Typeface.createFromFile(file);
            } catch (IOException | RuntimeException e) {
                // The default typeface is stored in the field like a loaded one, so this instance
                // does not try loading again.
                return Typeface.DEFAULT;
            }
        }
    }
}
