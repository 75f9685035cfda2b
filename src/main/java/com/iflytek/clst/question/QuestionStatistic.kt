package com.iflytek.clst.question

/**
 * 总的统计类，包含正确数、总数和得分
 */
data class QuestionStatistic(val correctCount: Int, val totalCount: Int, val userScore: Float, var totalScore: Float, var percentageScore: Float, var showCountingBar: Boolean = true)
