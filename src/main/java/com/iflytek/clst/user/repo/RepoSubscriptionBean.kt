/*
 * Subscription state of a user, defaulting to unsubscribed with no expiry time.
 */
package com.iflytek.clst.user.repo

import androidx.annotation.Keep

@Keep
data class RepoSubscriptionBean(
    val subscribed: Boolean = false,
    val expireAt: String? = null,
)
