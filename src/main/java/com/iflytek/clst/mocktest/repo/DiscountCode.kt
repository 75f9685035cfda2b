/*
 * Immutable value holding a code string and whether it is used.
 */
package com.iflytek.clst.mocktest.repo

data class DiscountCode(
    val code: String,
    val is_used: Boolean
)
