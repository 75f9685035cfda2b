package com.iflytek.drippaysdk.v2.utils;

import java.util.Locale;

public class TimeFormat {
    /**
     * The time left, rounded up to whole seconds: "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String getTimeCounterStr(long millis) {
        final long seconds = Math.max(0, (millis + 999) / 1000);
        final long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
