package com.iflytek.clst.hsk.exam.entity

/**
 * 成绩单
 * @param totalScore 数Q总成绩
 * @param scoreQualified 数Q考试及格分
 * @param score HSK分数
 */
data class ReportEntity(
    val totalScore: Float,
    val scoreQualified: Float,
    val score: Float,
    val segments: List<SegmentEntity>,
    val timeFull: Int,
    val markStatus: Int?
)
