/*
 * Describes one exam part; the mutable guide flag defaults to false.
 */
package com.iflytek.clst.mocktest.repo

data class Part(
    val part_code: Int,
    val part_desc: String,
    val part_id: Int,
    val part_title: String,
    //是否有遗留记录
    val practiced: Boolean,
    var guide: Boolean = false
)
