/*
 * Groups a level's id, name strings, content items and segments; only level_desc may be null.
 */
package com.iflytek.clst.mocktest.repo

data class LevelDetailNewBean(
    val level_contents: List<LevelContent>,
    val level_desc: String?,
    val level_id: Int,
    val level_name: String,
    val level_short_desc: String,
    val level_title: String,
    val segments: List<Segment>
)
