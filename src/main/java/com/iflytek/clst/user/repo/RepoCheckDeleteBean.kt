/*
 * Deletion-check result; all three fields are required, including the nested RepoSubscriptionBean.
 */
package com.iflytek.clst.user.repo

import androidx.annotation.Keep

@Keep
data class RepoCheckDeleteBean(
    val deleting: String,
    val credit: Int,
    val subscription: RepoSubscriptionBean,
)
