/*
 * Groups a level, a segment and a part number; nothing has a default, so callers must supply all
 * three.
 */
package com.iflytek.clst.mocktest.repo

data class RepoInitPracticeParam(
    val level: String,
    val segment:String,
    val part: Int
)
