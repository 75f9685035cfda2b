/*
 * Holds one mock-test part's stats and derives a whole-number percentage from correct_rate.
 */
package com.iflytek.clst.mocktest.repo

data class RepoSegmentPartBean(
    val partCode: Int = 1,
    val part_name: String = "",
    val questionCount: Int = 0,
    val part_score: Float = 0F,
    val correct_rate: Float = 0F,
    val practiced: Boolean = false,
    var guide: Boolean = false
){
    val complete : Int get() {
        // Truncates toward zero, so 0.876 gives 87.
        return (correct_rate * 100).toInt()
    }
}
