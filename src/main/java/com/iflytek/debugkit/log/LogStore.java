/*
 * Keeps the most recent 2000 log lines in memory. Every method synchronizes on the class, and get
 * returns a copy so the log page can read while lines keep arriving.
 */
package com.iflytek.debugkit.log;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** Lines the app's logger and its HTTP client wrote, kept for the debug kit's log page. */
public final class LogStore {
    private static final int MAX_LINES = 2000;
    private static final LinkedList<String> LINES = new LinkedList<>();

    private LogStore() {
    }

    public static synchronized void add(String line) {
        LINES.add(line);
        if (LINES.size() > MAX_LINES) {
            LINES.removeFirst();
        }
    }

    public static synchronized List<String> get() {
        return new ArrayList<>(LINES);
    }

    public static synchronized void clear() {
        LINES.clear();
    }
}
