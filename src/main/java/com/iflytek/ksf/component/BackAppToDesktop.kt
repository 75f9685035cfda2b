package com.iflytek.ksf.component

import android.os.SystemClock
import com.iflytek.ksf.view.AppContext

/** Back on the home screen: a first press shows a message, a second one soon after moves the task to the back. */
object BackAppToDesktop {
    const val INTERVAL_MS = 2000L
    private var lastPress = 0L

    fun onBackPressed(message: String) {
        val now = SystemClock.uptimeMillis()
        if (lastPress != 0L && now - lastPress <= INTERVAL_MS) {
            lastPress = 0L
            AppContext.activity?.moveTaskToBack(true)
        } else {
            lastPress = now
            toast(message)
        }
    }
}
