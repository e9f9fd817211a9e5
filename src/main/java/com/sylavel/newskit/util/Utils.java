package com.sylavel.newskit.util;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date helpers for frames.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * The date, read with format, told relative to now ("5 minutes ago"); the input itself when it
     * cannot be read.
     */
    public static String getRelativeDateString(String date, String format) {
        if (date == null) {
            return null;
        }
        try {
            long time = new SimpleDateFormat(format, Locale.US).parse(date).getTime();
            return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS).toString();
        } catch (ParseException | IllegalArgumentException | NullPointerException e) {
            return date;
        }
    }
}
