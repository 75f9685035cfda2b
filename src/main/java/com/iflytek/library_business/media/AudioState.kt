/*
 * The recorder's running states and the result of a finished recording.
 */
package com.iflytek.library_business.media

enum class AudioState { Started, Stoped }

/** path of the recorded file and its length in ms. */
data class RecordResult(val path: String, val time: Long)
