/*
 * Wraps one published URL for a resource, which may be null.
 */
package com.iflytek.clst.mocktest.repo

data class ResourcePubUrl(
    val pubUrl: String?
)
