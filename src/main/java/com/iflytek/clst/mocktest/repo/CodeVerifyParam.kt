/*
 * Immutable value pairing a code string with an integer paper id.
 */
package com.iflytek.clst.mocktest.repo

data class CodeVerifyParam(
    val code: String,
    val paper_id: Int
)
