/*
 * Holds one paper's learning record and turns its section scores into whole-number percentages for
 * display. A section counts as present only when its paper total is non-null, and every rate falls
 * back to 0 when the score or total is null or the total is zero.
 */
package com.iflytek.clst.user.repo

import com.iflytek.library_business.entity.getNameTransTitle

data class RepoLearnRecordBean(
    val id: String? = "",//学习id
    val paper_id: String? = "",
    val resourceUrl: String? = "",
    val paper_name: String? = "",
    val nameTrans: String? = "",
    val level_name: String = "",
    val created_at: String?,
    val total_score: Float? = null,//各部分得分
    val total_paper_score: Float? = null,//各部分试卷总分
    val listening_score: Float? = null,
    val listening_paper_score: Float? = null,
    val reading_score: Float? = null,
    val reading_paper_score: Float? = null,
    val writing_score: Float? = null,
    val writing_paper_score: Float? = null,
    var isFirstItem: Boolean = false,
    var version: Int = 0,
    var mark_status: Int = 0
) {

    fun getPaperTitle(): String {
        return getNameTransTitle(nameTrans, paper_name)
    }

    fun getPaperScoreRate() = getAvgRate(total_score, total_paper_score)
    /**
     * Presence depends only on the paper total, so a part with a null score still shows and rates
     * 0.
     */
    fun hasListenPart(): Boolean = listening_paper_score != null
    fun getListenScoreRate() = getAvgRate(listening_score, listening_paper_score)

    fun hasReadingPart(): Boolean = reading_paper_score != null
    fun getReadingScoreRate() = getAvgRate(reading_score, reading_paper_score)

    fun hasWritingPart(): Boolean = writing_paper_score != null
    fun getWritingScoreRate() = getAvgRate(writing_score, writing_paper_score)

    /**
     * Example: cur 45, total 60 gives 45/60*100 = 75; toInt truncates, so 59.9 becomes 59.
     */
    private fun getAvgRate(cur: Float?, total: Float?): Int {
        return if (cur == null || total == null || total == 0f) {
            0
        } else {
            (cur / total * 100).toInt()
        }
    }
}
