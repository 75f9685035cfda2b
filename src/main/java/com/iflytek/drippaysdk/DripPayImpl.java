/*
 * Holds the one config set by DripPayOne.initialize; volatile makes a newly set config visible to
 * all threads.
 */
package com.iflytek.drippaysdk;

public class DripPayImpl {
    private static volatile DripPayConfig config;

    public static DripPayConfig getConfig() {
        return config;
    }

    static void setConfig(DripPayConfig newConfig) {
        config = newConfig;
    }
}
