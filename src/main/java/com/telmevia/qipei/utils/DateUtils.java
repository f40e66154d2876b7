/*
 * Formats the current time and parses date text with a pattern given on each call, always in the
 * Chinese locale. A new formatter is built for every call, so no formatter is shared between
 * threads.
 */
package com.telmevia.qipei.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * The current time in the given pattern, e.g. "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * The time in milliseconds of a date text in the given pattern; 0 when it does not parse.
     */
    public static long getStringToDate(String dateString, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateString).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        // A null text or pattern is caught too, so 0 also stands for missing input.
        return 0;
    }
}
