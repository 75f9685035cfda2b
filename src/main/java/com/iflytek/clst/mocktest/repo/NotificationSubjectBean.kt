/*
 * Holds English and Chinese subject text; either may be null.
 */
package com.iflytek.clst.mocktest.repo

data class NotificationSubjectBean(
    val en: String?,
    val zh: String?
)
