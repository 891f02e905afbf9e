/*
 * Turns epoch milliseconds into the short labels of a chat list, and a voice length into a seconds
 * label. Calendar fields use the device's default time zone.
 */
package com.melbetor.android.library.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Times shown in the chat lists.
 */
public class TimeUtil {

    /** Time only for today, 昨天 plus time for yesterday, the date otherwise. */
    public static String dateToMessageTime(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        String time = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            // Day of year can only be compared inside one calendar year, which is why the year is
            // checked first. A message from 31 December read on 1 January therefore gets the full
            // date with the year, not 昨天.
            int days = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
            if (days == 0) return time;
            if (days == 1) return "昨天 " + time;
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /** A voice message's length in milliseconds as whole seconds, for example 12". */
    public static String getVoiceTime(long durationMillis) {
        // Rounds to the nearest second, with 1 as the floor: 400 ms gives 1", 1499 ms gives 1" and
        // 1500 ms gives 2".
        long seconds = Math.max(1, Math.round(durationMillis / 1000.0));
        return seconds + "\"";
    }
}
