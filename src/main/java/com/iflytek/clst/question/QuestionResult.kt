package com.iflytek.clst.question

/**
 * 题目结果，包含得分和对错
 */
data class QuestionResult(val score: Float, val correct: Boolean, val error: Boolean = false)
