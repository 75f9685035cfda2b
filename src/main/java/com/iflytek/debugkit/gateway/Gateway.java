/*
 * Stores the chosen server environment name under the key env in the private preference file
 * debugkit_gateway. getEnv returns product until setEnv has saved a value.
 */
package com.iflytek.debugkit.gateway;

import android.content.Context;

/** The chosen server environment ("develop", "test" or "product"), stored in SharedPreferences. */
public final class Gateway {
    public static final String DEFAULT_ENV = "product";

    public static void setEnv(Context context, String env) {
        // apply writes to disk in the background, but getEnv sees the new value at once from the
        // in-memory preferences.
        context.getSharedPreferences("debugkit_gateway", Context.MODE_PRIVATE).edit().putString("env", env).apply();
    }

    public static String getEnv(Context context) {
        return context.getSharedPreferences("debugkit_gateway", Context.MODE_PRIVATE).getString("env", DEFAULT_ENV);
    }
}
