/*
 * Immutable value pairing a title string with its content text.
 */
package com.iflytek.clst.mocktest.repo

data class LevelContent(
    val content: String,
    val title: String
)
