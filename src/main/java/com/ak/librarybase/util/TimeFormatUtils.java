package com.ak.librarybase.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats for the server's time strings. A new object each call: SimpleDateFormat is not
 * thread-safe.
 */
public class TimeFormatUtils {

    public static final String DEF_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static DateFormat getDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    /**
     * yyyy-MM-dd HH:mm:ss
     */
    public static DateFormat getDefDateFormat() {
        return getDateFormat(DEF_PATTERN);
    }
}
