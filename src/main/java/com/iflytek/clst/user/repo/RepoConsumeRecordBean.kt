/*
 * Consume-record entry whose fields default to empty or 0; only isFirstItem is a var, so it can be
 * changed after construction.
 */
package com.iflytek.clst.user.repo

import androidx.annotation.Keep

@Keep
data class RepoConsumeRecordBean(
    val createTime: String = "",
    val levelName: String = "",
    val recordCredit: Int = 0,
    val recordName: String = "",
    val refType: String = "",
    var isFirstItem: Boolean = false,
)
