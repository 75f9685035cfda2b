package com.iflytek.ksf.component

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.iflytek.debugkit.log.LogStore
import com.iflytek.ksf.view.AppContext

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [block] now when on the main thread, else posts it there. */
fun runOnMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

fun getString(@StringRes resId: Int, vararg args: Any): String = AppContext.context.getString(resId, *args)

fun Int.getString(): String = AppContext.context.getString(this)

fun toast(text: CharSequence?) {
    runOnMain { Toast.makeText(AppContext.context, text ?: "", Toast.LENGTH_SHORT).show() }
}

fun View.onClick(block: (View) -> Unit) = setOnClickListener { block(it) }

/** Logs to logcat and to the debug kit's LogStore as "androidLog I/ owner: msg". */
class Logger(val tag: String) {
    fun i(msg: Any?) {
        Log.i(tag, msg.toString())
        LogStore.add("androidLog I/ $tag: $msg")
    }
}

fun getLogger(owner: Any): Logger = Logger(if (owner is String) owner else owner.javaClass.simpleName)
