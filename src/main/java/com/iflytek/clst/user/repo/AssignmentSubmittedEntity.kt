package com.iflytek.clst.user.repo

/**
 * 已提交的课后练习
 */
data class AssignmentSubmittedEntity(
    val submitted: Boolean,
)
