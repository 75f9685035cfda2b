/*
 * Request body with gender, defaulting to "other", and a name-order flag.
 */
package com.iflytek.clst.user.repo

data class RepoUpdateCertifiedParam(
    val gender: String = "other",
    val family_name_first: Boolean
)
