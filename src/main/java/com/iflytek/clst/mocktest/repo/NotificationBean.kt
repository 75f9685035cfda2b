/*
 * Holds an announcement's subject and note as nullable strings.
 */
package com.iflytek.clst.mocktest.repo

data class NotificationBean(
    val subject: String?,
    val note: String?
)
