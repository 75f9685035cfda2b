package com.iflytek.clst.hsk.exam.entity

/**
 * 作答信息
 */
data class QuestionIndexJEntity(
    val topicType: String?,
    val topicTitle: String?,
    val topicSubtitle: String?,
    val topicItems: String,
    val segmentCode: String?,
    val partCode: Int,
)
