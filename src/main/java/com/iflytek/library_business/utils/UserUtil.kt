/*
 * Logged in means a non-empty token. Saving, reading and logout all go through AppSettings.token,
 * and logout writes an empty string.
 */
package com.iflytek.library_business.utils

import com.iflytek.library_business.AppSettings

/** Login state: the token lives in AppSettings' SharedPreferences. */
object UserUtil {
    fun isLogin(): Boolean = getToken().isNotEmpty()

    fun saveToken(token: String) {
        AppSettings.token = token
    }

    fun getToken(): String = AppSettings.token

    fun logout() {
        AppSettings.token = ""
    }
}
