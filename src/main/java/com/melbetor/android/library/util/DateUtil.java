/*
 * Formats and parses dates with caller-supplied patterns and builds an ISO-style UTC time stamp.
 * Every call builds a fresh SimpleDateFormat, so no formatter is shared between threads.
 */
package com.melbetor.android.library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formatting and parsing in the device's time zone, and the UTC time stamp for signing.
 */
public class DateUtil {

    public static String getDateString(long millis, String pattern) {
        // Locale.CHINA fixes the language of month and weekday names; the time zone is the device
        // default.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** Null when the text does not match the pattern. */
    public static Date getDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            // Text that does not match yields null. Trailing characters after a match are ignored,
            // because DateFormat.parse stops where the match ends.
            return null;
        }
    }

    public static Calendar getDate2Calendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /** The current time as UTC, for example 2015-04-27T08:23:49Z. */
    public static String getUTC() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        // Forcing UTC makes the stamp independent of the device zone: 16:23 in UTC+8 becomes
        // 08:23Z.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
