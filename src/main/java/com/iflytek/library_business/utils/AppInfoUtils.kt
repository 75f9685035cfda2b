/*
 * Reads the app's identity from the package manager through the shared AppContext.
 */
package com.iflytek.library_business.utils

import android.os.Build
import com.iflytek.ksf.view.AppContext

object AppInfoUtils {
    /** The last part of the app's package name, e.g. "mocktest". */
    fun getClientSimpleName(): String = AppContext.context.packageName.substringAfterLast('.')

    fun getVersionInfoInt(): Int {
        val context = AppContext.context
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // From API 28 the long version code is cut to an Int; older releases read the deprecated
        // versionCode.
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
    }
}
