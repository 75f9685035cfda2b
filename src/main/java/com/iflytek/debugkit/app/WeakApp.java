/*
 * Returns the running Application, which it takes from the utilcode library's Utils.getApp() when
 * first needed and caches in a weak reference. If that reference has been cleared, it fetches the
 * Application again.
 */
package com.iflytek.debugkit.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/** The running Application, looked up once and held weakly. */
public final class WeakApp {
    private static java.lang.ref.WeakReference<Application> sApp = new java.lang.ref.WeakReference<>(null);

    public static Application getApp() {
        Application app = sApp.get();
        if (app == null) {
            app = Utils.getApp();
            sApp = new java.lang.ref.WeakReference<>(app);
        }
        return app;
    }
}
