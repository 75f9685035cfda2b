/*
 * Country entry with an id, numeric M49 code, ISO two- and three-letter codes and a name, all
 * required.
 */
package com.iflytek.clst.user.repo

import androidx.annotation.Keep

@Keep
data class RepoCountryItemBean(
    val id: Int,
    val m49_code: Int,
    val alpha2_code: String,
    val alpha3_code: String,
    val name: String,
)
