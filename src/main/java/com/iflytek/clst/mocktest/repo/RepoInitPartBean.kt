/*
 * Carries a paper id, resource URL, version and exam id, defaulting to empty strings and zero.
 */
package com.iflytek.clst.mocktest.repo

data class RepoInitPartBean(
    val paperId: String = "",
    val resourceUrl: String = "",
    val version: Int = 0,
    val examination_id: String = ""
)
