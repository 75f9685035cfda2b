/*
 * Holds debug switches; debuggable is read once, when the class is first loaded, from the
 * application's FLAG_DEBUGGABLE bit.
 */
package com.iflytek.debugkit;

import android.content.pm.ApplicationInfo;

import com.iflytek.debugkit.app.WeakApp;

/** Debug switches; debuggable is the application's debuggable flag. */
public final class DebugOption {
    public static boolean debuggable = (WeakApp.getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
}
