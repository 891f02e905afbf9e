// Stand-in for the ID-card OCR SDK's recognizer (named as the callers name it): no OCR engine here, so every image gives "not recognised".
package com.zh.idcard.b;

import android.content.Context;

import com.zh.idcard.c.a_2;

public class b {

    /** Status of a result that found no card; the callers treat only 1 as success. */
    private static final int NOT_RECOGNISED = 0;

    /** Recognises an ID card in the image bytes. */
    public a_2 a(Context context, byte[] image) {
        return new a_2(NOT_RECOGNISED, null, null);
    }

    /** Same, with recognition options (the callers pass none). */
    public a_2 a(Context context, byte[] image, Object options) {
        return a(context, image);
    }
}
