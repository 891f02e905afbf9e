/*
 * Checks text against two fixed patterns; null always fails.
 */
package com.melbetor.android.library.util;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class ValidateUtil {

    /**
     * Eleven digits, the first being 1 and the second 3 to 9. The phone check trims surrounding
     * spaces first, but the letter-or-digit check does not.
     */
    private static final Pattern CHINESE_PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern NUMBER_OR_LETTER = Pattern.compile("^[0-9A-Za-z]+$");

    public static boolean isChinesePhoneNumber(String text) {
        return text != null && CHINESE_PHONE.matcher(text.trim()).matches();
    }

    public static boolean isNumberOrLetter(String text) {
        return text != null && NUMBER_OR_LETTER.matcher(text).matches();
    }
}
