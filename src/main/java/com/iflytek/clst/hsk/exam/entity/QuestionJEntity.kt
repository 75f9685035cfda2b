package com.iflytek.clst.hsk.exam.entity

import com.iflytek.clst.question.BodyResource
import com.iflytek.clst.question.OptionResource
import com.iflytek.clst.question.QuestionLangEntity

/**
 * 题目类
 * @param isExample 是否是样题
 * @param index 题目索引
 * @param screenText 当前文本
 * @param score 分值
 * @param answers 答案列表
 * @param analysis 解析
 */
data class QuestionJEntity(
    val isExample: Boolean = false,
    val type: String?,
    val index: Int = -1,
    val content: String?,
    val screenText: List<BodyResource>?,
    val contentSentence: String?,
    val score: Int = 0,
    val answers: List<OptionResource>?,
    val analysis: QuestionLangEntity?,
    val questions: List<QuestionJEntity>?
)
