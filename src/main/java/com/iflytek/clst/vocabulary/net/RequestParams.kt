/*
 * Sealed set of request parameter types for the vocabulary network calls, whose only case so far
 * is Peg.
 */
package com.iflytek.clst.vocabulary.net

sealed class RequestParams {
    /** Pins (or unpins) a word in the user's word book. */
    data class Peg(val id: String, val peg: Boolean) : RequestParams()
}
