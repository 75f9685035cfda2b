/*
 * App-wide toast and Gson helpers. Each JSON call builds a new Gson, and parseJson throws Gson's
 * exception on malformed input.
 */
package com.iflytek.library_business.utils

import android.widget.Toast
import com.google.gson.Gson
import com.iflytek.ksf.view.AppContext

fun toast(text: String) {
    Toast.makeText(AppContext.context, text, Toast.LENGTH_SHORT).show()
}

fun Any?.toJson(): String = Gson().toJson(this)

fun <T> parseJson(json: String?, clazz: Class<T>): T = Gson().fromJson(json, clazz)
