/*
 * Holds English and Chinese note text; either may be null.
 */
package com.iflytek.clst.mocktest.repo

data class NotificationNoteBean(
    val en: String?,
    val zh: String?
)
