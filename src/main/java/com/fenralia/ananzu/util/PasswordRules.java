package com.fenralia.ananzu.util;

import android.text.TextUtils;

/**
 * Input rules for passwords, phone numbers and e-mail addresses.
 */
public class PasswordRules {

    /**
     * Letters and digits only, with at least one of each: "abc123" passes, "abcdef" and "abc_12" fail.
     */
    public static boolean isLettersAndDigits(String text) {
        return !TextUtils.isEmpty(text) && text.matches("^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+$");
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isValidPhone(String text) {
        return !TextUtils.isEmpty(text) && text.matches("^1[0-9]{10}$");
    }

    public static boolean isValidEmail(String text) {
        return !TextUtils.isEmpty(text) && text.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    }
}
