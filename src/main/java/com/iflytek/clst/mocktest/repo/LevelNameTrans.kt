/*
 * Holds four non-null name strings, keyed cn, en, vi and zh.
 */
package com.iflytek.clst.mocktest.repo

data class LevelNameTrans(
    val cn: String,
    val en: String,
    val vi: String,
    val zh: String
)
