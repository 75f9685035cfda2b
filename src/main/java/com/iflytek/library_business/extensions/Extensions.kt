/*
 * Builds a MutableLiveData with a start value, and converts dp to px by the system display
 * density, so 2f at density 3 gives 6f.
 */
package com.iflytek.library_business.extensions

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData

fun <T> liveDataOf(value: T): MutableLiveData<T> = MutableLiveData(value)

fun Float.dp2px(): Float = this * Resources.getSystem().displayMetrics.density
