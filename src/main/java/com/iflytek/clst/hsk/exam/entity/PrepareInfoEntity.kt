package com.iflytek.clst.hsk.exam.entity

/**
 * 备考信息请求结果
 * @param totalQuestionCount 考试所有题目数量
 * @param totalDuration 考试总时间
 * @param listenReviewDuration 考试听后检查时间
 * @param segments [SegmentEntity] 考试分段
 * @param title 试题标题
 * @param titleTrans [title]翻译文本
 * @param paperStatus 数Q考试状态 0 -> 开始考试 非0 -> 结束
 * @param emulatePaperStatus 模拟考试 0 -> 开始考试 非0 -> 结束
 * @param levelName 等级
 * @param explainAudio 考试说明音频
 * @param levelExplainAudio 等级说明音频
 */
data class PrepareInfoEntity(
    val totalQuestionCount: Int,
    val totalDuration: Int,
    val listenReviewDuration: Int = 0,
    val segments: MutableList<SegmentEntity>,
    val title: String?,
    val titleTrans: String?,
    val paperStatus: Int?,
    val emulatePaperStatus: Int?,
    val levelName: String?,
    val explainAudio:String = "",
    val levelExplainAudio:String = ""
)
