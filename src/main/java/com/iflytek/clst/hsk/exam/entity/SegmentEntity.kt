package com.iflytek.clst.hsk.exam.entity

/** An exam segment (listening, reading, writing) with its counts, time and scores. */
data class SegmentEntity(
    val segmentCode: String?,
    val segmentName: String?,
    val questionCount: Int = 0,
    val duration: Int = 0,
    val score: Float = 0f,
    val totalScore: Float = 0f
)
