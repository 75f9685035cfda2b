/*
 * Describes one level by two ids, a name, a sign-up URL, a translated name and a description.
 */
package com.iflytek.clst.mocktest.repo

/**
 * signUpUrl is nullable but defaults to an empty string, while levelNameTrans and levelDesc
 * default to null.
 */
data class RepoLevelBean(
    val id: Int = 0,
    val levelId: Int = 0,
    val signUpUrl: String? = "",
    val levelName: String = "",
    val levelNameTrans: String? = null,
    val levelDesc: String? = null,
)
