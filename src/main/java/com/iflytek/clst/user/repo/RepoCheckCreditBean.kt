/*
 * Credit-check result; every field defaults to false or 0 when absent.
 */
package com.iflytek.clst.user.repo

import androidx.annotation.Keep

@Keep
data class RepoCheckCreditBean(
    val enough: Boolean = false,
    val credit: Int = 0,
    val paperCredit: Int = 0,
)
