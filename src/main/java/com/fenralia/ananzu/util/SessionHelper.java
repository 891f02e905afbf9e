package com.fenralia.ananzu.util;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * Sort keys for contact names: Chinese characters become pinyin, so "张三" sorts under Z.
 */
public class SessionHelper {

    private static SessionHelper instance;
    private Transliterator toLatin;

    public static SessionHelper getInstance() {
        if (instance == null) {
            instance = new SessionHelper();
        }
        return instance;
    }

    private SessionHelper() {
        try {
            toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        } catch (RuntimeException e) {
            toLatin = null;
        }
    }

    /**
     * The name in Latin letters; an empty name gives "#", which sorts with the other non-letters.
     */
    public String getSortKey(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        String key = toLatin != null ? toLatin.transliterate(name).trim() : name;
        return TextUtils.isEmpty(key) ? name : key;
    }
}
