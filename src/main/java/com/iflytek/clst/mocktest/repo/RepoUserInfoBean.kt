/*
 * Carries a user's profile, credit, metadata and country details, and most fields are nullable
 * with defaults.
 */
package com.iflytek.clst.mocktest.repo

/**
 * Only personId and family_name_first lack defaults, so callers must pass both.
 */
data class RepoUserInfoBean(
    val userId: String? = "",
    val picture: String? = "",
    val givenName: String? = "",
    val familyName: String? = "",
    val email: String? = "",
    val credit: Int = 0,
    val userMetadata: RepoUserMetaBean? = null,
    val countryName: String? = "",
    val countryId: Int? = null,
    val currency: String? = null,
    val personId: Int?,
    val appMetadata: AppMetadata? = null,
    val family_name_first: Boolean
)
